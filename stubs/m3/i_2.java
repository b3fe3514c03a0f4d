// Stand-in for the ads SDK's full-screen content callback (ad service stand-in): a dismissed, b failed, c shown.
package m3;

public abstract class i_2 {
    public abstract void a();

    public abstract void b(a_2 error);

    public abstract void c();
}
