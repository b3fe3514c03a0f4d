/*
 * Reacts to full-screen events of the ad set up by MainAdLoadCallback. Once the ad shows, the
 * activity's ad reference is cleared so it is not shown twice, and dismissing the ad finishes the
 * activity and removes its task.
 */
package app.handlers;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class MainFinishCallback extends FullScreenContentCallback {
   public final MainAdLoadCallback owner;

   @Override
   public void onAdShowedFullScreenContent() {
      this.owner.activity.interstitialAd = null;
   }

   @Override
   public void onAdFailedToShowFullScreenContent(AdError error) {
   }

   @Override
   public void onAdDismissedFullScreenContent() {
      this.owner.activity.finishAndRemoveTask();
   }

   public MainFinishCallback(final MainAdLoadCallback owner) {
      this.owner = owner;
   }
}
