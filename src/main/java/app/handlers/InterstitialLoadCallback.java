package app.handlers;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final WallpaperSliderFragment fragment;

    public InterstitialLoadCallback(final WallpaperSliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdLoaded(final Object o) {
        final InterstitialAd interstitialAd = (InterstitialAd)o;
        // With the ad stored, the back button shows it before dismissInternal(false, false) runs.
        this.fragment.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this));
    }

    @Override
    public void onAdFailedToLoad(final LoadAdError loadAdError) {
        // After a failed load the field stays null, so back calls dismissInternal(false, false) directly.
        this.fragment.interstitialAd = null;
    }
}
