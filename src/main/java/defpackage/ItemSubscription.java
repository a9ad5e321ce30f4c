/*
 * Ties one DataItem load to the result machinery of ResultSource. The constructor copies the
 * item's metadata and tells the repository that the item has started. Only then does it start the
 * loader with an ItemCallback.
 */
package defpackage;

public final class ItemSubscription extends ResultSource {
    public final DataItem item;
    public final ItemRepository repository;

    public ItemSubscription(AdLoader loader, DataItem item, ItemProcessor repository) {
        CacheLock.check();
        this.item = item;
        this.repository = repository;
        this.metadata = item.metadata;
        CacheLock.check();
        // The repository is notified before load is called. Any callback fired synchronously
        // during load therefore comes after the start notice.
        repository.onItemStarted(item);
        CacheLock.check();
        CacheLock.check();
        loader.load(new ItemCallback(0, this), item);
        CacheLock.check();
        CacheLock.check();
    }

    @Override
    public final boolean close() {
        DataItem dataItem = this.item;
        // The cancel steps run only when super.close reports a successful close. If the item has
        // not finished, the repository hears onItemCancelled before the item itself is cancelled.
        if (!super.close()) {
            return false;
        }
        if (!isFinished()) {
            this.repository.onItemCancelled(dataItem);
            dataItem.cancel();
        }
        return true;
    }

    @Override
    public final Object getResult() {
        // Callers get a copy made by ClosableResource.copy, and closeResult hands such objects to
        // ClosableResource.release.
        return ClosableResource.copy((ClosableResource) super.getResult());
    }

    @Override
    public final void closeResult(Object obj) {
        ClosableResource.release((ClosableResource) obj);
    }
}
