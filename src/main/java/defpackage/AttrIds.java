package defpackage;

import ru.quavorio.flexota.R;

public abstract class AttrIds {
    /**
     * Single attribute, so index 0 of an obtained TypedArray is R.attr.error_framework.
     */
    public static final int[] ATTRS = {R.attr.error_framework};
}
