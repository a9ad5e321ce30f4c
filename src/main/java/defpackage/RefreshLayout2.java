package defpackage;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Pull to refresh around a list: pulling the list down from its top by more than 64dp shows the
 * spinner and tells the listener; setRefreshing(false) hides the spinner.
 */
public class RefreshLayout2 extends FrameLayout {
    public final ProgressBar spinner;
    public RefreshHandler listener;
    public boolean refreshing;
    public float startY;

    public RefreshLayout2(Context context) {
        super(context);
        spinner = new ProgressBar(context);
        int padding = UiUtils.dpToPx(8f);
        spinner.setPadding(padding, padding, padding, padding);
        // Raised so it is drawn over the list added after it.
        spinner.setElevation(UiUtils.dpToPx(4f));
        spinner.setTranslationY(UiUtils.dpToPx(16f));
        spinner.setVisibility(GONE);
        addView(spinner, new LayoutParams(UiUtils.dpToPx(40f), UiUtils.dpToPx(40f), Gravity.CENTER_HORIZONTAL));
    }

    public final void setOnRefreshListener(RefreshHandler listener) {
        this.listener = listener;
    }

    public final void setColorSchemeColors(int color) {
        spinner.setIndeterminateTintList(ColorStateList.valueOf(color));
    }

    public final void setProgressBackgroundColorSchemeColor(int color) {
        spinner.setBackground(new RoundedCornerDrawable(color, new float[]{20}));
    }

    public final void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        spinner.setVisibility(refreshing ? VISIBLE : GONE);
    }

    /**
     * Takes over a downward drag that starts while the list is at its top.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startY = event.getY();
        }
        return !refreshing && event.getActionMasked() == MotionEvent.ACTION_MOVE
                && event.getY() - startY > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                && !getChildAt(getChildCount() - 1).canScrollVertically(-1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean pulledEnough = event.getY() - startY > UiUtils.dpToPx(64f);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                spinner.setVisibility(pulledEnough ? VISIBLE : GONE);
                break;
            case MotionEvent.ACTION_UP:
                setRefreshing(pulledEnough);
                if (pulledEnough) {
                    listener.refresh();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                setRefreshing(false);
        }
        return true;
    }
}
