/*
 * Shows a drop-down list in an AppPopupWindow tied to anchorView. The constructor reads offsets
 * and the background from styled attributes and creates the popup. The adapter, sizes, offsets and
 * listeners are meant to be set before show. show builds the PopupListView when none exists and
 * measures it to size the window. It then either updates a popup that is already showing or
 * configures and shows a new one. dismiss drops the list view, so the next show rebuilds it. On
 * releases up to 28, two hidden PopupWindow setters are called through reflection; the static
 * block looks them up once.
 */
package defpackage;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import java.lang.reflect.Method;
import java.util.WeakHashMap;

public class ListPopup implements Dismissible {


    /**
     * show creates this lazily and dismiss sets it to null. setAdapter forwards the adapter to it
     * only while it exists.
     */
    public PopupListView dropDownList;
    public final AppPopupWindow popup;
    public PopupDataSetObserver observer;
    public ListAdapter adapter;

    public AdapterView.OnItemClickListener onItemClickListener;
    public AdapterView.OnItemSelectedListener onItemSelectedListener;

    public static final Method setClipToScreenEnabledMethod;
    public static final Method setEpicenterBoundsMethod;

    public final PopupScrollListener scrollListener;
    public final PopupTouchListener touchInterceptor;
    public final PopupRunnable hideSelector;
    public boolean overlapAnchor;

    public Rect epicenterBounds;
    public boolean overlapAnchorEnabled;


    public PopupListView createDropDownListView(Context context, boolean hijackFocus) {
        return new PopupListView(context, hijackFocus);
    }


    /**
     * The single observer is created on the first call and then moved from the old adapter to the
     * new one. Passing the same adapter twice therefore does not register it twice.
     */
    public void setAdapter(ListAdapter adapter) {
        if (observer == null) {
            observer = new PopupDataSetObserver(0, this);
        } else if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }

