/*
 * Saves and restores five integer view-state values, plus a parent state, through an Android
 * Parcel. writeToParcel writes the parent state and then the ints. The Parcel constructor lets the
 * superclass read its part, then reads the ints back in the same order.
 */
package defpackage;

import android.os.Parcel;
import android.os.Parcelable;

public final class BillingSavedState extends SavedStateBase {
    public static final Parcelable.Creator<BillingSavedState> CREATOR = new ParcelCreatorFactory(4);
    public int expandedLevel;
    public int scrollX;
    public int scrollY;
    /**
     * Only the Parcelable constructor leaves this at 0; the Parcel constructor overwrites it with
     * the stored value.
     */
    public int selectedTab = 0;
    public int visibleCount;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.superState, i);
        // The write order must match the read order in the Parcel constructor; swapping two lines
        // would restore values into the wrong fields.
        parcel.writeInt(this.selectedTab);
        parcel.writeInt(this.scrollX);
        parcel.writeInt(this.scrollY);
        parcel.writeInt(this.visibleCount);
        parcel.writeInt(this.expandedLevel);
    }

    public BillingSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.selectedTab = parcel.readInt();
        this.scrollX = parcel.readInt();
        this.scrollY = parcel.readInt();
        this.visibleCount = parcel.readInt();
        this.expandedLevel = parcel.readInt();
    }

    public BillingSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
