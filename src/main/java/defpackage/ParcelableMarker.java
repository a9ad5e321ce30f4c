/*
 * Parcelable subtype with no members of its own, used as a marker type.
 */
package defpackage;

import android.os.Parcelable;

public interface ParcelableMarker extends Parcelable {
}
