// Stand-in for one of the media library's extractors, made with flags.
package p4;

public class bd implements pc {
    public final int a;

    public bd(int flags) {
        a = flags;
    }
}
