// Stand-in for androidx.recyclerview.widget.RecyclerView: only the members this app calls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

import defpackage.BaseListAdapter;
import defpackage.Callback2;
import defpackage.ComponentCache;
import defpackage.RecyclerState;

/**
 * A vertical list: one holder per adapter position, created or taken from the pool by view type,
 * bound, and laid out by the layout manager. Dragging scrolls it by offset.
 */
public class RecyclerView extends ViewGroup {
    /** The holders of the rows shown now, in position order. */
    public final RecyclerState vip = new RecyclerState();
    public final ComponentCache pool = new ComponentCache();
    public BaseListAdapter adapter;
    public LinearLayoutManager layoutManager;
    public int contentHeight;
    public float lastY;
    public boolean dragging;
    public final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            bindRows();
        }
    };

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        requestLayout();
    }

    public void setAdapter(BaseListAdapter adapter) {
        if (this.adapter != null) this.adapter.observable.unregisterObserver(observer);
        this.adapter = adapter;
        adapter.observable.registerObserver(observer);
        bindRows();
    }

    /** Rows change without animation. */
    public void setItemAnimator(Object animator) {
    }

    public ComponentCache getRecycledViewPool() {
        return pool;
    }

    /** Returns the shown holders to the pool, then binds a holder for every position. */
    public final void bindRows() {
        ArrayList holders = vip.holders;
        for (Object holder : holders) {
            pool.entryFor(((Callback2) holder).itemViewType).scrapViews.add(holder);
        }
        holders.clear();
        removeAllViews();
        // Every adapter position gets a bound holder and an attached view here, all at once; the
        // real RecyclerView binds and attaches only the rows its layout manager needs to fill the
        // visible area.
        for (int position = 0, count = adapter.getItemCount(); position < count; position++) {
            int type = adapter.getItemViewType(position);
            ArrayList scrap = pool.entryFor(type).scrapViews;
            Callback2 holder = scrap.isEmpty() ? adapter.onCreateViewHolder(this, type) : (Callback2) scrap.remove(scrap.size() - 1);
            holder.itemViewType = type;
            adapter.onBindViewHolder(holder, position);
            holders.add(holder);
            addView(holder.itemView);
        }
    }

    public void scrollToPosition(int position) {
        scrollTo(0, position < getChildCount() ? getChildAt(position).getTop() : 0);
    }

    @Override
    public void scrollTo(int x, int y) {
        // The real RecyclerView ignores scrollTo and only logs a warning; here it moves the view,
        // clamped between zero and the content height minus the view's height.
        super.scrollTo(0, Math.max(0, Math.min(y, contentHeight - getHeight())));
    }

    /** Lets canScrollVertically tell whether the list is at its top or bottom. */
    @Override
    protected int computeVerticalScrollRange() {
        return contentHeight;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int height = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChildWithMargins(child, widthSpec, 0, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            height += lp.topMargin + child.getMeasuredHeight() + lp.bottomMargin;
        }
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), resolveSize(height, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        contentHeight = layoutManager == null ? 0 : layoutManager.layoutChildren(this);
        scrollTo(0, getScrollY());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(event.getY() - lastY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Scrolling only follows the finger, and on release there is no fling, unlike the real
        // RecyclerView, which keeps scrolling with the release velocity.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) scrollBy(0, (int) (lastY - event.getY()));
        lastY = event.getY();
        return true;
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }
}
