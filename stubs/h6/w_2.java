// Stand-in for a library interface mapping a named value.
package h6;

public interface w_2 {
    int a(int value, String name);
}
