/*
 * Finds the sun.misc.Unsafe instance by scanning Unsafe's declared fields and returning the first
 * one that holds an Unsafe, or null when none does. run exposes the lookup as a
 * PrivilegedExceptionAction.
 */
package defpackage;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeAccessor implements PrivilegedExceptionAction {
    public static Unsafe getUnsafe() throws IllegalAccessException {
        for(Field field: Unsafe.class.getDeclaredFields()) {
            field.setAccessible(true);
            Object value = field.get(null);
            if(Unsafe.class.isInstance(value)) {
                return (Unsafe)Unsafe.class.cast(value);
            }
        }
        return null;
    }

    @Override
    public final Object run() throws IllegalAccessException {
        return UnsafeAccessor.getUnsafe();
    }
}
