/*
 * SparseArray of Parcelable values that writes itself to a Parcel as a size, a key array and a
 * value array, and rebuilds itself by reading those three back in the same order with the given
 * class loader.
 */
package defpackage;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public final class ParcelableSparseArray extends SparseArray<Parcelable> implements Parcelable {
    public static final Parcelable.Creator<ParcelableSparseArray> CREATOR = new ParcelCreatorFactory(12);

    public ParcelableSparseArray(final Parcel parcel, final ClassLoader classLoader) {
        final int int1 = parcel.readInt();
        // readIntArray throws unless the stored array length equals this count, which
        // writeToParcel keeps by writing size first.
        final int[] array = new int[int1];
        parcel.readIntArray(array);
        final Parcelable[] parcelableArray = parcel.readParcelableArray(classLoader);
        for (int i = 0; i < int1; ++i) {
            this.put(array[i], parcelableArray[i]);
        }
    }

    public ParcelableSparseArray() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        final int size = this.size();
        final int[] array = new int[size];
        final Parcelable[] array2 = new Parcelable[size];
        // keyAt and valueAt walk entries in ascending key order, so keys put as 7 then 2 are
        // written as [2, 7].
        for (int i = 0; i < size; ++i) {
            array[i] = this.keyAt(i);
            array2[i] = (Parcelable) this.valueAt(i);
        }
        parcel.writeInt(size);
        parcel.writeIntArray(array);
        parcel.writeParcelableArray((Parcelable[]) array2, n);
    }
}
