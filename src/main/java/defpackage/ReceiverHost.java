package defpackage;

import android.content.Context;

/**
 * The context a ReceiverPool registers its receiver with.
 */
public final class ReceiverHost {
    public Context context;
}
