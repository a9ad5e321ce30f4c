/*
 * A radio button that ignores all touches and tints its button with the theme accent color when
 * applyTheme is called.
 */
package ru.quavorio.liquidnavigation.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RadioButton;

import defpackage.Tappable;
import defpackage.ThemeColors;

@SuppressLint({"AppCompatCustomView"})
public class NoTouchRadioButton extends RadioButton implements Tappable {
   public NoTouchRadioButton(Context context) {
      super(context);
   }

   public NoTouchRadioButton(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   // Never handles touch input.
   @Override
   public final boolean dispatchTouchEvent(MotionEvent event) {
      // Returning false without calling super keeps touch events from this view and its listeners,
      // so the checked state changes only from code.
      return false;
   }

   @Override
   public final void applyTheme() {
      // ColorStateList.valueOf gives one color for all states, so checked and unchecked share the
      // accent tint.
      this.setButtonTintList(ColorStateList.valueOf(ThemeColors.getColor(android.R.attr.colorAccent)));
   }
}
