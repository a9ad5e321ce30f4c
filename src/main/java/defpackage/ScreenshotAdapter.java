/*
 * Feeds a ViewPager one image view per screenshot URI of the fragment's app. Each page is built on
 * demand in instantiateItem, added to the container and returned as its own key, and
 * isViewFromObject and destroyItem rely on that key.
 */
package defpackage;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The screenshot pages of the app shown in view; each page takes ratio of the pager's width.
 */
public final class ScreenshotAdapter extends PagerAdapter {
    public final AppInfoFragment view;
    public final float ratio;

    public ScreenshotAdapter(AppInfoFragment view, float ratio) {
        this.view = view;
        this.ratio = ratio;
    }

    @Override
    public final int getCount() {
        // With no app loaded the pager has zero pages, so instantiateItem is not asked for any
        // position.
        return view.app == null ? 0 : view.app.screenshots.size();
    }

    @Override
    public final View instantiateItem(ViewGroup container, int position) {
        SimpleDraweeView page = new SimpleDraweeView(container.getContext());
        page.setImageURI(view.app.screenshots.get(position));
        container.addView(page);
        return page;
    }

    @Override
    public final float getPageWidth(int position) {
        return ratio;
    }

    @Override
    public final boolean isViewFromObject(View v, Object object) {
        return v == object;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
