package app.handlers;

/**
 * Attached by AllWallAdLoadCallback to each loaded ad and acts on that owner's activity.
 */
public class AllWallFinishCallback extends m3.i_2 {
   public final AllWallAdLoadCallback owner;

   @Override
   public void c() {
      this.owner.activity.interstitialAd = null;
   }

   @Override
   public void b(m3.a_2 error) {
   }

   @Override
   public void a() {
      this.owner.activity.finishAndRemoveTask();
   }

   public AllWallFinishCallback(final AllWallAdLoadCallback owner) {
      this.owner = owner;
   }
}
