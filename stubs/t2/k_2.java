// Stand-in for the image-loading library's downsampler option keys.
package t2;

public class k_2 {
    public static final Object f = new Object();
}
