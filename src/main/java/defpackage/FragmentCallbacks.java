/*
 * Declares the contract a hosted page component fulfils: handling events and page requests,
 * attaching to a context and menu host, saving and restoring Parcelable state, and toggling active
 * and closeable flags.
 */
package defpackage;

import android.content.Context;
import android.os.Parcelable;

public interface FragmentCallbacks {
    void addListener(Listener listener);

    void attach(AnimatorHolder holder);

    boolean canHandle(PageRequest pageRequest);

    boolean consume(Event event);

    int getId();

    boolean handleEvent(Event event);

    boolean isEnabled();

    void onAttach(Context context, MenuHost menuProvider);

    void restoreState(Parcelable parcelable);

    Parcelable saveState();

    void setActive(boolean z);

    void setCloseable(MenuHost menuProvider, boolean z);
}
