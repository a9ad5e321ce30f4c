package defpackage;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Saved view state that carries the state of the view's superclass.
 */
public abstract class SavedStateBase implements Parcelable {
    public final Parcelable superState;

    public SavedStateBase(Parcelable superState) {
        this.superState = superState;
    }

    public SavedStateBase(Parcel source, ClassLoader loader) {
        this.superState = source.readParcelable(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
