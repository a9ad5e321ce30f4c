/*
 * Wraps a TextView, passing it to Callback2 and keeping a typed reference in textView.
 */
package defpackage;

import android.widget.TextView;

public final class TextViewHolder extends Callback2
{
    public final TextView textView;
    
    public TextViewHolder(final TextView view) {
        super(view);
        this.textView = view;
    }
}
