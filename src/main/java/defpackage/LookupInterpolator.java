/*
 * Maps animation progress onto a table of evenly spaced samples. Input at or past either end
 * returns 0 or 1, and input in between blends the two neighbouring samples.
 */
package defpackage;

import android.view.animation.Interpolator;

public abstract class LookupInterpolator implements Interpolator {
   public final float step;
   public final float[] values;

   @Override
   public final float getInterpolation(float input) {
      if (input >= 1.0F) {
         return 1.0F;
      } else if (input <= 0.0F) {
         return 0.0F;
      } else {
         float[] values = this.values;
         // With 5 samples step is 0.25. Input 0.6 gives index 2 and fraction (0.6 - 0.5) / 0.25 =
         // 0.4 between values[2] and values[3]. The min keeps index + 1 inside the array.
         int index = Math.min((int)(input * (float)(values.length - 1)), values.length - 2);
         float step = this.step;
         return MethodNameBuilder.interpolate(values[index + 1], values[index], (input - (float)index * step) / step, values[index]);
      }
   }

   /**
    * Needs at least two samples, because step divides by length - 1.
    */
   public LookupInterpolator(float[] values) {
      this.values = values;
      this.step = 1.0F / (float)(values.length - 1);
   }
}
