/*
 * Holds a constant log tag, built once by passing "InputMerger" to Logger2.truncateTag.
 */
package defpackage;

public abstract class MergerTag {

    public static final String TAG = Logger2.truncateTag("InputMerger");

}
