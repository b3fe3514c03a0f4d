// Stand-in for the image-loading library's load priority.
package g2;

public enum f_2 {
    HIGH
}
