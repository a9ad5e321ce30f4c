/*
 * Lazily creates one AnimationHolder from the AdParams target and keeps it, with the created flag
 * recording whether that has happened.
 */
package defpackage;

import android.content.Context;

public final class ReceiverRegistration extends ReceiverPool {
   public AnimationHolder receiver;
   public boolean created;
   public boolean exported;

   // Creates the holder once and returns the cached one afterwards.
   public final AnimationHolder getOrCreateReceiver(Context context) {
      AnimationHolder holder;
      if (this.created) {
         holder = this.receiver;
      } else {
         AdParams params = (AdParams) this.target;
         boolean secondMode;
         // Only mode 2 sets the flag; any other mode, 0 included, passes false.
         if (params.mode == 2) {
            secondMode = true;
         } else {
            secondMode = false;
         }

         holder = AdFactory.createHolder(context, params.adUnitId, secondMode, this.exported);
         this.receiver = holder;
         // Set after the holder is stored, so later calls reuse that holder; changing exported
         // afterwards does not affect it.
         this.created = true;
      }

      return holder;
   }

   public ReceiverRegistration(AdParams params, BaseConfig config) {
      super(params, config);
   }
}
