package defpackage;

import android.view.View;

public final class States {

    // 2 visible, 3 gone, 4 invisible; a visible view with alpha 0 counts as invisible.
    public static int toLevel(View view) {
        if (view.getAlpha() == 0f && view.getVisibility() == View.VISIBLE) {
            return 4;
        }
        switch (view.getVisibility()) {
            case View.VISIBLE:
                return 2;
            case View.GONE:
                return 3;
            default:
                return 4;
        }
    }
}
