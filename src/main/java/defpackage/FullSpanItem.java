/*
 * Parcelable record of a position, a gap direction, an unwanted-gap flag and an optional array of
 * per-span gaps. writeToParcel writes these fields in that order. The array is written as a length
 * prefix and then the array itself.
 */
package defpackage;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class FullSpanItem implements Parcelable {
    public int mGapDir;
    public int[] mGapPerSpan;
    public boolean mHasUnwantedGapAfter;
    public int mPosition;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mPosition);
        dest.writeInt(mGapDir);
        dest.writeInt(mHasUnwantedGapAfter ? 1 : 0);
        // A null array and an empty array are both written as a single 0, so a reader cannot tell
        // them apart. Parcel.writeIntArray writes its own length too, so {4, 7} goes out as 2, 2,
        // 4, 7.
        if (mGapPerSpan != null && mGapPerSpan.length > 0) {
            dest.writeInt(mGapPerSpan.length);
            dest.writeIntArray(mGapPerSpan);
        } else {
            dest.writeInt(0);
        }
    }

    @Override
    public String toString() {
        // Arrays.toString renders a null mGapPerSpan as "null".
        return "FullSpanItem{"
                + "mPosition=" + mPosition
                + ", mGapDir=" + mGapDir
                + ", mHasUnwantedGapAfter=" + mHasUnwantedGapAfter
                + ", mGapPerSpan=" + Arrays.toString(mGapPerSpan)
                + '}';
    }

    public static final Creator<FullSpanItem> CREATOR =
            new TypedParcelableCreator(9);
}
