// Stand-in for a library value made by a supplier.
package h6;

public class t0_2 {
}
