/*
 * Reuses two untyped fields for several roles, chosen by constructor. In the pool role, target is
 * a Set of members and holder is a GroupedLinkedMap of BitmapGroup lists keyed by bitmap size. In
 * the broadcast role, holder is a ReceiverHost and target the registered receiver; other roles are
 * a string-keyed HashMap and an observer link between a StateEntry and a BaseConfig. Each method
 * casts the fields to the types of its own role, so calling it on an instance set up for another
 * role ends in a ClassCastException. The Set and the map are locked separately, never one inside
 * the other.
 */
package defpackage;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.util.SparseArray;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Set;

import org.json.JSONException;

public abstract class ReceiverPool
{
    public Object holder;
    public Object target;
    
    public ReceiverPool() {
    }
    
    public ReceiverPool(final ReceiverHost holder) {
        this.holder = holder;
    }
    
    public ReceiverPool(final String target) {
        this.holder = new HashMap();
        this.target = target;
    }
    
    public ReceiverPool(final StateEntry target, final BaseConfig holder) {
        this.target = target;
        this.holder = holder;
    }
    
    public void put(final Object o) {
        boolean added;
        synchronized (this) {
            // Set membership decides admission: an object already in the pool makes add return
            // false, and it is not filed again.
            added = ((Set) this.target).add(o);
        }
        if (added) {
            final GroupedLinkedMap map = (GroupedLinkedMap) this.holder;
            final int key = BitmapSizes.getSizeKey((Bitmap) o);
            synchronized (map) {
                BitmapGroup group = (BitmapGroup) ((SparseArray) map.groups).get(key);
                if (group == null) {
                    final LinkedList list = new LinkedList<>();
                    group = new BitmapGroup();
                    group.previous = null;
                    group.key = key;
                    group.values = list;
                    group.next = null;
                    ((SparseArray) map.groups).put(key, group);
                }
                // New values go to the tail of their size group; takeFirst later reads from the
                // head.
                group.values.addLast(o);
                map.touch(group);
            }
        }
    }

    public IntentFilter getIntentFilter() { return null; }
    
    public final void putValue(final Object o, final String s) {
        ((HashMap) this.holder).put(s, o);
    }
    
    public final void registerReceiver() {
        this.unregister();
        final IntentFilter intentFilter = this.getIntentFilter();
        // The earlier unregister leaves target null, so an empty or missing filter ends with
        // nothing registered; the default getIntentFilter returns null.
        if (intentFilter == null || intentFilter.countActions() == 0) {
            return;
        }
        if (this.target == null) {
            this.target = new ProxyReceiver(0, this);
        }
        ((ReceiverHost)this.holder).context.registerReceiver((BroadcastReceiver)this.target, intentFilter);
    }
    
    public final boolean isCompatible() {
        final StateEntry entry = (StateEntry)this.target;
        final int current = States.toLevel(entry.source.state);
        final int expected = entry.expectedState;
        // Levels match when equal, or when neither side is 2: current 1 with expected 3 is
        // compatible, current 2 with expected 1 is not.
        return current == expected || (current != 2 && expected != 2);
    }
    
    public void update() {}
    
    public Object parse(final Object p0) throws JSONException { return p0; }
    
    public int getCode() { return 0; }
    
    public final void release() {
        final StateEntry entry = (StateEntry)this.target;
        final BaseConfig observer = (BaseConfig)this.holder;
        // onEmpty runs only when this removal actually happened and emptied the observers, not on
        // a repeated release.
        if (entry.observers.remove(observer) && entry.observers.isEmpty()) {
            entry.onEmpty();
        }
    }
    
    public final void unregister() {
        // Android throws IllegalArgumentException for a receiver that is not registered; it is
        // ignored, and the reference is dropped either way.
        if ((BroadcastReceiver)this.target != null) {
            try {
                ((ReceiverHost)this.holder).context.unregisterReceiver((BroadcastReceiver)this.target);
            }
            catch (IllegalArgumentException ex) {}
            this.target = null;
        }
    }
    
    public Object takeFirst(final int key) {
        final GroupedLinkedMap map = (GroupedLinkedMap) this.holder;
        Object o;
        synchronized (map) {
            final BitmapGroup group = (BitmapGroup) ((SparseArray) map.groups).get(key);
            if (group == null) {
                o = null;
            }
            else {
                // Yields null for an empty group, as a missing key does; takeFirst leaves an
                // emptied group in place in the map.
                o = group.values.pollFirst();
                map.touch(group);
            }
        }
        if (o != null) {
            synchronized (this) {
                ((Set) this.target).remove(o);
            }
        }
        return o;
    }
    
    public final Object takeLast() {
        final GroupedLinkedMap map = (GroupedLinkedMap) this.holder;
        Object o;
        synchronized (map) {
            BitmapGroup group = (BitmapGroup) map.last;
            // Groups left empty by takeFirst are dropped until one holding values is found
            while (group != null && group.values.isEmpty()) {
                map.unlink(group);
                ((SparseArray) map.groups).remove(group.key);
                group = (BitmapGroup) map.last;
            }
            if (group == null) {
                o = null;
            }
            else {
                o = group.values.pollLast();
                // Drop the group once it holds no more values
                if (group.values.isEmpty()) {
                    map.unlink(group);
                    ((SparseArray) map.groups).remove(group.key);
                }
            }
        }
        if (o != null) {
            synchronized (this) {
                ((Set) this.target).remove(o);
            }
        }
        return o;
    }
    
    public final void startLoad(final DownloadCallback callback4) {
        new BackgroundTask(this, callback4).start();
    }
}
