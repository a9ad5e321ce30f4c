/*
 * Builds a notification action with a fixed cloud-download icon, a length-limited title and the
 * given PendingIntent. When the icon resolves to type 2, its resource id is copied into resId; any
 * other outcome leaves resId at 0.
 */
package defpackage;

import android.app.PendingIntent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import java.lang.reflect.InvocationTargetException;

import ru.quavorio.flexota.R;

public final class NotificationAction {
    public boolean enabled;
    public IconCompat icon;
    public final CharSequence title;
    public final boolean allowGeneratedReplies;
    public final Bundle extras;
    public final PendingIntent actionIntent;
    public int resId;

    public NotificationAction(String s, PendingIntent pendingIntent) {
        IconCompat compat = IconCompat.smaato(R.drawable.cloud_download);
        Bundle bundle = new Bundle();
        this.enabled = true;
        this.icon = compat;
        int type = compat.adcel;
        resolveType: {
            // An unknown type is read from the wrapped platform icon
            if(type == -1) {
                int sdk = Build.VERSION.SDK_INT;
                Object iconObject = compat.smaato;
                // From API 28 a helper reads the type; older releases call getType reflectively
                // because the platform does not expose it publicly there.
                if(sdk >= 28) {
                    type = IconTypeHelper.getType(iconObject);
                }
                else {
                    try {
                        type = (Integer)iconObject.getClass().getMethod("getType").invoke(iconObject);
                    }
                    catch(IllegalAccessException e) {
                        Log.e("IconCompat", "Unable to get icon type " + iconObject, e);
                        // Any reflection failure is logged and jumps past the type 2 check, so
                        // resId stays 0.
                        break resolveType;
                    }
                    catch(InvocationTargetException e) {
                        Log.e("IconCompat", "Unable to get icon type " + iconObject, e);
                        break resolveType;
                    }
                    catch(NoSuchMethodException e) {
                        Log.e("IconCompat", "Unable to get icon type " + iconObject, e);
                        break resolveType;
                    }
                }
            }
            // Only type 2 reads the resource id through compat.ad(); any other type, including one
            // still at -1, leaves resId unset.
            if(type == 2) {
                this.resId = compat.ad();
            }
        }
        // The title passes through ChannelHelper.limitLength before it is stored; extras start as
        // an empty Bundle and generated replies are allowed.
        this.title = ChannelHelper.limitLength(s);
        this.actionIntent = pendingIntent;
        this.extras = bundle;
        this.allowGeneratedReplies = true;
        this.enabled = true;
    }
}
