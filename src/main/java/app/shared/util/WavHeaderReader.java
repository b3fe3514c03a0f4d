/*
 * Reads the format description of a RIFF/WAVE stream into a WavHeader, and implements several
 * small interfaces whose methods return fixed or newly built objects, or do nothing. readWavHeader
 * touches the input only through peek calls: it checks the RIFF and WAVE identifiers, skips chunks
 * until the fmt chunk and parses that chunk's fields. The other methods share no state with it.
 */
package app.shared.util;

import android.util.Log;

import h6.t0_2;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;

import k6.t_2;

import p4.Assertions;
import p4.ChunkHeader;
import p4.ExtractorInput;
import p4.ParsableByteArray;
import p4.Util;
import p4.WavHeader;
import p4.bd;
import p4.bn;
import p4.g1_2;
import p4.ng0;
import p4.og0;
import p4.op2;
import p4.pc;
import p4.pp2;
import p4.qc0;
import p4.qc;
import p4.sd;
import p4.vo1;
import p4.y72;
import p4.zr0;

import t3.g0_2;

public class WavHeaderReader implements g1_2, g0_2, t_2, y72, qc, zr0 {

    public static final WavHeaderReader INSTANCE = new WavHeaderReader();
    public static final vo1 VARIANT_ONE = new vo1(1);
    /**
     * This is a separate object from INSTANCE.
     */
    public static final WavHeaderReader SECONDARY_INSTANCE = new WavHeaderReader();
    public static final og0 OPTION_ONE = new og0(1);
    public static final ng0 OPTION_THREE = new ng0(3);

    @Override
    public void g(Object obj) {
        // Any argument that is not a bn throws ClassCastException.
        bn target = (bn) obj;
        target.L();
    }

    @Override
    public Object zza_2() {
        return new t0_2();
    }

    @Override
    public void d(long value) {
    }

    @Override
    public long c(ExtractorInput input) {
        return -1L;
    }

    @Override
    public pc[] zza() {
        int i = qc0.E;
        return new pc[]{new sd(), new bd(0)};
    }

    public static WavHeader readWavHeader(ExtractorInput input) {
        ParsableByteArray scratch = new ParsableByteArray(16);
        // "RIFF"
        if (ChunkHeader.peek(input, scratch).id != 1380533830) {
            return null;
        }
        // The four bytes after the RIFF chunk header are read big-endian and must match the WAVE
        // identifier.
        input.peekFully(scratch.data, 0, 4, false);
        scratch.setPosition(0);
        int format = scratch.readInt();
        // "WAVE"
        if (format != 1463899717) {
            Log.e("WavHeaderReader", new StringBuilder(36).append("Unsupported RIFF format: ").append(format).toString());
            return null;
        }
        ChunkHeader chunk;
        // Skip chunks until the "fmt " chunk
        while (true) {
            chunk = ChunkHeader.peek(input, scratch);
            if (chunk.id == 1718449184) {
                break;
            }
            // Each skipped chunk moves the peek position forward by its declared size.
            input.advancePeekPosition((int) chunk.size, false);
        }
        // The fmt chunk must hold at least the 16 bytes parsed below; otherwise checkArgument
        // throws.
        Assertions.checkArgument(chunk.size >= 16L);
        input.peekFully(scratch.data, 0, 16, false);
        scratch.setPosition(0);
        int audioFormat = scratch.readLittleEndianUnsignedShort();
        int channels = scratch.readLittleEndianUnsignedShort();
        int sampleRate = scratch.readLittleEndianInt();
        // The four-byte byte rate field is read only to step past it.
        scratch.readLittleEndianInt();
        int blockAlign = scratch.readLittleEndianUnsignedShort();
        int bitsPerSample = scratch.readLittleEndianUnsignedShort();
        // Bytes beyond the 16 parsed ones are kept as extra data: a chunk size of 18 gives two
        // extra bytes, and a size of 16 gives an empty array.
        int extraSize = (int) chunk.size - 16;
        byte[] extraData;
        if (extraSize > 0) {
            extraData = new byte[extraSize];
            input.peekFully(extraData, 0, extraSize, false);
        } else {
            extraData = Util.EMPTY_BYTE_ARRAY;
        }
        return new WavHeader(audioFormat, channels, sampleRate, blockAlign, bitsPerSample, extraData);
    }

    @Override
    public Object b(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        // With a null provider, Signature picks any installed provider that offers the algorithm;
        // if none does, NoSuchAlgorithmException is thrown.
        return provider == null ? Signature.getInstance(algorithm) : Signature.getInstance(algorithm, provider);
    }

    @Override
    public pp2 a() {
        return new op2(-9223372036854775807L, 0L);
    }
}
