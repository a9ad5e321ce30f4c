/*
 * A Transformer base whose subclasses map a Context to an Integer id.
 */
package defpackage;

import android.content.Context;

public abstract class IdResolver implements Transformer {
    public abstract Integer resolveId(Context context);
}
