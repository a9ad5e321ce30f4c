/*
 * A ViewThemer subclass with a kept constructor that passes context and parent upward, plus a
 * public constant of 0.
 */
package ru.quavorio.liquidnavigation.viewbuilder;

import android.content.Context;

import androidx.annotation.Keep;

import defpackage.ViewThemer;

public class LinearLayoutBuilder extends ViewThemer {
   public static final int DEFAULT_ORIENTATION = 0;

   @Keep
   public LinearLayoutBuilder(Context context, ViewThemer parent) {
      super(context, parent);
   }
}
