// Stand-in for the image-loading library's downsample strategies.
package t2;

public class j_2 {
    public static final j_2 a = new j_2();
    public static final j_2 b = new j_2();
}
