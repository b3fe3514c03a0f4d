// Stand-in for the media library's seek map.
package p4;

public interface pp2 {
}
