/*
 * Mutable holder for a URL span, its url string, and start and end ints.
 */
package defpackage;

import android.text.style.URLSpan;

public final class UrlSpanInfo {
   public URLSpan span;
   public String url;
   public int start;
   public int end;
}
