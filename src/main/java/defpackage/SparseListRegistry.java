/*
 * Interface for binding a view at a position, with static tables mapping an int coordinate to its
 * registered listeners. register adds a listener directly, and registerTyped wraps it with a class
 * in a TypedListener.
 */
package defpackage;

import android.util.LongSparseArray;
import android.util.SparseArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public interface SparseListRegistry {
    static SparseArray registrations = new SparseArray<>();
    static LongSparseArray longRegistrations = new LongSparseArray<>();

    static void register(int coordinate, SparseListRegistry listener) {
        List list = (List) registrations.get(coordinate);
        // The first registration for a coordinate creates and stores its list; later ones append
        // to it, keeping order and duplicates.
        if (list == null) {
            list = new ArrayList<>();
            registrations.put(coordinate, list);
        }
        list.add(listener);
    }

    static void registerTyped(int coordinate, Class cls, SparseListRegistry listener) {
        List list = (List) registrations.get(coordinate);
        if (list == null) {
            list = new ArrayList<>();
            registrations.put(coordinate, list);
        }
        list.add(new TypedListener(cls, listener));
    }

    void bind(View v, int p);
}
