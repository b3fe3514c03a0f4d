/*
 * Reacts to full-screen events of the ad set up by AllWallAdLoadCallback. Once the ad shows, the
 * activity's ad reference is cleared so it is not shown twice, and dismissing the ad finishes the
 * activity and removes its task.
 */
package app.handlers;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AllWallFinishCallback extends FullScreenContentCallback {
   public final AllWallAdLoadCallback owner;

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

   public AllWallFinishCallback(final AllWallAdLoadCallback owner) {
      this.owner = owner;
   }
}
