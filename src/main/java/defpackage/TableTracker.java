package defpackage;

// Observed state of each table of a DatabaseInfo.
public final class TableTracker {
    public boolean[] states;
    public boolean invalidated;
}
