// Stand-in for the image-loading library's decode format.
package j2;

public enum b_2 {
    PREFER_RGB_565
}
