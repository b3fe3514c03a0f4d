// Stand-in for the image-loading library's GIF decoder option keys.
package x2;

public class h_2 {
    public static final Object a = new Object();
}
