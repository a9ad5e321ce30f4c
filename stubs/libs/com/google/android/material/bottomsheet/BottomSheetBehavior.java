// Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior: only the members this app calls.
package com.google.android.material.bottomsheet;

import java.util.ArrayList;

import defpackage.SheetCallback;

public class BottomSheetBehavior {
    public int state = 4;
    // Callbacks told of each state change.
    public final ArrayList<SheetCallback> import__2 = new ArrayList<>();

    public void setState(int state) {
        this.state = state;
        for (SheetCallback callback : new ArrayList<>(import__2)) {
            callback.onStateChanged(state);
        }
    }
}
