// Stand-in for the media library's WAV header: the parsed "fmt " chunk fields.
package p4;

public class WavHeader {
    public final int format;
    public final int channels;
    public final int sampleRate;
    public final int blockAlign;
    public final int bitsPerSample;
    public final byte[] extraData;

    public WavHeader(int format, int channels, int sampleRate, int blockAlign, int bitsPerSample, byte[] extra) {
        this.format = format;
        this.channels = channels;
        this.sampleRate = sampleRate;
        this.blockAlign = blockAlign;
        this.bitsPerSample = bitsPerSample;
        extraData = extra;
    }
}
