/*
 * Shows text upper-cased using the locale held in the public field; focus changes are ignored.
 */
package defpackage;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public final class AllCapsTransformation implements TransformationMethod {
  /**
   * Passed to String.toUpperCase, which throws on a null locale, so set this before any non-null
   * text is transformed.
   */
  public Locale locale;

  @Override
  public final CharSequence getTransformation(CharSequence charSequence, View view) {
    // Null text stays null rather than becoming an empty string.
    if (charSequence != null) {
      return charSequence.toString().toUpperCase(this.locale);
    }
    return null;
  }

  @Override
  public final void onFocusChanged(View view, CharSequence charSequence, boolean z, int i, Rect rect) {
  }
}
