/*
 * Saves and restores five view-state values through a Parcel, on top of a parent state. The Parcel
 * constructor must read the fields in exactly the order writeToParcel writes them: three booleans
 * stored as single bytes, with an int and a float between them.
 */
package defpackage;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdSettingsState extends SavedStateBase {
    public static final Parcelable.Creator<AdSettingsState> CREATOR = new ParcelCreatorFactory(7);
    public boolean firstFlag;
    public boolean secondFlag;
    public int adCount;
    public float floatValue;
    public boolean thirdFlag;

    public AdSettingsState(Parcel source, ClassLoader loader) {
        super(source, loader);
        this.firstFlag = source.readByte() != 0;
        this.secondFlag = source.readByte() != 0;
        this.adCount = source.readInt();
        this.floatValue = source.readFloat();
        this.thirdFlag = source.readByte() != 0;
    }

    @Override // defpackage.SavedStateBase, android.os.Parcelable
    public final void writeToParcel(Parcel out, int i) {
        // The parent state goes first, so any added field must be written and read at the same
        // position in both methods.
        out.writeParcelable(this.superState, i);
        out.writeByte(this.firstFlag ? (byte) 1 : (byte) 0);
        out.writeByte(this.secondFlag ? (byte) 1 : (byte) 0);
        out.writeInt(this.adCount);
        out.writeFloat(this.floatValue);
        out.writeByte(this.thirdFlag ? (byte) 1 : (byte) 0);
    }

    /**
     * Fields keep Java defaults here: false, 0 and 0.0f.
     */
    public AdSettingsState(Parcelable superState) {
        super(superState);
    }
}
