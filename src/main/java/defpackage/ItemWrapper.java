/*
 * Wraps a FabDelegate with an index and also keeps the delegate as its FabImpl.
 */
package defpackage;

public final class ItemWrapper extends BaseItem {
   public final int index;
   public final FabImpl fabImpl;

   public ItemWrapper(FabDelegate delegate, int index) {
      super(delegate);
      this.index = index;
      this.fabImpl = delegate;
   }
}
