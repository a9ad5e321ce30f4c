/*
 * Supplies a lazily created, process-wide registry that holds a read-only map. getInstance uses
 * double-checked locking on a volatile field. On the first call it reflectively invokes a static
 * getEmptyRegistry on ClassRefs.targetClass. It falls back to the shared EMPTY instance when that
 * class is null, the call throws, or the call returns null.
 */
package defpackage;

import java.util.Collections;
import java.util.Map;

public class ExtensionRegistry2 {
    public static volatile ExtensionRegistry2 instance;
    public static final ExtensionRegistry2 EMPTY = new ExtensionRegistry2();
    public final Map map;

    public ExtensionRegistry2(ExtensionRegistry2 other) {
        if (other == EMPTY) {
            map = Collections.emptyMap();
        } else {
            // unmodifiableMap wraps the other registry's map as a read-only view rather than
            // copying it.
            map = Collections.unmodifiableMap(other.map);
        }
    }

    public static ExtensionRegistry2 getInstance() {
        ExtensionRegistry2 instance = ExtensionRegistry2.instance;
        if (instance == null) {
            synchronized (ExtensionRegistry2.class) {
                // The field is read again under the lock so that only the first thread to get here
                // builds the instance.
                instance = ExtensionRegistry2.instance;
                if (instance == null) {
                    ExtensionRegistry2 extensionRegistry2 = null;
                    Class<?> cls = ClassRefs.targetClass;
                    if (cls != null) {
                        try {
                            extensionRegistry2 = (ExtensionRegistry2) cls.getDeclaredMethod("getEmptyRegistry", new Class[0]).invoke(null, new Object[0]);
                        } catch (Exception e) {
                        }
                    }
                    instance = extensionRegistry2 != null ? extensionRegistry2 : EMPTY;
                    ExtensionRegistry2.instance = instance;
                }
            }
        }
        return instance;
    }

    public ExtensionRegistry2() {
        map = Collections.emptyMap();
    }
}
