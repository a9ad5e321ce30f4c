/*
 * Parcelable saved state that carries a name and an integer premium value alongside the parent's
 * super state.
 */
package defpackage;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState2 extends SavedStateBase {
   public static final Parcelable.Creator<SavedState2> CREATOR = new Parcelable.ClassLoaderCreator<SavedState2>() {
      @Override
      public SavedState2[] newArray(int size) {
         return new SavedState2[size];
      }

      @Override
      public SavedState2 createFromParcel(Parcel parcel) {
         // Without a class loader, null is passed on to the base constructor.
         return new SavedState2(parcel, null);
      }

      @Override
      public SavedState2 createFromParcel(Parcel parcel, ClassLoader loader) {
         return new SavedState2(parcel, loader);
      }
   };
   public int premium;
   public String name;

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Write order super state, name, premium must match the parcel constructor, which lets the
      // base read first, then name, then premium.
      parcel.writeParcelable(this.superState, flags);
      parcel.writeString(this.name);
      parcel.writeInt(this.premium);
   }

   public SavedState2(Parcel parcel, ClassLoader loader) {
      super(parcel, loader);
      this.name = parcel.readString();
      this.premium = parcel.readInt();
   }

   public SavedState2(Parcelable superState) {
      super(superState);
   }
}
