/*
 * Exposes an owner's view-model store as a CloseableRegistry through a single getter.
 */
package defpackage;

public interface ViewModelStoreOwner {
    CloseableRegistry getViewModelStore();
}
