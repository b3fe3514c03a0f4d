package app.handlers;

import com.zentetor.AllWall;

public class AllWallAdLoadCallback extends u3.b_2 {
   public final AllWall activity;

   @Override
   public void b(final Object loadedAd) {
      AllWall activity = this.activity;
      // Stores the loaded ad and attaches its finish callback. On error, the stored ad is cleared.
      u3.a_2 ad = (u3.a_2)loadedAd;
      activity.interstitialAd = ad;
      ad.b(new AllWallFinishCallback(this));
   }

   @Override
   public void a(final m3.j_2 error) {
      this.activity.interstitialAd = null;
   }

   public AllWallAdLoadCallback(final AllWall activity) {
      this.activity = activity;
   }
}
