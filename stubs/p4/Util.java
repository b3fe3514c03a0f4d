// Stand-in for the media library's shared constants: the empty byte array.
package p4;

public class Util {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
}
