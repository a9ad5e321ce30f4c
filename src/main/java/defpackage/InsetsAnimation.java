package defpackage;

import android.view.WindowInsetsAnimation;

/**
 * A running window insets animation; details is the platform's animation with its type mask and
 * fraction.
 */
public final class InsetsAnimation {
    public final WindowInsetsAnimation details;

    public InsetsAnimation(WindowInsetsAnimation details) {
        this.details = details;
    }
}
