// Stand-in for the media library's WAV header: the parsed "fmt " chunk fields.
package p4;

public class f3_2 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;
    public final int e;
    public final byte[] f;

    public f3_2(int format, int channels, int sampleRate, int blockAlign, int bitsPerSample, byte[] extra) {
        a = format;
        b = channels;
        c = sampleRate;
        d = blockAlign;
        e = bitsPerSample;
        f = extra;
    }
}
