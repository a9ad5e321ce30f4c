/*
 * Declares one getter that returns the object's androidx.lifecycle.adcel instance.
 */
package defpackage;

public interface LifecycleProvider {
    androidx.lifecycle.adcel getLifecycle();
}
