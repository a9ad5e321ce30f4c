package defpackage;

import java.util.ArrayList;

/**
 * Static fields shared by the whole process. The listeners list object is fixed, but its contents
 * are not.
 */
public abstract class GlobalRegistry {
    public static boolean registered;
    public static RemoteService service;
    public static final ArrayList listeners = new ArrayList();
    // Handed to callbacks that are only told something happened.
    public static final Object SHARED = new Object();
}
