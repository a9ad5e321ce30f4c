// Stand-in for androidx.viewpager.widget.PagerAdapter: only the members this app calls.
package androidx.viewpager.widget;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    public final DataSetObservable observable = new DataSetObservable();
    // The pager's own observer, told of a data change before the others.
    public DataSetObserver dataSetObserver;

    public abstract int getCount();

    // Adds the view of one page to the container and returns the object that stands for the page.
    public abstract Object instantiateItem(ViewGroup container, int position);

    // Removes the page that instantiateItem made for this object.
    public void destroyItem(ViewGroup container, int position, Object object) {
        throw new UnsupportedOperationException("destroyItem is not implemented");
    }

    // Whether the view is the page that the object stands for.
    public abstract boolean isViewFromObject(View view, Object object);

    // Share of the pager's inner width that one page takes.
    public float getPageWidth(int position) {
        return 1.0f;
    }
}
