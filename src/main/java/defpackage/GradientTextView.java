package defpackage;

import android.content.Context;
import android.widget.TextView;

import ru.quavorio.flexota.view.InstallButton;

/**
 * The install button's label drawn in the button's gradient, which the button sets as the shader
 * of this view's paint.
 */
public final class GradientTextView extends TextView {

    public GradientTextView(InstallButton button, Context context) {
        super(context);
    }
}
