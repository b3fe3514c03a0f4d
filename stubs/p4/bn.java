// Stand-in for a library type whose L() the consumer calls.
package p4;

public interface bn {
    void L();
}
