// Stand-in for the media library's unseekable seek map: duration and start position.
package p4;

public class op2 implements pp2 {
    public final long a;
    public final long b;

    public op2(long durationUs, long startPosition) {
        a = durationUs;
        b = startPosition;
    }
}
