/*
 * A ViewThemer subclass for text views: create has a plain themer build a TextView and return it
 * as this type, and setTextColorAttr records a color attribute and applies its resolved color.
 */
package ru.quavorio.liquidnavigation.viewbuilder;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Keep;

import defpackage.ThemeColors;
import defpackage.ViewThemer;

public class TextViewBuilder extends ViewThemer {
   @Keep
   public TextViewBuilder(Context context, ViewThemer parent) {
      super(context, parent);
   }

   public static TextViewBuilder create(Context context) {
      ViewThemer themer = new ViewThemer(context);
      themer.createView(TextView.class);
      // The cast requires themed to return an instance of the requested class.
      return (TextViewBuilder)themer.themed(TextViewBuilder.class);
   }

   public final void setTextColorAttr(int colorAttr) {
      this.setThemeAttr(android.R.attr.textColor, colorAttr);
      int color = ThemeColors.getColor(colorAttr);
      ((TextView)this.getView()).setTextColor(color);
   }
}
