package defpackage;

import android.content.Context;
import android.widget.ImageView;

/**
 * The overflow button a menu popup opens from.
 */
public class MenuAnchor extends ImageView {
    public MenuAnchor(Context context) {
        super(context);
    }
}
