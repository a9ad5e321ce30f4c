/*
 * Wraps an android.os.LocaleList behind WrappedLocale, delegating equality, hashing and text form
 * to the list.
 */
package defpackage;

import android.os.LocaleList;

public final class LocaleListWrapper implements WrappedLocale {
    public final LocaleList localeList;

    public LocaleListWrapper(Object localeList) {
        // Any argument that is not a LocaleList fails here with a ClassCastException.
        this.localeList = (LocaleList) localeList;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof WrappedLocale)) {
            return false;
        }
        // Any WrappedLocale counts as equal if its getLocaleList() value equals this list under
        // LocaleList.equals.
        return this.localeList.equals(((WrappedLocale) other).getLocaleList());
    }

    @Override
    public final int hashCode() {
        return this.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return this.localeList.toString();
    }

    @Override
    public final Object getLocaleList() {
        return this.localeList;
    }
}
