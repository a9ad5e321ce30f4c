/*
 * Extends LifecycleProvider with one method, descriptor(), returning a Descriptor.
 */
package defpackage;

public interface DescriptorHolder extends LifecycleProvider {
    Descriptor descriptor();
}
