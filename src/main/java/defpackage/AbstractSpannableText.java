/*
 * Abstract Spannable base with no members; subclasses supply every Spannable method.
 */
package defpackage;

import android.text.Spannable;

public abstract class AbstractSpannableText implements Spannable {}
