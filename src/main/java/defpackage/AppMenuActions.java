/*
 * Handles one callback result in one of two ways, chosen by kind. Kind 0 treats the result as an
 * exception for an InstallActivity: it prints the exception, marks the activity failed and posts a
 * PurchaseRunnable. Any other kind treats the result as a menu item chosen on an AppInfoFragment.
 * That item subscribes to or unsubscribes from the app's notifications, keeping the database and
 * FlexApp.subscriptions in step; removes the app's entry and reloads it through ComposeSubscriber;
 * or opens the system uninstall screen. Both notification branches assert that they are not
 * running on the main thread before touching the database.
 */
package defpackage;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.widget.Toast;

import java.util.Iterator;

import ru.quavorio.flexota.FlexApp;
import ru.quavorio.flexota.InstallActivity;
import ru.quavorio.flexota.R;

public final class AppMenuActions implements Callback3 {
    /**
     * Chooses the branch in onResult: 0 is the install-failure path, and every other value is the
     * menu-action path.
     */
    public final int kind;
    /**
     * The InstallActivity when kind is 0, otherwise the AppInfoFragment; the casts in onResult
     * only succeed if this matches kind.
     */
    public final Object target;

    public AppMenuActions(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                InstallActivity activity = (InstallActivity) target;
                // The result is cast to Exception, so any other object here throws
                // ClassCastException before the activity is touched.
                Throwable e = (Exception) obj;
                e.printStackTrace();
                activity.failed = true;
                UiUtils.post(new PurchaseRunnable(activity, 1));
                break;
            }
            default: {
                MenuItem2 item = (MenuItem2) obj;
                AppInfoFragment fragment = (AppInfoFragment) target;

                int itemId = item.id;

                if (itemId == R.id.enable_notifications) {
                    // Beta apps are not subscribed here; the user only sees the please_auth
                    // message.
                    if (fragment.app.versionInfo.isInBeta) {
                        Toast.makeText(fragment.context, R.string.please_auth, Toast.LENGTH_SHORT).show();
                    } else {
                        // Only the id is set; the row is written inside a transaction through the
                        // insert adapter, and endTransaction runs in finally whether or not handle
                        // throws.
                        Subscription itemInfo = new Subscription();
                        itemInfo.id = fragment.app.id;
                        RemoteConfigDao remoteConfig = FlexApp.database.remoteConfigDao();
                        ((DatabaseConnection) remoteConfig.db).assertNotMainThread();
                        ((DatabaseConnection) remoteConfig.db).beginTransaction();
                        try {
                            ((BetaAppDao) remoteConfig.insertAdapter).handle(itemInfo);
                            ((DatabaseConnection) remoteConfig.db).setTransactionSuccessful();
                        } finally {
                            ((DatabaseConnection) remoteConfig.db).endTransaction();
                        }
                        // Added only after the transaction block completes, so if handle throws,
                        // the in-memory list is left unchanged.
                        FlexApp.subscriptions.add(itemInfo);
                        Toast.makeText(fragment.context, android.R.string.ok, Toast.LENGTH_SHORT).show();
                    }
                } else if (itemId == R.id.disable_notifications) {
                    RemoteConfigDao remoteConfig = FlexApp.database.remoteConfigDao();
                    int appId = fragment.app.id;
                    // Looks up the stored row first; the delete adapter is then bound with the
                    // result, which is null when the app has no subscription row.
                    SqlQuery query = SqlQuery.acquire("SELECT * FROM subscriptions WHERE id=?", 1);
                    query.bind(1, appId);
                    ((DatabaseConnection) remoteConfig.db).assertNotMainThread();
                    Cursor cursor = ((DatabaseConnection) remoteConfig.db).query(query, null);
                    Subscription itemInfo;
                    try {
                        // getColumnIndexOrThrow throws if the id column is missing, and the
                        // finally block still closes the cursor and releases the query.
                        int idIndex = CursorUtils.getColumnIndexOrThrow(cursor, "id");
                        if (cursor.moveToFirst()) {
                            itemInfo = new Subscription();
                            itemInfo.id = cursor.getInt(idIndex);
                        } else {
                            itemInfo = null;
                        }
                    } finally {
                        cursor.close();
                        query.release();
                    }

                    // The delete runs in its own transaction, and the statement is released in an
                    // inner finally before the transaction ends.
                    RemoteConfigDao deleteDao = FlexApp.database.remoteConfigDao();
                    ((DatabaseConnection) deleteDao.db).assertNotMainThread();
                    ((DatabaseConnection) deleteDao.db).beginTransaction();
                    try {
                        BetaAppDao deleteAdapter = (BetaAppDao) deleteDao.deleteAdapter;
                        DbSession statement = deleteAdapter.acquire();
                        try {
                            deleteAdapter.bind(statement, itemInfo);
                            statement.execute();
                        } finally {
                            deleteAdapter.release(statement);
                        }
                        ((DatabaseConnection) deleteDao.db).setTransactionSuccessful();
                    } finally {
                        ((DatabaseConnection) deleteDao.db).endTransaction();
                    }

                    // Every in-memory subscription with this app's id is dropped, not just the
                    // first; removal goes through the iterator so the list can change during the
                    // loop.
                    Iterator<Subscription> iterator = FlexApp.subscriptions.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().id == fragment.app.id)
                            iterator.remove();
                    }
                    Toast.makeText(fragment.context, android.R.string.ok, Toast.LENGTH_SHORT).show();
                } else if (itemId == R.id.logout) {
                    // Deletes the stored entry, removes every matching entry from
                    // FlexApp.betaApps, then runs ComposeSubscriber for the id with an
                    // AppLoadCallback bound to this fragment.
                    AppEntry entry = FlexApp.database.appDao().findById(fragment.app.id);
                    FlexApp.database.appDao().delete(entry);

                    Iterator<AppEntry> iterator = FlexApp.betaApps.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().id == fragment.app.id)
                            iterator.remove();
                    }
                    new ComposeSubscriber(fragment.app.id)
                            .execute(new AppLoadCallback(fragment, 0));
                } else if (itemId == R.id.delete) {
                    // ACTION_UNINSTALL_PACKAGE takes a package: URI; EXTRA_RETURN_RESULT asks for
                    // a result, but startActivity here never receives one.
                    Intent intent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE);
                    intent.setData(Uri.parse("package:" + fragment.app.packageName));
                    intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);

                    fragment.context.startActivity(intent);
                }
                break;
            }
        }
    }
}
