/*
 * Static one-call wrappers around newer Android platform APIs: job importance and required network
 * on JobInfo.Builder, display cutout lookup on WindowInsets, outline shadow colours and the
 * accessibility heading flag on View, and PrecomputedText parameter building. Callers must run on
 * a platform level that provides these methods.
 */
package defpackage;

import android.app.job.JobInfo;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.View;
import android.view.WindowInsets;

public abstract class CompatHelper {
    public static void setImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void getDisplayCutout(WindowInsets windowInsets) {
        windowInsets.getDisplayCutout();
    }

    public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    public static void clearSpotShadow(View cacheSignature) {
        // Colour 0 is fully transparent in ARGB, so the view casts no visible spot shadow.
        cacheSignature.setOutlineSpotShadowColor(0);
    }

    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static void clearAmbientShadow(View cacheSignature) {
        // Colour 0 is fully transparent in ARGB, so the view casts no visible ambient shadow.
        cacheSignature.setOutlineAmbientShadowColor(0);
    }

    public static void setHeadingAccessibility(View view) {
        view.setAccessibilityHeading(true);
    }

    public static void buildParams(PrecomputedText.Params.Builder builder) {
        builder.build();
    }
}
