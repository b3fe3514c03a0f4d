// Stand-in for the image-loading library's data source of a loaded image.
package j2;

public enum a_2 {
    REMOTE
}
