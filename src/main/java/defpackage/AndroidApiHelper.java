/*
 * Static one-line wrappers around Android framework calls: they configure content info builders,
 * job and package-installer settings, and read rounded corners from window insets. Each method
 * forwards its arguments straight to the platform object and keeps no state.
 */
package defpackage;

import android.app.job.JobInfo;
import android.content.ClipData;
import android.content.pm.PackageInstaller;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public abstract class AndroidApiHelper {

    public static void applyExtras(ContentInfo.Builder builder, Bundle bundle) {

        builder.setExtras(bundle);

    }

    public static void applyFlags(ContentInfo.Builder builder, int flags) {

        builder.setFlags(flags);

    }

    public static void applyLinkUri(ContentInfo.Builder builder, Uri linkUri) {

        builder.setLinkUri(linkUri);

    }

    public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {

        // The builder starts from the clip and the source code; the extras, flags and link URI
        // setters above can then be applied to it.
        return new ContentInfo.Builder(clip, source);

    }

    public static void applyExpedited(JobInfo.Builder builder) {

        // The flag is always set to true, so this helper cannot clear it.
        builder.setExpedited(true);

    }

    public static void applyRequireUserAction(PackageInstaller.SessionParams params) {

        // Always requests USER_ACTION_NOT_REQUIRED; no other value can be passed through this
        // helper.
        params.setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED);

    }

    public static RoundedCorner topLeftCorner(WindowInsets windowInsets) {

        // The framework returns null when the insets report no rounded corner at that position.
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);

    }

    public static RoundedCorner topRightCorner(WindowInsets windowInsets) {

        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);

    }

}
