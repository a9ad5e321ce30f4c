/*
 * Thin static wrappers over android.icu ULocale; getScript and addLikelySubtags cast their Object
 * argument to ULocale, so any other type throws ClassCastException.
 */
package defpackage;

import android.icu.util.ULocale;

import java.util.Locale;

public abstract class ULocaleUtils {
    public static ULocale addLikelySubtags(Object obj) {
        return ULocale.addLikelySubtags((ULocale) obj);
    }

    public static String getScript(Object obj) {
        return ((ULocale) obj).getScript();
    }

    public static ULocale forLocale(Locale locale) {
        return ULocale.forLocale(locale);
    }
}
