package defpackage;

import java.util.ArrayList;

/**
 * Base of the messages MessageParser reads.
 */
public abstract class BaseMessage {
    public int memoizedHashCode;
    public final ArrayList<Integer> unknownFields = new ArrayList<>(); // tags of the fields skipped

    public abstract boolean isInitialized();
}
