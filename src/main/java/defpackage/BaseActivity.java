package defpackage;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Activity base: puts the content into contentRoot and keeps the router, the fragment host of the
 * selected tab.
 */
public abstract class BaseActivity extends androidx.activity.adcel {
    public ContentRoot contentRoot;
    public FragmentHost router;
    public SparseArray stateMap;
    public SparseArray listenerMap;
    public boolean enabled;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        contentRoot = new ContentRoot(this);
        super.setContentView(contentRoot);
    }

    @Override
    public void setContentView(View view) {
        contentRoot.removeAllViews();
        contentRoot.addView(view);
    }

    public final void handleConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (router != null) router.stateSaved = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (router != null) router.stateSaved = true;
    }

    // Back goes down the selected tab's fragment stack before leaving the activity.
    @Override
    public void onBackPressed() {
        if (router == null || !router.back()) super.onBackPressed();
    }

    /**
     * Root of the window's content; remembers the system bar insets it was given.
     */
    public static final class ContentRoot extends FrameLayout {
        public int topInset, bottomInset;

        public ContentRoot(Context context) {
            super(context);
        }

        public final void setTopInset(int topInset) {
            this.topInset = topInset;
        }

        public final void setBottomInset(int bottomInset) {
            this.bottomInset = bottomInset;
        }
    }
}
