// Stand-in for the media library's argument checks.
package p4;

public class Assertions {
    public static void checkArgument(boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException();
        }
    }
}
