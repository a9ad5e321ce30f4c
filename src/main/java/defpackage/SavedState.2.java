package defpackage;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class SavedState implements Parcelable {
   public static final Parcelable.Creator<SavedState> CREATOR = new ParcelableCreator(10);
   public List list;
   public int sizeB;
   public boolean boolA;
   public int sizeA;
   public int[] arrayB;
   public int[] arrayA;
   public boolean boolC;
   public int state;
   public boolean boolB;
   public int flags;

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The field order here is the parcel format, and a reader must follow it. Each array is
      // written only when its size is above zero. Booleans are written as 1 or 0 ints.
      parcel.writeInt(this.state);
      parcel.writeInt(this.flags);
      parcel.writeInt(this.sizeA);
      if (this.sizeA > 0) {
         parcel.writeIntArray(this.arrayA);
      }

      parcel.writeInt(this.sizeB);
      if (this.sizeB > 0) {
         parcel.writeIntArray(this.arrayB);
      }

      parcel.writeInt(this.boolA ? 1 : 0);
      parcel.writeInt(this.boolB ? 1 : 0);
      parcel.writeInt(this.boolC ? 1 : 0);
      parcel.writeList(this.list);
   }
}
