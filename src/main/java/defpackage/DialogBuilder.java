/*
 * Callers fill params, then call create once; the builder keeps that dialog so list clicks can
 * hand it to the listener.
 */
package defpackage;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Builds a plain dialog from its params: the custom view, or the items as a single-choice list;
 * item clicks and the positive button go to params.onClickListener.
 */
public final class DialogBuilder implements AdapterView.OnItemClickListener {
    public final Context context;
    public final DialogParams params = new DialogParams();
    public Dialog2 dialog;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    /**
     * The title is read from resources now and stored as text; returning this lets calls chain.
     */
    public final DialogBuilder setTitle(int title) {
        params.title = context.getText(title);
        return this;
    }

    public final Dialog2 create() {
        dialog = new Dialog2(context);
        if (params.title != null) dialog.setTitle(params.title);
        View content = params.view;
        // Items take precedence over params.view: when both are set, the list replaces the custom
        // view.
        if (params.items != null) {
            ListView list = new ListView(context);
            list.setAdapter(new ArrayAdapter<>(context, params.isSingleChoice ? android.R.layout.simple_list_item_single_choice
                    : android.R.layout.simple_list_item_1, params.items));
            if (params.isSingleChoice) {
                list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                // For example, checkedItem 2 shows the third row as already chosen.
                list.setItemChecked(params.checkedItem, true);
            }
            list.setOnItemClickListener(this);
            content = list;
        }
        if (content != null) dialog.setView(content);
        if (params.positiveText != null) dialog.setButton(DialogInterface.BUTTON_POSITIVE, params.positiveText, params.onClickListener);
        dialog.setOnDismissListener(params.dismissListener);
        return dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row position goes in the which slot, the same one the positive button fills with
        // BUTTON_POSITIVE, so the listener tells them apart by value.
        if (params.onClickListener != null) params.onClickListener.onClick(dialog, position);
    }
}
