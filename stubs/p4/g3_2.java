// Stand-in for the media library's RIFF chunk header: id (big-endian) and size (little-endian, unsigned).
package p4;

public class g3_2 {
    public final int a;
    public final long b;

    public g3_2(int id, long size) {
        a = id;
        b = size;
    }

    public static g3_2 a(cp2 input, lm1 scratch) {
        input.n(scratch.a, 0, 8, false);
        scratch.f(0);
        int id = scratch.k();
        return new g3_2(id, scratch.m() & 0xFFFFFFFFL);
    }
}
