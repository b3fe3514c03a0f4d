// Stand-in for a library factory interface: c() creates an empty container.
package r6;

public interface j_2 {
    Object c();
}
