// Stand-in for the media library's extractor input: bytes read in order.
package p4;

public interface cp2 {
    boolean n(byte[] buffer, int offset, int length, boolean allowEnd);

    boolean o(int length, boolean allowEnd);
}
