/*
 * Tracks one service component: whether it is bound, its connection link, a count of bindings and
 * a queue of pending items.
 */
package defpackage;

import android.content.ComponentName;

import java.util.ArrayDeque;

public final class ComponentState {
    public final ComponentName componentName;
    public boolean bound = false;
    public final ArrayDeque pending = new ArrayDeque();
    public ServiceLink connection;
    public int bindingCount = 0;

    public ComponentState(ComponentName componentName) {
        this.componentName = componentName;
    }
}
