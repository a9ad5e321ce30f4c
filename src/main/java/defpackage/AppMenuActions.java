package defpackage;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.widget.Toast;

import java.util.Iterator;

import ru.quavorio.flexota.FlexApp;
import ru.quavorio.flexota.InstallActivity;
import ru.quavorio.flexota.R;

/**
 * Behaviour depends on kind. Kind 0 handles an install failure for an InstallActivity. Any other
 * kind handles a menu item chosen in an AppInfoFragment.
 */
public final class AppMenuActions implements Callback3 {
    public final int kind;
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
                // obj has to be an Exception here. Any other type fails at the cast.
                Throwable e = (Exception) obj;
                e.printStackTrace();
                activity.failed = true;
                // The flag is set before posting, so the runnable sees it when it runs on the main
                // thread.
                UiUtils.runOnMainThread(new PurchaseRunnable(activity, 1));
                break;
            }
            default: {
                MenuItem2 item = (MenuItem2) obj;
                AppInfoFragment fragment = (AppInfoFragment) target;

                int itemId = item.id;

                if (itemId == R.id.enable_notifications) {
                    // Apps that require auth only get a toast, and nothing is stored.
                    if (fragment.app.versionInfo.authRequired) {
                        Toast.makeText(fragment.requireContext(), R.string.please_auth, Toast.LENGTH_SHORT).show();
                    } else {
                        ItemInfo itemInfo = new ItemInfo();
                        itemInfo.id = fragment.app.id;
                        // The insert runs in a transaction. The in-memory list changes only after
                        // a commit, so a failed insert leaves both unchanged.
                        RemoteConfigDao remoteConfig = FlexApp.database.subscriptionDao();
                        ((DbHandle) remoteConfig.db).checkThread();
                        ((DbHandle) remoteConfig.db).beginTransaction();
                        try {
                            ((EntityAdapter) remoteConfig.insertAdapter).insert(itemInfo);
                            ((DbHandle) remoteConfig.db).setTransactionSuccessful();
                        } finally {
                            ((DbHandle) remoteConfig.db).endTransaction();
                        }
                        FlexApp.subscriptions.add(itemInfo);
                        Toast.makeText(fragment.requireContext(), android.R.string.ok, Toast.LENGTH_SHORT).show();
                    }
                } else if (itemId == R.id.disable_notifications) {
                    RemoteConfigDao remoteConfig = FlexApp.database.subscriptionDao();
                    int appId = fragment.app.id;
                    // Looks up the stored row by id. itemInfo stays null when no row matches, and
                    // it is passed to the delete bind as is.
                    SqlQuery query = SqlQuery.acquire("SELECT * FROM subscriptions WHERE id=?", 1);
                    query.bind(1, appId);
                    ((DbHandle) remoteConfig.db).checkThread();
                    Cursor cursor = DbQueries.query((DbHandle) remoteConfig.db, query);
                    ItemInfo itemInfo;
                    try {
                        int idIndex = CursorUtils.columnIndex(cursor, "id");
                        if (cursor.moveToFirst()) {
                            itemInfo = new ItemInfo();
                            itemInfo.id = cursor.getInt(idIndex);
                        } else {
                            itemInfo = null;
                        }
                    } finally {
                        // The cursor and the query are released even if reading fails.
                        cursor.close();
                        query.release();
                    }

                    RemoteConfigDao deleteDao = FlexApp.database.subscriptionDao();
                    ((DbHandle) deleteDao.db).checkThread();
                    ((DbHandle) deleteDao.db).beginTransaction();
                    try {
                        EntityAdapter deleteAdapter = (EntityAdapter) deleteDao.deleteAdapter;
                        DbStatement statement = deleteAdapter.acquire();
                        try {
                            deleteAdapter.bind(statement, itemInfo);
                            statement.executeUpdate();
                        } finally {
                            deleteAdapter.release(statement);
                        }
                        ((DbHandle) deleteDao.db).setTransactionSuccessful();
                    } finally {
                        ((DbHandle) deleteDao.db).endTransaction();
                    }

                    // Removes every in-memory subscription with this id, duplicates included.
                    Iterator<ItemInfo> iterator = FlexApp.subscriptions.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().id == fragment.app.id)
                            iterator.remove();
                    }
                    Toast.makeText(fragment.requireContext(), android.R.string.ok, Toast.LENGTH_SHORT).show();
                } else if (itemId == R.id.logout) {
                    // Logout deletes the stored entry and every in-memory entry for this app. Then
                    // it runs ComposeSubscriber with a callback bound to the fragment.
                    AppEntry entry = FlexApp.database.entryDao().findById(fragment.app.id);
                    FlexApp.database.entryDao().delete(entry);

                    Iterator<AppEntry> iterator = FlexApp.entries.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().id == fragment.app.id)
                            iterator.remove();
                    }
                    new ComposeSubscriber(fragment.app.id)
                            .execute(new AppLoadCallback(fragment, 0));
                } else if (itemId == R.id.delete) {
                    // Asks the system to uninstall the app by its package: URI.
                    Intent intent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE);
                    intent.setData(Uri.parse("package:" + fragment.app.packageName));
                    intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);

                    fragment.requireContext().startActivity(intent);
                }
                break;
            }
        }
    }
}
