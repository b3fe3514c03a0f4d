package app.shared.util;

import android.util.Log;

import h6.t0_2;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;

import k6.t_2;

import p4.bd;
import p4.bn;
import p4.cp2;
import p4.f3_2;
import p4.g1_2;
import p4.g3_2;
import p4.lm1;
import p4.ng0;
import p4.og0;
import p4.op2;
import p4.pc;
import p4.pp2;
import p4.qc;
import p4.qc0;
import p4.sd;
import p4.us1;
import p4.vo1;
import p4.x90;
import p4.y72;
import p4.yo2;
import p4.zr0;

import t3.g0_2;

public class WavHeaderReader implements g1_2, g0_2, t_2, y72, qc, zr0 {

    public static final WavHeaderReader INSTANCE = new WavHeaderReader();
    public static final vo1 VARIANT_ONE = new vo1(1);
    public static final WavHeaderReader SECONDARY_INSTANCE = new WavHeaderReader();
    public static final og0 OPTION_ONE = new og0(1);
    public static final ng0 OPTION_THREE = new ng0(3);

    @Override
    public void g(Object obj) {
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
    public long c(cp2 input) {
        return -1L;
    }

    @Override
    public pc[] zza() {
        int i = qc0.E;
        return new pc[]{new sd(), new bd(0)};
    }

    public static f3_2 readWavHeader(cp2 input) {
        lm1 scratch = new lm1(16);
        // "RIFF"
        if (g3_2.a(input, scratch).a != 1380533830) {
            return null;
        }
        byte[] data = scratch.a;
        yo2 reader = (yo2) input;
        reader.n(data, 0, 4, false);
        scratch.f(0);
        int format = scratch.k();
        // "WAVE"
        if (format != 1463899717) {
            Log.e("WavHeaderReader", new StringBuilder(36).append("Unsupported RIFF format: ").append(format).toString());
            return null;
        }
        g3_2 chunk;
        // Skip chunks until the "fmt " chunk
        while (true) {
            chunk = g3_2.a(input, scratch);
            if (chunk.a == 1718449184) {
                break;
            }
            reader.o((int) chunk.b, false);
        }
        x90.q(chunk.b >= 16L);
        reader.n(scratch.a, 0, 16, false);
        scratch.f(0);
        int audioFormat = scratch.n();
        int channels = scratch.n();
        int sampleRate = scratch.m();
        scratch.m();
        int blockAlign = scratch.n();
        int bitsPerSample = scratch.n();
        int extraSize = (int) chunk.b - 16;
        byte[] extraData;
        if (extraSize > 0) {
            extraData = new byte[extraSize];
            reader.n(extraData, 0, extraSize, false);
        } else {
            extraData = us1.f;
        }
        return new f3_2(audioFormat, channels, sampleRate, blockAlign, bitsPerSample, extraData);
    }

    @Override
    public Object b(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        return provider == null ? Signature.getInstance(algorithm) : Signature.getInstance(algorithm, provider);
    }

    @Override
    public pp2 a() {
        return new op2(-9223372036854775807L, 0L);
    }
}