        if (dropDownList != null) {
            dropDownList.setAdapter(this.adapter);
        }
    }

    @Override
    public final void dismiss() {
        PopupWindow popupWindow = popup;
        popupWindow.dismiss();

        // Clearing the content view and dropDownList makes the next show build a fresh list.
        // Removing hideSelector cancels any pending post of it.
        popupWindow.setContentView(null);
        dropDownList = null;
        handler.removeCallbacks(hideSelector);
    }

    public final void setVerticalOffset(int offset) {
        // Marks the offset as explicit, so show will not replace it with the negative top padding
        // of the background.
        verticalOffset = offset;
        verticalOffsetSet = true;
    }

    public final Drawable getBackground() {
        return popup.getBackground();
    }

    public final void setBackgroundDrawable(Drawable d) {
        popup.setBackgroundDrawable(d);
    }

    /**
     * The stored width includes the background's horizontal padding. For example, 200 px of
     * content with 8 px of padding on each side stores 216.
     */
    public final void setWidth(int width) {
        Drawable bg = popup.getBackground();
        if (bg != null) {
            bg.getPadding(tempRect);
            this.width = tempRect.left + tempRect.right + width;
        } else {
            this.width = width;
        }
    }

    public final void setHorizontalOffset(int offset) {
        horizontalOffset = offset;
    }

    public final int getHorizontalOffset() {
        return horizontalOffset;
    }

    public final int getVerticalOffset() {
        // Returns 0 until an offset has been set or read as non-zero, even if show has stored the
        // negative top padding in verticalOffset.
        return !verticalOffsetSet ? 0 : verticalOffset;
    }


    @Override
    public final PopupListView getListView() {
        return dropDownList;
    }

    public final PopupRunnable showDropDownRunnable;
    public final Handler handler;
    public final Rect tempRect;
    public final Context context;

    public int dropDownGravity;
    public boolean verticalOffsetSet;
    public final int listItemExpandMaximum;
    public final int windowLayoutType;

    public int width;
    public final int height;
    public int horizontalOffset;
    public int verticalOffset;
    public View anchorView;
    public boolean modal;

    public ListPopup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Both sizes start at -2. show resolves a -2 width to the anchor's width and a -2 height
        // to the measured list height.
        height = -2;
        width = -2;
        windowLayoutType = 1002;
        dropDownGravity = 0;
        listItemExpandMaximum = Integer.MAX_VALUE;
        hideSelector = new PopupRunnable(this, 2);
        touchInterceptor = new PopupTouchListener(0, this);
        scrollListener = new PopupScrollListener(this);
        showDropDownRunnable = new PopupRunnable(this, 1);
        tempRect = new Rect();

        this.context = context;
        this.handler = new Handler(context.getMainLooper());
        // Indices 0 and 1 of the styleable give the horizontal and vertical offsets. A non-zero
        // vertical offset counts as explicitly set.
        TypedArray a = context.obtainStyledAttributes(attrs, ListPopupStyleable.listPopupWindow, defStyleAttr, defStyleRes);

        horizontalOffset = a.getDimensionPixelOffset(0, 0);
        verticalOffset = a.getDimensionPixelOffset(1, 0);
        if (verticalOffset != 0) {
            verticalOffsetSet = true;
        }

        a.recycle();


        AppPopupWindow popup = new AppPopupWindow(context, attrs, defStyleAttr, defStyleRes);


        TypedArray ap = context.obtainStyledAttributes(attrs, ListPopupStyleable.popupWindow, defStyleAttr, defStyleRes);

        if (ap.hasValue(2)) {
            PopupWindowHelper.setOverlapAnchor(popup, ap.getBoolean(2, false));
        }

        int resourceId;
        Drawable bg;
        // A background resource id is loaded through DrawableLoader. Without an id, the
        // attribute's drawable is used directly, and it may be null.
        if (ap.hasValue(0) && (resourceId = ap.getResourceId(0, 0)) != 0) {
            bg = DrawableLoader.getDrawable(context, resourceId);
        } else {
            bg = ap.getDrawable(0);
        }

        popup.setBackgroundDrawable(bg);
        ap.recycle();


        this.popup = popup;

        this.popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);


    }


    @Override
    public final void show() {
        PopupListView list = dropDownList;
        AppPopupWindow popupWindow = popup;
        Context context = this.context;
        int collapsedWidth = 0;
        // Runs on the first show and on the first show after dismiss. The ItemSelectedListener set
        // here is replaced when onItemSelectedListener is set, because the list keeps only one
        // selection listener.
        if (list == null) {
            dropDownList = createDropDownListView(context, !modal);
            dropDownList.setAdapter(adapter);
            dropDownList.setOnItemClickListener(onItemClickListener);
            dropDownList.setFocusable(true);
            dropDownList.setFocusableInTouchMode(true);
            dropDownList.setOnItemSelectedListener(new ItemSelectedListener(0, this));
            dropDownList.setOnScrollListener(scrollListener);
            if (onItemSelectedListener != null) {
                dropDownList.setOnItemSelectedListener(onItemSelectedListener);
            }

            popupWindow.setContentView(dropDownList);
        } else {
            ViewGroup contentView = (ViewGroup) popupWindow.getContentView();
        }

        Drawable background = popupWindow.getBackground();
        Rect padding = tempRect;
        int paddingHeight;
        // The background padding adds to the window height. Unless an offset was set, the popup
        // also moves up by the top padding. For example, padding of 6 at the top and 10 at the
        // bottom gives paddingHeight 16 and verticalOffset -6.
        if (background != null) {
            background.getPadding(padding);
            int top = padding.top;
            paddingHeight = padding.bottom + top;
            if (!verticalOffsetSet) {
                verticalOffset = -top;
            }
        } else {
            padding.setEmpty();
            paddingHeight = 0;
        }

        boolean ignoreBottomDecorations = popupWindow.getInputMethodMode() == 2;
        // The available height depends on verticalOffset, so the offset must be settled above
        // before this call.
        int maxHeight = PopupMeasurer.getMaxAvailableHeight(popupWindow, anchorView, verticalOffset, ignoreBottomDecorations);
        int height = this.height;
        int listHeight;
        // A height of -1 takes all available space. Otherwise the list is measured against the
        // width spec, capped at maxHeight. The list padding and background padding are added only
        // if something was measured: 300 plus 4 and 4 plus 16 gives 324, while an empty list gives
        // 0.
        if (height == -1) {
            listHeight = maxHeight + paddingHeight;
        } else {
            int width = this.width;
            // -2: at most the screen width, -1: exactly the screen width, else the set width
            int widthSpec = width != -2
                    ? width != -1 ? View.MeasureSpec.makeMeasureSpec(width, 1073741824)
                    : View.MeasureSpec.makeMeasureSpec(context.getResources().getDisplayMetrics().widthPixels
                    - (padding.left + padding.right), 1073741824)
                    : View.MeasureSpec.makeMeasureSpec(context.getResources().getDisplayMetrics().widthPixels
                    - (padding.left + padding.right), Integer.MIN_VALUE);
            int measuredHeight = dropDownList.measureHeight(widthSpec, maxHeight);
            int extraHeight;
            if (measuredHeight > 0) {
                int paddingTop = dropDownList.getPaddingTop();
                extraHeight = dropDownList.getPaddingBottom() + paddingTop + paddingHeight;
            } else {
                extraHeight = 0;
            }
            listHeight = measuredHeight + extraHeight;
        }

        boolean noInputMethod = popup.getInputMethodMode() == 2;

        PopupWindowHelper.setWindowLayoutType(popupWindow, windowLayoutType);
        // If the popup is already showing, the sizes are resolved again and applied with update.
        // If the anchor is no longer attached, nothing changes.
        if (popupWindow.isShowing()) {
            View anchor = anchorView;
            WeakHashMap viewMap = ViewHelpers.viewMap;
            if (!AccessibilityCompat.isAttachedToWindow(anchor)) {
                return;
            }

            int width = this.width;
            if (width == -1) {
                width = -1;
            } else if (width == -2) {
                width = anchorView.getWidth();
            }

            // A height of -1 becomes listHeight when the input method mode is 2 and otherwise
            // stays -1. The window's stored width and height are set before update.
            if (height == -1) {
                if (noInputMethod) {
                    height = listHeight;
                } else {
                    height = -1;
                }

                if (noInputMethod) {
                    popupWindow.setWidth(this.width == -1 ? -1 : 0);
                    popupWindow.setHeight(0);
                } else {
                    popupWindow.setWidth(this.width == -1 ? -1 : collapsedWidth);
                    popupWindow.setHeight(-1);
                }
            } else if (height == -2) {
                height = listHeight;
            }

            popupWindow.setOutsideTouchable(true);
            popupWindow.update(anchorView, horizontalOffset, verticalOffset, width < 0 ? -1 : width, height < 0 ? -1 : height);
        } else {
            // If the popup is not yet showing, a -1 height stays -1. Clipping, touch handling,
            // overlap and epicenter are configured before the window is shown as a drop-down.
            int width = this.width;
            if (width == -1) {
                width = -1;
            } else if (width == -2) {
                width = anchorView.getWidth();
            }

            if (height == -1) {
                height = -1;
            } else if (height == -2) {
                height = listHeight;
            }

            popupWindow.setWidth(width);
            popupWindow.setHeight(height);
            // Up to release 28, the setter looked up in the static block is called if it was
            // found, and a failure is only logged. Later releases go through PopupWindowApi23.
            if (Build.VERSION.SDK_INT <= 28) {
                Method clipMethod = setClipToScreenEnabledMethod;
                if (clipMethod != null) {
                    try {
                        clipMethod.invoke(popupWindow, Boolean.TRUE);
                    } catch (Exception e) {
                        Log.i("ListPopupWindow", "Could not call setClipToScreenEnabled() on PopupWindow. Oh well.");
                    }
                }
            } else {
                PopupWindowApi23.setClippedToScreen(popupWindow, true);
            }

            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchInterceptor(touchInterceptor);
            // overlapAnchor is applied only when overlapAnchorEnabled is set. Otherwise the value
            // read from the popupWindow attributes in the constructor stays in effect.
            if (overlapAnchorEnabled) {
                PopupWindowHelper.setOverlapAnchor(popupWindow, overlapAnchor);
            }

            if (Build.VERSION.SDK_INT <= 28) {
                Method epicenterMethod = setEpicenterBoundsMethod;
                if (epicenterMethod != null) {
                    try {
                        epicenterMethod.invoke(popupWindow, epicenterBounds);
                    } catch (Exception e) {
                        Log.e("ListPopupWindow", "Could not invoke setEpicenterBounds on PopupWindow", e);
                    }
                }
            } else {
                PopupWindowApi23.setEpicenterBounds(popupWindow, epicenterBounds);
            }

            PopupPositioner.showAsDropDown(popupWindow, anchorView, horizontalOffset, verticalOffset, dropDownGravity);
            dropDownList.setSelection(-1);
            // If the popup is not modal or the list is in touch mode, the selector is hidden and
            // the list is laid out again.
            if (!modal || dropDownList.isInTouchMode()) {
                PopupListView shownList = dropDownList;
                if (shownList != null) {
                    shownList.setListSelectionHidden(true);
                    shownList.requestLayout();
                }
            }

            // Non-modal popups post showDropDownRunnable to the main-looper handler, so it runs
            // after show returns.
            if (!modal) {
                handler.post(showDropDownRunnable);
            }
        }
    }


    // Hidden PopupWindow methods, looked up reflectively on older releases
    static {
        // Runs once, when the class loads. After release 28 both fields stay null. A method that
        // is not found also leaves its field null, and show checks for null before invoking it.
        Method clipMethod = null;
        Method epicenterMethod = null;

        if (Build.VERSION.SDK_INT <= 28) {
            try {
                clipMethod = PopupWindow.class.getDeclaredMethod("setClipToScreenEnabled", boolean.class);
            } catch (NoSuchMethodException e) {
                Log.i("ListPopupWindow", "Could not find method setClipToScreenEnabled() on PopupWindow. Oh well.");
            }

            try {
                epicenterMethod = PopupWindow.class.getDeclaredMethod("setEpicenterBounds", Rect.class);
            } catch (NoSuchMethodException e) {
                Log.i("ListPopupWindow", "Could not find method setEpicenterBounds(Rect) on PopupWindow. Oh well.");
            }
        }

        setClipToScreenEnabledMethod = clipMethod;
        setEpicenterBoundsMethod = epicenterMethod;
    }


    @Override
    public final boolean isShowing() {
        return popup.isShowing();
    }


}
