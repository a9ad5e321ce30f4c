package defpackage;

import android.database.DataSetObservable;

import androidx.recyclerview.widget.RecyclerView;

/**
 * What a RecyclerView lists: the row count, each row's view type, and how a row's holder is made
 * and bound. observable.notifyChanged() makes the list rebind its rows.
 */
public abstract class BaseListAdapter {
    public final DataSetObservable observable = new DataSetObservable();

    public abstract int getItemCount();

    public abstract int getItemViewType(int position);

    public abstract Callback2 onCreateViewHolder(RecyclerView recyclerView, int viewType);

    public abstract void onBindViewHolder(Callback2 holder, int position);
}
