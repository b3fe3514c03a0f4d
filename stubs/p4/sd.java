// Stand-in for one of the media library's extractors.
package p4;

public class sd implements pc {
}
