/*
 * Parcels a side sheet's width together with the parent saved state, so the width can be restored
 * when the state is read back.
 */
package defpackage;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

/** State persisted across instances of {@link SideSheetBehavior}. */
public final class SideSheetSavedState extends SavedStateBase {
  public static final Parcelable.Creator<SideSheetSavedState> CREATOR =
      new ParcelCreatorFactory(16);

  public final int width;

  public SideSheetSavedState(Parcel source, ClassLoader loader) {
    super(source, loader);
    // The width is read after the superclass constructor has read its part, matching the write
    // order in writeToParcel.
    this.width = source.readInt();
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    out.writeParcelable(this.superState, flags);
    // The width must be written after superState, or reading the parcel back would misalign.
    out.writeInt(this.width);
  }

  public SideSheetSavedState(AbsSavedState superState, SideSheetBehavior behavior) {
    super(superState);
    this.width = behavior.amazon;
  }
}
