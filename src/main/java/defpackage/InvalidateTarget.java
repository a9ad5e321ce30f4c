package defpackage;

import android.content.Context;
import android.view.View;

/**
 * A view drawn over its parent while a reveal runs.
 */
public class InvalidateTarget extends View {

    public InvalidateTarget(Context context) {
        super(context);
    }
}
