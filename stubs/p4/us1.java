// Stand-in for the media library's shared constants: the empty byte array.
package p4;

public class us1 {
    public static final byte[] f = new byte[0];
}
