/*
 * Static helpers that pass a key and a Size or SizeF value straight to the matching put method of
 * the given Bundle.
 */
package defpackage;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;

public abstract class BundleSizeUtils {
    public static final void putSizeF(final Bundle $this$putSizeF, final String key, final SizeF value) {
        $this$putSizeF.putSizeF(key, value);
    }

    public static final void putSize(final Bundle $this$putSize, final String key, final Size value) {
        $this$putSize.putSize(key, value);
    }
}
