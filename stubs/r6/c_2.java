// Stand-in for a library factory handle (constructor parameter only).
package r6;

public class c_2 {
}
