// Stand-in for a media library value holder made from an int.
package p4;

public class vo1 {
    public final int a;

    public vo1(int value) {
        a = value;
    }
}
