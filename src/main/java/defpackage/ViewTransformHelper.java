/*
 * Chooses a view transform implementation once, when the class loads, based on the API level, and
 * forwards bounds changes to it; API 29 and later get the Api29 variant.
 */
package defpackage;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewTransformHelper {
    /**
     * Not final, and setBounds reads it on every call.
     */
    public static ViewTransformImpl IMPL;
    static {
        if (Build.VERSION.SDK_INT >= 29) IMPL = new ViewTransformImplApi29();
        else IMPL = new ViewTransformImpl();
    }

    public static final ViewProperty TRANSLATION_ALPHA = new ViewProperty(Float.class, "translationAlpha", 6);

    static {
        // The clip-bounds property is created but not kept.
        new ViewProperty(Rect.class, "clipBounds", 7);
    }

    public static void setBounds(View view, int left, int top, int right, int bottom) {
        IMPL.setBounds(view, left, top, right, bottom);
    }
}
