/*
 * One class that implements many listener interfaces, where the int kind selects the behaviour and
 * decides what type the Object target must hold. Constructors set kind and target, and each
 * callback casts target to the type its kind expects, so pairing a kind with the wrong target
 * fails with ClassCastException. readFrom and writeTo store a ConfigurableDelegate array (kind 1)
 * in a small binary format. Other callbacks drive window insets, swipe dismissal, menu selection,
 * item binding and database removal of app entries.
 */
package defpackage;

import android.view.MenuItem;
import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import ru.quavorio.flexota.FlexApp;

public final class ListenerAdapter
        implements InsetsListener2,
        SwipeListener,
        ViewBinder,
        Marker7,
        ScrollListener,
        StateListener,
        DragListener,
        NavListener {


    // Wrapped object; its type depends on kind.
    public Object target;
    /**
     * Examples from this class: 1 holds a ConfigurableDelegate array, 2 a ScrollableHeaderView, 15
     * a SwipeDismissBehavior, 17 an ItemsAdapter, 22 a String, 23 a TimeSource and 24 a
     * LinkedHashSet.
     */
    public int kind;

    /**
     * Only kinds 23 and 24 get a target here; any other kind leaves target null until it is
     * assigned directly.
     */
    public ListenerAdapter(int i) {
        this.kind = i;
        switch (i) {
            case 23:
                this.target = new TimeSource(TimeSourceRegistry.DEFAULT_CLOCK, TimeUnit.MINUTES);
                return;
            case 24:
                this.target = new LinkedHashSet();
                return;
            default:
                return;
        }
    }

    public ListenerAdapter(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this(6, (Object) materialButtonToggleGroup);
    }

    public ListenerAdapter(SwipeDismissBehavior swipeDismissBehavior) {
        this.kind = 15;


        // getClass() throws NullPointerException for a null behaviour before any field is written.
        swipeDismissBehavior.getClass();
        this.target = swipeDismissBehavior;
        // Each value is clamped into [0, 1]: max(0, 0.1) = 0.1 and min(0.1, 1) = 0.1, so
        // crashlytics becomes 0.1 and admob 0.6, and isPro is set to 0.
        swipeDismissBehavior.crashlytics = Math.min(Math.max(0.0f, 0.1f), 1.0f);
        swipeDismissBehavior.admob = Math.min(Math.max(0.0f, 0.6f), 1.0f);
        swipeDismissBehavior.isPro = 0;
    }

    public ListenerAdapter(TimeUnit timeUnit) {
        this.kind = 23;
        Preconditions.checkNotNull(timeUnit, "timeUnit");
        this.target = new TimeSource(TimeSourceRegistry.DEFAULT_CLOCK, timeUnit);
    }

    public ListenerAdapter(ListOwner listOwner) {
        this(21, (Object) listOwner);
    }

    public ListenerAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public ListenerAdapter(TimeSource timeSource) {
        this.kind = 23;
        this.target = timeSource;
    }

    @Override
    public final BindResult onApplyWindowInsets(View view, BindResult insets) {
        switch (kind) {

            // Kind 2 keeps the insets only while the header view is attached to a window and
            // stores null otherwise; layout is redone only when the stored value changes. The view
            // draws only if it has a scrollHeader and a positive top inset.
            case 2:
                ScrollableHeaderView scrollableHeaderView = (ScrollableHeaderView) target;
                BindResult appliedInsets = null;
                scrollableHeaderView.getClass();
                WeakHashMap weakHashMap = ViewCache.cache;
                if (scrollableHeaderView.isAttachedToWindow()) {
                    appliedInsets = insets;
                }
                if (!Objects.equals(scrollableHeaderView.lastInsets, appliedInsets)) {
                    scrollableHeaderView.lastInsets = appliedInsets;
                    boolean willDraw = true;
                    if (scrollableHeaderView.scrollHeader == null || scrollableHeaderView.getTopInset() <= 0) {
                        willDraw = false;
                    }
                    scrollableHeaderView.setWillNotDraw(!willDraw);
                    scrollableHeaderView.requestLayout();
                }
                return insets;
            default:

                // Any other kind treats target as a MenuBottomSheet. The old callback is taken out
                // of the behaviour's list before it is replaced, so the list never holds a stale
                // one. The new callback is attached to the window and added only if it is not
                // already present.
                MenuBottomSheet sheetHolder = (MenuBottomSheet) target;
                SheetCallback sheetCallback = sheetHolder.callback;
                if (sheetCallback != null) {
                    sheetHolder.behavior.import__2.remove(sheetCallback);
                }
                MenuBottomSheet sheetHolder2 = (MenuBottomSheet) target;
                sheetHolder2.callback = new SheetCallback(sheetHolder2.sheetView, insets);
                MenuBottomSheet sheetHolder3 = (MenuBottomSheet) target;
                sheetHolder3.callback.attach(sheetHolder3.getWindow());
                MenuBottomSheet sheetHolder4 = (MenuBottomSheet) target;
                BottomSheetBehavior bottomSheetBehavior = sheetHolder4.behavior;
                SheetCallback sheetCallback2 = sheetHolder4.callback;
                ArrayList arrayList = bottomSheetBehavior.import__2;
                if (!arrayList.contains(sheetCallback2)) {
                    arrayList.add(sheetCallback2);
                }
                return insets;
        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuHost menuHost, MenuItem menuItem) {
        ListBinding listBinding = (ListBinding) this.target;
        int i = ListBinding.defaultMode;
        listBinding.getClass();
        // With no menuHolder nothing happens. Otherwise the item id is mapped to a position, and
        // that position is selected only when it differs from the current one. The method returns
        // false either way.
        if (((ListBinding) this.target).menuHolder != null) {
            SelectionTracker selectionTracker = ((MenuHolder) ((ListBinding) this.target).menuHolder).tracker;
            int id = menuItem.getItemId();
            int position = selectionTracker.positions.get(id);
            if (position != selectionTracker.currentPosition) {
                selectionTracker.select(position, true);
            }
        }
        return false;
    }

    public final ListenerAdapter dispatchEvent(AdNetworkAdapter aEvent, Object msg) {
        // Kind 17 binds through an ItemsAdapter target and every other kind through an
        // ItemsHolder. this is returned so calls can be chained.
        switch (kind) {
            case 17:
                ((ItemsAdapter) target).bind(aEvent, msg);
                return this;
            default:
                ((ItemsHolder) target).bind(aEvent, msg);
                break;
        }
        return this;
    }

    public final Object fetchEvent(AdNetworkAdapter aEvent) {
        // Kind 17 creates from the ItemsAdapter itself; other kinds create through the
        // ItemsHolder's adapter.
        switch (kind) {
            case 17:
                return ((ItemsAdapter) target).create(aEvent);
            default:
                Object create = ((ItemsHolder) target).adapter.create(aEvent);
                return create;
        }
    }

    /**
     * The format is a version byte that must be 1, a non-negative int count, then count pairs of
     * UTF strings. Each pair becomes a ConfigurableDelegate with a third argument of 10. A bad
     * version or a negative count throws RuntimeException.
     */
    public static final ListenerAdapter readFrom(RandomAccessFile randomAccessFile) throws IOException {
        if (randomAccessFile.readByte() != 1) {
            throw new RuntimeException("wrong dso manifest version");
        }
        int count = randomAccessFile.readInt();
        if (count < 0) {
            throw new RuntimeException("illegal number of shared libraries");
        }
        ConfigurableDelegate[] delegates = new ConfigurableDelegate[count];
        for (int i = 0; i < count; i++) {
            delegates[i] = new ConfigurableDelegate(randomAccessFile.readUTF(), randomAccessFile.readUTF(), 10);
        }
        return new ListenerAdapter(1, delegates);
    }

    /**
     * This mirrors readFrom, so target must be a ConfigurableDelegate array whose target and value
     * fields are Strings. For two entries the output is byte 1, int 2, then four UTF strings.
     */
    public final void writeTo(RandomAccessFile randomAccessFile) throws IOException {
        randomAccessFile.writeByte(1);
        randomAccessFile.writeInt(((ConfigurableDelegate[]) target).length);
        int i = 0;
        while (true) {
            if (i < ((ConfigurableDelegate[]) target).length) {
                randomAccessFile.writeUTF((String) ((ConfigurableDelegate[]) target)[i].target);
                randomAccessFile.writeUTF((String) ((ConfigurableDelegate[]) target)[i].value);
                i++;
            } else {
                return;
            }
        }
    }

    @Override
    public final void onCreateMenu(MenuHost menuHost) {

    }

    @Override
    public final BindResult bind(View view, BindResult insets, ContextRef padding) {
        // padding is changed in place: the left inset is added to innerLeft, and in right-to-left
        // layout (direction 1) the top and right insets swap places. Example: left 10, top 20,
        // right 5 in left-to-right layout adds 10, 20 and 5 to innerLeft, innerTop and innerRight;
        // in right-to-left layout innerTop gains 5 and innerRight gains 20.
        int i = padding.innerLeft;
        padding.innerLeft = insets.getLeft() + i;
        WeakHashMap weakHashMap = ViewCache.cache;
        boolean isRtl = view.getLayoutDirection() == 1;
        int top = insets.getTop();
        int right = insets.getRight();
        padding.innerTop += isRtl ? right : top;
        padding.innerRight += isRtl ? top : right;
        ViewDirections.setPadding(view, padding.innerTop, padding.innerBottom, padding.innerRight, padding.innerLeft);
        return insets;
    }

    @Override
    public final boolean onSwipeStart(View view) {
        // When loadAd rejects the view the swipe does not start. Otherwise the view shifts by its
        // full width, leftward when isPro is 0 in right-to-left layout or 1 in left-to-right
        // layout and rightward in every other case, and becomes fully transparent. Example: width
        // 300, isPro 0, left-to-right gives +300.
        if (!((SwipeDismissBehavior) this.target).loadAd(view)) {
            return false;
        }
        WeakHashMap weakHashMap = ViewCache.cache;
        boolean isRtl = view.getLayoutDirection() == 1;
        int isPro = ((SwipeDismissBehavior) this.target).isPro;
        view.offsetLeftAndRight(isPro == 0 && isRtl || isPro == 1 && !isRtl ? -view.getWidth() : view.getWidth());
        view.setAlpha(0.0f);
        ((SwipeDismissBehavior) this.target).getClass();
        return true;
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 22:
                // A String target of kind 22 is shown in angle brackets, so "x" becomes "<x>".
                return "<" + ((String) target) + ">";
            default:
                return super.toString();
        }
    }

    @Override
    public final void onEvent(Object obj) {
        // An entry found for the event key is removed from FlexApp.betaApps and deleted from the
        // database. The ComposeSubscriber subscription runs whether or not an entry was found.
        EntryData event = (EntryData) obj;
        AppEntry entry = FlexApp.database.appDao().findById(event.key);
        if (entry != null) {
            FlexApp.betaApps.remove(entry);
            FlexApp.database.appDao().delete(entry);
        }
        new ComposeSubscriber(event.key).subscribe(new JobProxy(this, 12, event));
    }

    @Override
    public final void asOf() {
        ((CallbackTarget) this.target).invoke();
    }


    @Override
    public final void onFailure(Exception exc) {
        exc.printStackTrace();
        if (exc instanceof IOException) {
            UiUtils.post(new TaskWrapper(this, 0));
        } else {
            UiUtils.post(new TaskWrapper(this, 1));
        }
    }
}
