/*
 * Tracks state for one id: a progress value, a completion flag and fixed weight arrays, plus a
 * growable list of Listener3 objects that depend on it. Objects are ordered by id. Listeners are
 * added with duplicates ignored and removed with order kept. They are told of changes once, by
 * notifyListeners or complete, and the list is then emptied. reset sets type 5 and clears the rest
 * so the object can be reused.
 */
package defpackage;

import java.util.Arrays;

public final class TransformState implements Comparable {
    public int type;
    public int id = -1;
    public int definitionIndex = -1;
    public int mask = 0;
    public float progress = 0.0f;
    public boolean isComplete = false;
    /**
     * Both arrays always hold 9 entries; reset zeroes goalWeights but leaves weights as they are.
     */
    public final float[] weights = new float[9];
    public final float[] goalWeights = new float[9];
    /**
     * Starts with room for 16 listeners; listenerCount, not the array length, tells how many slots
     * are in use.
     */
    public Listener3[] listeners = new Listener3[16];
    public int listenerCount = 0;
    public int usageCount = 0;
    public boolean selected = false;

    public TransformState(int type) {
        this.type = type;
    }

    public final void reset() {
        this.type = 5;
        this.mask = 0;
        this.id = -1;
        this.definitionIndex = -1;
        this.progress = 0.0f;
        this.isComplete = false;
        int count = this.listenerCount;
        // Only the used slots are nulled, so the array keeps its grown size after a reset.
        for (int i = 0; i < count; i++) {
            this.listeners[i] = null;
        }
        this.listenerCount = 0;
        this.usageCount = 0;
        this.selected = false;
        Arrays.fill(this.goalWeights, 0.0f);
    }

    public final void addListener(Listener3 listener) {
        // Matching is by identity, so adding the same listener twice keeps one entry.
        for (int i = 0; i < this.listenerCount; i++) {
            if (this.listeners[i] == listener) {
                return;
            }
        }
        Listener3[] current = this.listeners;
        int count = this.listenerCount;
        // Doubles the array when it is full
        if (count >= current.length) {
            // Example: with 16 listeners in a 16-slot array, the array becomes 32 slots before the
            // 17th is stored.
            this.listeners = Arrays.copyOf(current, current.length * 2);
        }
        Listener3[] target = this.listeners;
        int index = this.listenerCount;
        target[index] = listener;
        this.listenerCount = index + 1;
    }

    @Override
    public final int compareTo(Object obj) {
        // Sorts in ascending id order.
        return this.id - ((TransformState) obj).id;
    }

    public final void removeListener(Listener3 listener) {
        int count = this.listenerCount;
        for (int i = 0; i < count; i++) {
            if (this.listeners[i] == listener) {
                // Shifts the later listeners one place left so registration order is kept.
                for (int j = i; j < count - 1; j++) {
                    Listener3[] current = this.listeners;
                    current[j] = current[j + 1];
                }
                this.listenerCount--;
                return;
            }
        }
    }

    public final void notifyListeners(LayoutContext layoutContext, Listener3 listener) {
        int count = this.listenerCount;
        for (int i = 0; i < count; i++) {
            this.listeners[i].updateFromRow(layoutContext, listener, false);
        }
        // Listeners are notified once and then dropped, so they must add themselves again to hear
        // of later changes.
        this.listenerCount = 0;
    }

    public final void complete(LayoutContext layoutContext, float value) {
        this.progress = value;
        this.isComplete = true;
        int count = this.listenerCount;
        // Completion clears definitionIndex to -1 before the listeners are told of the new value.
        this.definitionIndex = -1;
        for (int i = 0; i < count; i++) {
            this.listeners[i].updateFromValue(layoutContext, this, false);
        }
        this.listenerCount = 0;
    }

    public final String toString() {
        return this.id + "";
    }
}
