package app.handlers;

public class InterstitialLoadCallback extends u3.b_2 {
    public final WallpaperSliderFragment fragment;

    public InterstitialLoadCallback(final WallpaperSliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(final Object o) {
        final u3.a_2 interstitialAd = (u3.a_2)o;
        // With the ad stored, the back button shows it before Z(false, false) runs.
        this.fragment.interstitialAd = interstitialAd;
        interstitialAd.b(new FullScreenAdCallback(this));
    }

    @Override
    public void a(final m3.j_2 loadAdError) {
        // After a failed load the field stays null, so back calls Z(false, false) directly.
        this.fragment.interstitialAd = null;
    }
}
