// Stand-in for the media library's extractor.
package p4;

public interface pc {
}
