// Stand-in for the media library's parsable byte buffer.
package p4;

public class ParsableByteArray {
    public final byte[] data;
    private int pos;

    public ParsableByteArray(int size) {
        data = new byte[size];
    }

    public void setPosition(int position) {
        // No range check here, unlike the media library, which rejects positions outside 0 to
        // limit.
        pos = position;
    }

    private int readUnsignedByte() {
        return data[pos++] & 0xFF;
    }

    // Big-endian 32-bit.
    public int readInt() {
        return readUnsignedByte() << 24 | readUnsignedByte() << 16 | readUnsignedByte() << 8 | readUnsignedByte();
    }

    // Little-endian unsigned 16-bit.
    public int readLittleEndianUnsignedShort() {
        return readUnsignedByte() | readUnsignedByte() << 8;
    }

    // Little-endian 32-bit.
    public int readLittleEndianInt() {
        return readUnsignedByte() | readUnsignedByte() << 8 | readUnsignedByte() << 16 | readUnsignedByte() << 24;
    }
}
