// Stand-in for a media library class holding a static counter.
package p4;

public class qc0 {
    public static int E;
}
