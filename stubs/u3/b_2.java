// Stand-in for the ads SDK's interstitial load callback (ad service stand-in): b loaded, a failed.
package u3;

public abstract class b_2 {
    public abstract void b(Object ad);

    public abstract void a(m3.j_2 error);
}
