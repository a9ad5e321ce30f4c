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

    // The view of one page; the pager adds it.
    public abstract View instantiateItem(ViewGroup container, int position);

    // Share of the pager's inner width that one page takes.
    public float getPageWidth(int position) {
        return 1.0f;
    }
}
