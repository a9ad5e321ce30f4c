/*
 * A ViewThemer subclass whose only member is a kept constructor passing context and parent to
 * ViewThemer.
 */
package ru.quavorio.liquidnavigation.viewbuilder;

import android.content.Context;

import androidx.annotation.Keep;

import defpackage.ViewThemer;

public class MaterialCardViewBuilder extends ViewThemer {
   @Keep
   public MaterialCardViewBuilder(Context context, ViewThemer parent) {
      super(context, parent);
   }
}
