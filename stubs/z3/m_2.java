// Stand-in for a library value holder made from an int.
package z3;

public class m_2 {
    public final int a;

    public m_2(int value) {
        a = value;
    }
}
