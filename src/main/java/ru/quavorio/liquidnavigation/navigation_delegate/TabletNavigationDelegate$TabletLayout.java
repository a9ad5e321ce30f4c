/*
 * A view group that measures itself to the sizes carried in its measure specs and acts in layout
 * or measure only when it holds exactly two children.
 */
package ru.quavorio.liquidnavigation.navigation_delegate;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import defpackage.NavigationHost;

public final class TabletNavigationDelegate$TabletLayout extends ViewGroup {
   @Keep
   public TabletNavigationDelegate$TabletLayout(NavigationHost host, Context context) {
      // @Keep stops code shrinkers from removing this two-argument constructor; only the context
      // reaches ViewGroup.
      super(context);
   }

   @Override
   public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
      if (this.getChildCount() == 2) {
         this.getChildAt(0);
         // Fails with a NullPointerException once both panes are attached.
         throw null;
      }

   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // MeasureSpec.getSize ignores the spec mode, so the size is taken as given even for AT_MOST
      // specs.
      this.setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.getSize(heightMeasureSpec));
      if (this.getChildCount() == 2) {
         this.getChildAt(0);
         // Fails with a NullPointerException once both panes are attached.
         throw null;
      }

   }
}
