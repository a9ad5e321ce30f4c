/*
 * Serializable marker type with one shared INSTANCE and no state.
 */
package defpackage;

import java.io.Serializable;

public final class Nothing implements Serializable {
    public static final Nothing INSTANCE = new Nothing();
}
