// Stand-in for the media library's extractor factory.
package p4;

public interface qc {
    pc[] zza();
}
