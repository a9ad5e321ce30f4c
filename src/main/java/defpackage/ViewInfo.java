/*
 * Plain mutable record that bundles a view with its label, target, visitor and key.
 */
package defpackage;

import android.view.View;

public final class ViewInfo {
    public ActionVisitor actionVisitor;
    public EqualityKey equalityKey;
    public View view;
    public String label;
    public ViewTarget target;
}
