// Stand-in for the ads SDK's ad request and its builder (ad service stand-in, no network).
package m3;

public class d_2 {
    public d_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
