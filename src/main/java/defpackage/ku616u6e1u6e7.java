package defpackage;

import android.animation.AnimatorListenerAdapter;

// Listener on the animators AppRepository kind 3 records; their states need no update when they end.
public final class ku616u6e1u6e7 extends AnimatorListenerAdapter {
    public ku616u6e1u6e7(int kind, AppRepository owner) {
    }
}
