// Stand-in for androidx.viewpager.widget.ViewPager: only the members this app calls.
package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

import defpackage.PageChangeListener;

/**
 * Lays the adapter's pages out side by side, pageMargin apart, and pages between them by dragging:
 * a drag that ends snaps to the nearest page, or to the next one in the drag's direction when
 * released past a fifth of a page.
 */
public class ViewPager extends ViewGroup {
    public List<PageChangeListener> mOnPageChangeListeners;
    public PagerAdapter adapter;
    // The objects that the adapter returned for its pages, by position.
    public final List<Object> items = new ArrayList<>();
    public int pageMargin;
    public int currentItem;
    public float downX;
    public float lastX;
    public boolean dragging;
    public final int touchSlop;
    public final Scroller scroller;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        adapter.dataSetObserver = new PagerObserver();
        populate();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setPageMargin(int margin) {
        pageMargin = margin;
        requestLayout();
    }

    // One page per adapter item, rebuilt from the adapter.
    void populate() {
        // Every page is instantiated at once, and only here; the real ViewPager keeps just the
        // current page and those within its offscreen page limit (one on each side by default),
        // and calls startUpdate and finishUpdate around the changes.
        for (int i = 0; i < items.size(); i++) {
            adapter.destroyItem(this, i, items.get(i));
        }
        items.clear();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            items.add(adapter.instantiateItem(this, i));
        }
        currentItem = Math.max(0, Math.min(currentItem, count - 1));
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int inner = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = MeasureSpec.makeMeasureSpec(Math.max(0, getMeasuredHeight() - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            int width = (int) (inner * adapter.getPageWidth(i));
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(Math.max(0, width), MeasureSpec.EXACTLY), height);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            left += child.getMeasuredWidth() + pageMargin;
        }
        if (!dragging && scroller.isFinished()) {
            scrollTo(pageOffset(currentItem), 0);
        }
    }

    // Scroll position at which the page starts at the left padding.
    int pageOffset(int position) {
        return position < getChildCount() ? getChildAt(position).getLeft() - getPaddingLeft() : 0;
    }

    void setCurrentItem(int item) {
        item = Math.max(0, Math.min(item, getChildCount() - 1));
        scroller.startScroll(getScrollX(), 0, pageOffset(item) - getScrollX(), 0);
        postInvalidateOnAnimation();
        boolean changed = item != currentItem;
        currentItem = item;
        if (changed && mOnPageChangeListeners != null) {
            for (PageChangeListener listener : mOnPageChangeListeners) {
                listener.onPageSelected(item);
            }
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnPageChangeListeners == null || getChildCount() == 0) {
            return;
        }
        int position = 0;
        while (position + 1 < getChildCount() && pageOffset(position + 1) <= l) {
            position++;
        }
        int step = getChildAt(position).getWidth() + pageMargin;
        float offset = step > 0 ? Math.max(0.0f, (l - pageOffset(position)) / (float) step) : 0.0f;
        for (PageChangeListener listener : mOnPageChangeListeners) {
            listener.applyDots(position, offset);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = lastX = ev.getX();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop) {
            startDrag(ev.getX());
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    startDrag(ev.getX());
                }
                if (dragging) {
                    int max = pageOffset(getChildCount() - 1);
                    scrollTo(Math.max(0, Math.min(max, (int) (getScrollX() + lastX - ev.getX()))), 0);
                    lastX = ev.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    int page = currentItem;
                    int width = getChildCount() > 0 ? getChildAt(currentItem).getWidth() + pageMargin : 0;
                    int moved = getScrollX() - pageOffset(currentItem);
                    // Only the dragged distance picks the page here; the real ViewPager also uses
                    // the release velocity, so a short, fast fling can turn the page.
                    if (Math.abs(moved) > width / 5) {
                        page += moved > 0 ? 1 : -1;
                    }
                    setCurrentItem(page);
                    // The state goes straight back to idle (0) while the snap is still animating;
                    // the real ViewPager reports settling (2) first and reports idle only when the
                    // scroll ends.
                    dispatchScrollState(0);
                }
                return true;
        }
        return false;
    }

    void startDrag(float x) {
        dragging = true;
        lastX = x;
        scroller.forceFinished(true);
        getParent().requestDisallowInterceptTouchEvent(true);
        dispatchScrollState(1);
    }

    void dispatchScrollState(int state) {
        if (mOnPageChangeListeners != null) {
            for (PageChangeListener listener : mOnPageChangeListeners) {
                listener.onPageScrollStateChanged(state);
            }
        }
    }

    // Rebuilds the pages when the adapter's data changes.
    final class PagerObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            populate();
        }
    }
}
