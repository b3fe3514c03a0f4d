package app.handlers;

/**
 * Attached by MainAdLoadCallback to each loaded ad and acts on that owner's activity.
 */
public class MainFinishCallback extends m3.i_2 {
   public final MainAdLoadCallback owner;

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

   public MainFinishCallback(final MainAdLoadCallback owner) {
      this.owner = owner;
   }
}
