// Stand-in for com.google.android.material.behavior.SwipeDismissBehavior: only the members this app calls.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    // Alpha fade start and end, as shares of the view's width.
    public float crashlytics;
    public float admob;
    // Swipe direction: 0 start to end, 1 end to start, 2 either.
    public int isPro = 2;

    // Whether view may be swiped away.
    public boolean loadAd(View view) {
        return true;
    }
}
