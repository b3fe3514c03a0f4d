/*
 * Reacts to a loaded interstitial's full-screen events for the slider fragment reached through the
 * load callback: closing the ad closes the fragment, and showing it clears the stored ad.
 */
package app.handlers;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class FullScreenAdCallback extends FullScreenContentCallback {
    public final InterstitialLoadCallback owner;

    public FullScreenAdCallback(final InterstitialLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(final AdError adError) {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // dismissInternal(false, false) runs here in place of the back button handler.
        this.owner.fragment.dismissInternal(false, false);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Cleared as soon as the ad appears, so a later back press cannot show the same ad again.
        this.owner.fragment.interstitialAd = null;
    }
}
