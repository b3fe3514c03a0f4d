// Stand-in for the media library's parsable byte buffer.
package p4;

public class lm1 {
    public final byte[] a;
    private int pos;

    public lm1(int size) {
        a = new byte[size];
    }

    public void f(int position) {
        pos = position;
    }

    private int u() {
        return a[pos++] & 0xFF;
    }

    // Big-endian 32-bit.
    public int k() {
        return u() << 24 | u() << 16 | u() << 8 | u();
    }

    // Little-endian unsigned 16-bit.
    public int n() {
        return u() | u() << 8;
    }

    // Little-endian 32-bit.
    public int m() {
        return u() | u() << 8 | u() << 16 | u() << 24;
    }
}
