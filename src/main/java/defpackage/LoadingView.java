/*
 * Full-size frame showing a centred indeterminate progress spinner tinted with the theme's accent
 * colour.
 */
package defpackage;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public final class LoadingView extends FrameLayout {

    public LoadingView(Context context) {
        super(context);

        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        progressBar.setProgressTintList(ColorStateList.valueOf(ThemeColors.resolveColor(android.R.attr.colorAccent)));
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        // The frame asks to fill both dimensions of its parent, while the spinner stays
        // wrap-content and centred.
        setLayoutParams(new BaseLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

}
