/*
 * A shared ObjectPool2 constant, built with 3, that every implementer sees.
 */
package defpackage;

public interface PoolDefaults {
    ObjectPool2 POOL = new ObjectPool2(3);
}
