/*
 * The type fixed at construction picks one of five saved-state classes in both createFromParcel
 * and newArray. Types 4, 7, 12 and 14 have their own classes, and every other value falls to the
 * side-sheet state. The two switches must list the same cases so that the arrays match the objects
 * read.
 */
package defpackage;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel creator for the saved state types, chosen by type.
 */
public final class ParcelCreatorFactory implements Parcelable.ClassLoaderCreator {
    public final int type;

    public ParcelCreatorFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel source, ClassLoader loader) {
        switch (this.type) {
            case 4:
                return new BillingSavedState(source, loader);
            case 7:
                return new AdSettingsState(source, loader);
            case 12:
                return new ParcelableSparseArray(source, loader);
            case 14:
                return new LabelSavedState(source, loader);
            default:
                return new SideSheetSavedState(source, loader);
        }
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        // Without a class loader, null is passed on to the saved-state constructor.
        return createFromParcel(source, null);
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 4:
                return new BillingSavedState[size];
            case 7:
                return new AdSettingsState[size];
            case 12:
                return new ParcelableSparseArray[size];
            case 14:
                return new LabelSavedState[size];
            default:
                return new SideSheetSavedState[size];
        }
    }
}
