// Stand-in for the image-loading library's cross-fade transition factory.
package e3;

public class a_2 {
    public final int a;
    public final boolean b;

    public a_2(int durationMs, boolean crossFade) {
        a = durationMs;
        b = crossFade;
    }
}
