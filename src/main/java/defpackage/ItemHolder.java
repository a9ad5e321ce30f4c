/*
 * Holder subclass that carries exactly one ItemModel, fixed when it is constructed.
 */
package defpackage;

public final class ItemHolder extends BaseItemHolder {
   
   public final ItemModel item;
   
   public ItemHolder(ItemModel itemModel) {
      this.item = itemModel;
   }
}
