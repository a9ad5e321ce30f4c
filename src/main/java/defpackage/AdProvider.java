/*
 * Declares a provider that lists ads and builds an adapter for a Context.
 */
package defpackage;

import android.content.Context;

import java.util.List;

public interface AdProvider {

    List getAds();

    Object createAdapter(Context context);

}
