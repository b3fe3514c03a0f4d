// Stand-in for the media library's seeker: read position, start a seek, build the seek map.
package p4;

public interface zr0 {
    long c(ExtractorInput input);

    void d(long timeUs);

    pp2 a();
}
