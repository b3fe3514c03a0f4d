// Stand-in for a media library value holder made from an int.
package p4;

public class ng0 {
    public final int a;

    public ng0(int value) {
        a = value;
    }
}
