// Stand-in for a media library value holder made from an int.
package p4;

public class og0 {
    public final int a;

    public og0(int value) {
        a = value;
    }
}
