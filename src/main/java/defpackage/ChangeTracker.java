/*
 * Turns per-slot numeric values into activity transitions: a slot is active while its value is
 * above zero, and getChangesAndReset reports which slots switched since its previous call. states
 * holds the activity seen at that call, changes is a reused output array, and dirty decides
 * whether any work is done, all under the object's lock.
 */
package defpackage;

public final class ChangeTracker {
    public final long[] values;
    public final boolean[] states;
    public final int[] changes;
    public boolean dirty;

    /**
     * All three arrays have n slots and start zeroed, so every slot begins inactive.
     */
    public ChangeTracker(int n) {
        this.values = new long[n];
        this.states = new boolean[n];
        this.changes = new int[n];
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T) ex;
    }

    // Returns per slot 1 (became active), 2 (became inactive) or 0 (unchanged), or null if nothing is pending.
    public final int[] getChangesAndReset() {
        try {
            synchronized (this) {
                if (this.dirty) {
                    long[] values = this.values;
                    int index = 0;
                    for (long value : values) {
                        int nextIndex = index + 1;
                        int change = 1;
                        boolean active = value > 0L;
                        boolean[] states = this.states;
                        // For example, a value of 3 on a slot last seen inactive records 1, and a
                        // value of 0 on a slot last seen active records 2.
                        if (active != states[index]) {
                            if (!active) {
                                change = 2;
                            }
                            this.changes[index] = change;
                        } else {
                            this.changes[index] = 0;
                        }
                        states[index] = active;
                        index = nextIndex;
                    }
                    this.dirty = false;
                    // A copy is returned because changes is overwritten on the next call.
                    return (int[])this.changes.clone();
                }
            }
            return null;
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
}
