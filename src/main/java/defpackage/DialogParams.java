package defpackage;

import android.content.DialogInterface;
import android.view.View;

/**
 * What a DialogBuilder puts in its dialog: a title, a custom view or single-choice items, and a
 * positive button.
 */
public final class DialogParams {
    public CharSequence title;
    public View view;
    public CharSequence[] items;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener onClickListener;
    public int checkedItem = -1;
    public boolean isSingleChoice;
    public DialogInterface.OnDismissListener dismissListener;
}
