/*
 * Holds float, int and boolean values read from a view's XML attributes and can copy them from
 * another instance. parseAttributes reads the StyleableAttrs3.viewAttrs styleable and maps each
 * attribute present through ATTR_INDEXES to a case number. Cases 1 to 5 are stored as floats, 6 to
 * 11 as dimensions and 12 as an int through AttributeUtils. Calling it sets applied to true even
 * when no attribute is present.
 */
package defpackage;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

public final class ViewAttributes {
    /**
     * Maps a styleable index to a case in parseAttributes: index 6 gives case 1 (progress2) and
     * index 0 gives case 6 (thumb). Unlisted indices return SparseIntArray's default 0, which
     * matches no case, so they are ignored.
     */
    public static final SparseIntArray ATTR_INDEXES = new SparseIntArray();
    public float width;
    public int gravity;
    public float alpha;
    public float progress2;
    public float thumb;
    public float orientation;
    public float positionX;
    public float positionY;
    public float direction;
    public float text;
    /**
     * True once parseAttributes has run on this instance or on the one copied from.
     */
    public boolean applied;
    public float colors;
    public float maxSize;
    /**
     * Set when the attribute behind case 11 is present, marking that maxSize came from XML.
     */
    public boolean overscroll;

    static {
        ATTR_INDEXES.append(6, 1);
        ATTR_INDEXES.append(7, 2);
        ATTR_INDEXES.append(8, 3);
        ATTR_INDEXES.append(4, 4);
        ATTR_INDEXES.append(5, 5);
        ATTR_INDEXES.append(0, 6);
        ATTR_INDEXES.append(1, 7);
        ATTR_INDEXES.append(2, 8);
        ATTR_INDEXES.append(3, 9);
        ATTR_INDEXES.append(9, 10);
        ATTR_INDEXES.append(10, 11);
        ATTR_INDEXES.append(11, 12);
    }

    /**
     * Copies every instance field, including the applied and overscroll flags.
     */
    public void copyState(ViewAttributes state) {
        this.applied = state.applied;
        this.progress2 = state.progress2;
        this.width = state.width;
        this.direction = state.direction;
        this.orientation = state.orientation;
        this.alpha = state.alpha;
        this.thumb = state.thumb;
        this.positionX = state.positionX;
        this.gravity = state.gravity;
        this.positionY = state.positionY;
        this.colors = state.colors;
        this.text = state.text;
        this.overscroll = state.overscroll;
        this.maxSize = state.maxSize;
    }

    public void parseAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs3.viewAttrs);
        this.applied = true;
        int N = a.getIndexCount();
        // Only attributes actually set in XML are visited, and each read passes the field's
        // current value as its default, so unset fields keep their values.
        for (int i = 0; i < N; i++) {
            int attr = a.getIndex(i);
            switch (ATTR_INDEXES.get(attr)) {
                case 1:
                    this.progress2 = a.getFloat(attr, this.progress2);
                    break;
                case 2:
                    this.width = a.getFloat(attr, this.width);
                    break;
                case 3:
                    this.direction = a.getFloat(attr, this.direction);
                    break;
                case 4:
                    this.orientation = a.getFloat(attr, this.orientation);
                    break;
                case 5:
                    this.alpha = a.getFloat(attr, this.alpha);
                    break;
                case 6:
                    this.thumb = a.getDimension(attr, this.thumb);
                    break;
                case 7:
                    this.positionX = a.getDimension(attr, this.positionX);
                    break;
                case 8:
                    this.positionY = a.getDimension(attr, this.positionY);
                    break;
                case 9:
                    this.colors = a.getDimension(attr, this.colors);
                    break;
                case 10:
                    this.text = a.getDimension(attr, this.text);
                    break;
                case 11:
                    // overscroll becomes true whenever this attribute appears, whatever its value.
                    this.overscroll = true;
                    this.maxSize = a.getDimension(attr, this.maxSize);
                    break;
                case 12:
                    this.gravity = AttributeUtils.getIntValue(a, attr, this.gravity);
                    break;
            }
        }
        // Returns the TypedArray to the platform; it must not be read after this.
        a.recycle();
    }
}
