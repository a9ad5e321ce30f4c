/*
 * A ViewThemer subclass whose only member is a kept constructor passing context and parent upward.
 */
package ru.quavorio.liquidnavigation.viewbuilder;

import android.content.Context;

import androidx.annotation.Keep;

import defpackage.ViewThemer;

public class TabLayoutBuilder extends ViewThemer {
   @Keep
   public TabLayoutBuilder(Context context, ViewThemer parent) {
      super(context, parent);
   }
}
