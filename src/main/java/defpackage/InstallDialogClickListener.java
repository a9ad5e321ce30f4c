/*
 * Handles a dialog button press in one of two ways, picked by the kind given to the constructor,
 * which also fixes the types that target and argument are cast to. Kind 0 reads a URL from an
 * EditText and subscribes a ComposeSubscriber for it, reporting back to the ThemeActivity through
 * a TypedCallback. Any other kind looks up the installed APK path of an App's package and starts
 * InstallActivity with that path and the package name.
 */
package defpackage;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import ru.quavorio.flexota.FlexApp;
import ru.quavorio.flexota.InstallActivity;
import ru.quavorio.flexota.R;
import ru.quavorio.flexota.network.objects.App;

public final class InstallDialogClickListener implements android.content.DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;
    /**
     * The caller must pair kind with matching target and argument types; a mismatch shows up only
     * as a ClassCastException when the button is pressed.
     */
    public InstallDialogClickListener(Object target, int kind, Object argument){
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                ThemeActivity activity = (ThemeActivity) target;
                EditText editText = (EditText) argument;
                String url = editText.getText().toString();
                // The URL is read at click time, so it reflects what the user typed into the
                // field.
                new ComposeSubscriber(url).subscribe(new TypedCallback(25, activity));
                break;
            default:
                InstallHelper helper = (InstallHelper) target;
                App update = (App) argument;
                try {
                    // Any failure here, including a package that is not installed, is logged and
                    // shown to the user, and the install screen is not opened.
                    String str = helper.getContext().getPackageManager().getApplicationInfo(update.packageName, 0).publicSourceDir;
                    // publicSourceDir is the path of the installed package's APK, which is handed
                    // over as the update file.
                    Intent intent = new Intent(FlexApp.instance, InstallActivity.class);
                    intent.putExtra("update_file", str);
                    intent.putExtra("package_name", update.packageName);
                    // The intent is built on the application instance but started from the owner's
                    // activity.
                    helper.owner.getActivity().startActivity(intent);
                } catch (Exception e) {
                    Log.e("InstallDialogClickListener", "Cannot open install screen for " + update.packageName, e);
                    Toast.makeText(helper.getContext(), R.string.error_installing, Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }
}
