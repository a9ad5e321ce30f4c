package defpackage;

import android.view.ViewGroup;

/**
 * Layout params with margins.
 */
public class BaseLayoutParams extends ViewGroup.MarginLayoutParams {
    public BaseLayoutParams(int width, int height) {
        super(width, height);
    }
}
