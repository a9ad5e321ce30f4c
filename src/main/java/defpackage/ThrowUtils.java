/*
 * Turns on the handwriting-delegate flag of an EditText through the platform call.
 */
package defpackage;

import android.widget.EditText;

public abstract class ThrowUtils {
    public static void enableHandwritingDelegate(EditText et) {
        et.setIsHandwritingDelegate(true);
    }
}
