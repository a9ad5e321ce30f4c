/*
 * Keeps one process-wide map whose individual calls are synchronized through
 * Collections.synchronizedMap.
 */
package defpackage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class SynchronizedRegistry {
    public static final Map registry = Collections.synchronizedMap(new HashMap());
}
