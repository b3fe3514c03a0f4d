// Stand-in for the media library's extractor input: bytes read in order.
package p4;

public interface ExtractorInput {
    boolean peekFully(byte[] buffer, int offset, int length, boolean allowEnd);

    boolean advancePeekPosition(int length, boolean allowEnd);
}
