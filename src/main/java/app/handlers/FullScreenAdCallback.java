package app.handlers;

public class FullScreenAdCallback extends m3.i_2 {
    public final InterstitialLoadCallback owner;

    public FullScreenAdCallback(final InterstitialLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void b(final m3.a_2 adError) {
    }

    @Override
    public void a() {
        // Z(false, false) runs here in place of the back button handler.
        this.owner.fragment.Z(false, false);
    }

    @Override
    public void c() {
        // With the ad cleared, later back taps call Z directly.
        this.owner.fragment.interstitialAd = null;
    }
}
