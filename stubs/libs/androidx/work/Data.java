// Stand-in for androidx.work.Data: only the members this app calls.
package androidx.work;

import java.util.HashMap;
import java.util.Map;

/**
 * A worker's input values by key.
 */
public final class Data {
    public final Map<String, Object> adcel = new HashMap<>();
}
