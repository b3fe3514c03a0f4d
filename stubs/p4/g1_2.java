// Stand-in for a library consumer interface.
package p4;

public interface g1_2 {
    void g(Object value);
}
