// Stand-in for the media library's argument checks.
package p4;

public class x90 {
    public static void q(boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException();
        }
    }
}
