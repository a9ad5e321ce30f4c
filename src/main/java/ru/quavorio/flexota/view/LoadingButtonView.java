/*
 * Button-like FrameLayout that inflates a layout holding a label and a progress spinner. The
 * constructor reads the label text and a color from styled attributes, using white and empty text
 * when no attributes are given. The same color tints the spinner so both match. setLoading swaps
 * which of the two is visible and switches clickability. Both views are always present, so loading
 * never changes the button's size.
 */
package ru.quavorio.flexota.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import defpackage.FlexStyleables;

import ru.quavorio.flexota.R;

public class LoadingButtonView extends FrameLayout {
    public boolean loading;
    public final TextView textView;
    public final ProgressBar progressBar;

    public LoadingButtonView(Context context) {
        this(context, null);
    }

    public LoadingButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // bits of defaultsMask select the default for attrs (2) and defStyleAttr (4)
    public LoadingButtonView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        // For example, a defaultsMask of 6 passes null attrs and defStyleAttr 0.
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public LoadingButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // With attachToRoot true, inflate returns this view, so the lookups search the inflated
        // children.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.loading_button_view, this, true);
        textView = v.findViewById(R.id.lbv_text);
        progressBar = v.findViewById(R.id.lbv_progress);

        CharSequence text = "";
        int textColor = Color.WHITE;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, FlexStyleables.LoadingButtonView);
            text = a.getText(1);
            // Index 0 of the styleable is read as the color and index 1 as the text.
            textColor = a.getColor(0, textColor);
            a.recycle();
        }

        progressBar.setIndeterminateTintList(ColorStateList.valueOf(textColor));
        textView.setText(text);
        textView.setTextColor(textColor);

        // Starts in the idle state: label shown, spinner hidden, clickable.
        setLoading(false);
    }

    public static void setInvisible(View v) {
        v.setVisibility(View.INVISIBLE);
    }

    public static void setVisible(View v) {
        v.setVisibility(View.VISIBLE);
    }

    public final boolean getLoading() {
        return loading;
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden view's space, and the view is marked not
     * clickable while loading.
     */
    public final void setLoading(boolean loading) {
        this.loading = loading;

        if (this.loading) {
            setVisible(progressBar);
            setInvisible(textView);
            setClickable(false);
        } else {
            setInvisible(progressBar);
            setVisible(textView);
            setClickable(true);
        }
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    /**
     * The spinner tint follows the text color, keeping the two consistent as the constructor set
     * them.
     */
    public void setTextColor(int color) {
        textView.setTextColor(color);
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(color));
    }
}
