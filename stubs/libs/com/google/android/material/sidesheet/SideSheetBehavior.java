// Stand-in for com.google.android.material.sidesheet.SideSheetBehavior: only the members this app calls.
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.Reference;

import defpackage.SheetDelegate;

/**
 * A side sheet's state (amazon), its view (signatures) and what settles it (remoteconfig).
 */
public class SideSheetBehavior {
    public int amazon = 5;
    public Reference<View> signatures;
    public SheetDelegate remoteconfig;

    public void metrica(int state) {
        this.amazon = state;
    }
}
