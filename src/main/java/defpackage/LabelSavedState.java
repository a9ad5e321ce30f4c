/*
 * Saved view state that carries a label beside its superclass's state; writeToParcel writes
 * superState and then the label.
 */
package defpackage;

import android.os.Parcel;
import android.os.Parcelable;

public final class LabelSavedState extends SavedStateBase {
    public static final Parcelable.Creator<LabelSavedState> CREATOR = new ParcelCreatorFactory(14);
    public String label;
    
    public LabelSavedState(final Parcel parcel, final ClassLoader classLoader) {
        super(parcel, classLoader);
        // Read last, after the superclass constructor's reads, matching the order writeToParcel
        // writes in.
        this.label = parcel.readString();
    }
    
    public LabelSavedState(final Parcelable parcelable) {
        super(parcelable);
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeParcelable(this.superState, n);
        parcel.writeString(this.label);
    }
}
