// Stand-in for the image-loading library's rounded-corners transformation.
package t2;

public class s_2 {
    public final int a;

    public s_2(int radius) {
        a = radius;
    }
}
