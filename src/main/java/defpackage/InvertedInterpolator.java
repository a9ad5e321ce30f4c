/*
 * Mirrors an interpolator's output so it runs as 1 minus the wrapped value. create returns the
 * interpolator unchanged when forward is true and wraps it otherwise.
 */
package defpackage;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public final class InvertedInterpolator implements TimeInterpolator {
   
   public final TimeInterpolator interpolator;
   
   public InvertedInterpolator(Interpolator interpolator) {
      this.interpolator = interpolator;
   }
   
   public static TimeInterpolator create(boolean forward, Interpolator interpolator) {
      return forward? interpolator : new InvertedInterpolator(interpolator);
   }
   
   /**
    * Example: a wrapped value of 0.25 becomes 0.75, so a curve rising from 0 to 1 falls from 1 to
    * 0.
    */
   @Override
   public final float getInterpolation(float input) {
      return 1.0F - interpolator.getInterpolation(input);
   }
}
