/*
 * Parcelable snapshot of two ints, two int arrays with their sizes, three flags and a list. They
 * are written in a fixed order that any reader must consume in the same order.
 */
package defpackage;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class SavedState implements Parcelable {
   public static final Parcelable.Creator<SavedState> CREATOR = new TypedParcelableCreator(10);
   public List fullSpanItems;
   public int secondArraySize;
   public boolean firstFlag;
   public int firstArraySize;
   public int[] secondArray;
   public int[] firstArray;
   public boolean thirdFlag;
   public int first;
   public boolean secondFlag;
   public int second;

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeInt(this.first);
      parcel.writeInt(this.second);
      parcel.writeInt(this.firstArraySize);
      // An array follows only when its size is positive. A reader must check the size first; 0
      // means no array data is present.
      if (this.firstArraySize > 0) {
         parcel.writeIntArray(this.firstArray);
      }

      parcel.writeInt(this.secondArraySize);
      if (this.secondArraySize > 0) {
         parcel.writeIntArray(this.secondArray);
      }

      // Booleans are written as ints, 1 for true and 0 for false.
      parcel.writeInt(this.firstFlag ? 1 : 0);
      parcel.writeInt(this.secondFlag ? 1 : 0);
      parcel.writeInt(this.thirdFlag ? 1 : 0);
      parcel.writeList(this.fullSpanItems);
   }
}
