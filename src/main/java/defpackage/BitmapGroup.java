package defpackage;

import java.util.LinkedList;

/**
 * The pooled bitmaps of one size key, oldest first.
 */
public final class BitmapGroup {
    public BitmapGroup previous;
    public BitmapGroup next;
    public int key;
    public LinkedList values;
}
