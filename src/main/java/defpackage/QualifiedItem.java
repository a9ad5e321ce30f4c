/*
 * Descriptor wrapping a snapshot and its file; its qualified name is built from the parent path
 * and the snapshot's id, and it registers itself in the file's registry during construction.
 */
package defpackage;

public final class QualifiedItem extends FieldDescriptorBase {
   public final ProductInfo snapshot;
   public final FileContext file;
   public final String qualifiedName;

   public QualifiedItem(ProductInfo snapshot, FileContext file, ThemeNode parent) throws InvalidDescriptorException {
      this.snapshot = snapshot;
      this.file = file;
      // Example: parent path a.b and id c give a.b.c; getId reads the snapshot, so it must be
      // assigned first.
      this.qualifiedName = parent.path + '.' + this.getId();
      file.registry.register(this);
   }

   @Override
   public final String getId() {
      return this.snapshot.getId();
   }

   @Override
   public final FileContext getFile() {
      return this.file;
   }

   @Override
   public final BaseSnapshot getSnapshot() {
      return this.snapshot;
   }

   @Override
   public final String getQualifiedName() {
      return this.qualifiedName;
   }
}
