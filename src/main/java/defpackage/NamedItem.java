/*
 * Base for items with a required non-null name, an enabled flag and a computed value; toString
 * gives the name.
 */
package defpackage;

public abstract class NamedItem {

    public final String name;
    public final boolean enabled;
    public TaskExecutor owner;
    public long timestamp;

    public NamedItem(final String string, final boolean enabled) {
        // Starts at -1 before any timestamp is assigned.
        this.timestamp = -1L;
        Preconditions.checkNotNull(string, "name");
        this.name = string;
        this.enabled = enabled;
    }

    @Override
    public final String toString() {
        return this.name;
    }

    public abstract long computeValue();
}
