/*
 * Callback contract for an image request's lifecycle: its start, intermediate results, success,
 * failure and cancellation, plus failures a producer reports.
 */
package defpackage;

import android.graphics.drawable.Animatable;

public interface ImageRequestListener
{
    public abstract void onRequestCancellation(String s);

    public abstract void onRequestFailure(String s, Throwable throwable);

    public abstract void onRequestStart(Group group, String s);

    public abstract void onRequestSuccess(Object obj, String s);

    public abstract void onProducerFailure(String s, Throwable throwable);

    public abstract void onIntermediateResult(String s, Group group, Animatable animatable);
}
