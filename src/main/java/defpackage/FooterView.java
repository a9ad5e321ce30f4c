package defpackage;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * The Updates tab's only row while its apps load: a centred spinner.
 */
public final class FooterView extends FrameLayout {
    public FooterView(Context context) {
        super(context);
        int padding = UiUtils.dpToPx(16f);
        setPadding(0, padding, 0, padding);
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
