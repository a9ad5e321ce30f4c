/*
 * Animation update listener whose per-frame action depends on the int type fixed at construction.
 * Type 0 treats target as an AnimatorHolder and invalidates the parent of its container's view.
 * Any other type treats target as a ScrollableHeaderView and owner as a ProgressDrawable, and
 * passes each animated value to both.
 */
package defpackage;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class UpdateListener implements ValueAnimator.AnimatorUpdateListener {
   
   public final int type;
   public final Object target;
   public final Object owner;
   
   public UpdateListener(Object target, int type, Object owner) {
      this.type = type;
      this.target = target;
      this.owner = owner;
   }
   
   @Override
   public final void onAnimationUpdate(ValueAnimator valueAnimator) {
      int type = this.type;
      Object target = this.target;
      switch(type) {
         // The target must be an AnimatorHolder whose container's view has a parent View, or a
         // cast fails at runtime.
         case 0:
            ((View) ((ViewContainer) ((AnimatorHolder) target).container).view.getParent()).invalidate();
            return;
         default:
            ScrollableHeaderView view = (ScrollableHeaderView) target;
            ProgressDrawable progressDrawable = (ProgressDrawable) this.owner;
            int breakSize = ScrollableHeaderView.breakSize;
            view.getClass();
            // The animator must yield Float values; any other value type fails this cast.
            float animatedValue = (Float) valueAnimator.getAnimatedValue();
            progressDrawable.setProgress(animatedValue);
            // The view's indicator is updated only when it is itself a ProgressDrawable; any other
            // drawable is left untouched.
            Drawable drawable = view.indicatorDrawable;
            if(drawable instanceof ProgressDrawable) {
               ((ProgressDrawable) drawable).setProgress(animatedValue);
            }
            for(Object listener: view.listeners) {
               CommonUtils.checkListener(listener);
               throw null;
            }
      }
   }
}
