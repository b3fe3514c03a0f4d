/*
 * Receives interstitial ad load results for the AllWall activity. A loaded ad is cast to
 * InterstitialAd, stored in activity.interstitialAd and given an AllWallFinishCallback that
 * reaches the activity through this object; a failed load sets that field to null.
 */
package app.handlers;


import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.zentetor.AllWall;

public class AllWallAdLoadCallback extends InterstitialAdLoadCallback {
   public final AllWall activity;

   @Override
   public void onAdLoaded(final Object loadedAd) {
      InterstitialAd ad = (InterstitialAd)loadedAd;
      activity.interstitialAd = ad;
      ad.setFullScreenContentCallback(new AllWallFinishCallback(this));
   }

   @Override
   public void onAdFailedToLoad(final LoadAdError error) {
      this.activity.interstitialAd = null;
   }

   public AllWallAdLoadCallback(final AllWall activity) {
      this.activity = activity;
   }
}
