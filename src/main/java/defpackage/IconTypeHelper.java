package defpackage;

import android.graphics.drawable.Icon;

/**
 * Icon.getType, which is public from API 28.
 */
public final class IconTypeHelper {

    public static int getType(Object icon) {
        return ((Icon) icon).getType();
    }
}
