package defpackage;

import android.view.View;

public final class ScrollProgressListener implements View.OnScrollChangeListener {
    public final AppInfoFragment fragment;

    public ScrollProgressListener(AppInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        AppInfoFragment appInfoFragment = this.fragment;
        // Nothing happens until the fragment has an animator. A scrollY of 32dp gives progress
        // 0.5, and anything above 48dp stays at 1.
        if (appInfoFragment.animator != null) {
            // Maps a vertical scroll between 16dp and 48dp to a progress from 0 to 1.
            float progress = ((float) (NodeTraverser.clamp(i2, UiUtils.dpToPx(16.0f), UiUtils.dpToPx(48.0f)) - UiUtils.dpToPx(16.0f))) / ((float) UiUtils.dpToPx(32.0f));
            // The spring heads for the new progress, starting if it was at rest.
            ProgressController animator = appInfoFragment.animator;
            animator.spring.equilibrium = progress;
            animator.start();
        }
    }
}
