package defpackage;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The dialog a DialogBuilder creates.
 */
public final class Dialog2 extends AlertDialog {

    public Dialog2(Context context) {
        super(context);
    }
}
