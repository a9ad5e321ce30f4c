/*
 * Holds a set of untyped fields whose contents depend on the constructor used. With a
 * DatabaseConnection it reads, inserts and deletes rows of the beta_apps table, each write inside
 * its own transaction. With kind 3 it tracks animator state entries. Any other kind gives it a
 * graph to walk in dependency order. Each method casts the fields to the types that one
 * constructor sets up, so it belongs with that constructor only.
 */
package defpackage;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashSet;

public final class AppRepository {
    /**
     * The roles of these four fields follow the constructor, not their names: database connection,
     * animator state list, or pool, map, list and path set.
     */
    public final Object appDao;
    public final Object listener;
    public Object insertAdapter;
    public final Object deleteAdapter;

    public AppRepository(DatabaseConnection databaseConnection) {
        this.appDao = databaseConnection;
        deleteAdapter = new DeletionAdapter(this, databaseConnection, 7);
        insertAdapter = new Marker2(databaseConnection, 0);
        listener = new Marker2(databaseConnection, 1);
    }

    // Depth-first post-order walk; meeting a node that is still on the current path means a cycle.
    public final void visit(Object object, ArrayList arrayList, HashSet hashSet) {
        // A node that is already finished is skipped, so a dependency shared by several nodes is
        // added only once.
        if (arrayList.contains(object)) {
            return;
        }
        if (hashSet.contains(object)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        hashSet.add(object);
        // deleteAdapter maps each node to its list of dependencies; a node with no entry gets null
        // and has nothing to recurse into.
        ArrayList arrayList2 = (ArrayList)((ku64bu619)deleteAdapter).getOrDefault(object, null);
        if (arrayList2 != null) {
            int n = arrayList2.size();
            for (int i = 0; i < n; ++i) {
                Object object2 = arrayList2.get(i);
                this.visit(object2, arrayList, hashSet);
            }
        }
        // The node leaves the path before it is appended, so a later branch that reaches it again
        // finds it finished rather than reporting a cycle.
        hashSet.remove(object);
        arrayList.add(object);
    }

    public final void addRevealListener(int[] nArray, ValueAnimator valueAnimator) {
        // The shared listener is attached to each animator, and the new RevealState pairing the
        // int array with the animator is kept in the appDao list.
        RevealState revealState = new RevealState(nArray, valueAnimator);
        valueAnimator.addListener((Animator.AnimatorListener)listener);
        ((ArrayList)appDao).add(revealState);
    }

    public final void insert(AppEntry firstRate) {
        DatabaseConnection databaseConnection = (DatabaseConnection)appDao;
        databaseConnection.assertNotMainThread();
        databaseConnection.beginTransaction();
        try {
            BetaAppDao betaAppDao = (BetaAppDao)insertAdapter;
            DbSession dbSession = betaAppDao.acquire();
            // The session is released in the finally block even when bind or execute throws.
            try {
                betaAppDao.bind(dbSession, firstRate);
                dbSession.execute();
            }
            finally {
                betaAppDao.release(dbSession);
            }
            // This is reached only when execute returns normally; endTransaction still runs on
            // every path.
            databaseConnection.setTransactionSuccessful();
        }
        finally {
            databaseConnection.endTransaction();
        }
    }

    public final void delete(AppEntry appEntry) {
        DatabaseConnection databaseConnection = (DatabaseConnection)appDao;
        databaseConnection.assertNotMainThread();
        databaseConnection.beginTransaction();
        try {
            ((BetaAppDao)deleteAdapter).handle(appEntry);
            databaseConnection.setTransactionSuccessful();
        }
        finally {
            databaseConnection.endTransaction();
        }
    }

    public final AppEntry findById(int n) {
        String string = "SELECT * FROM beta_apps WHERE id = ?";
        // The statement is acquired with room for one argument, which the next line binds at
        // position 1 to the requested id.
        SqlQuery sqlStatement = SqlQuery.acquire(string, 1);
        sqlStatement.bind(1, n);
        DatabaseConnection databaseConnection = (DatabaseConnection)appDao;
        databaseConnection.assertNotMainThread();
        Cursor cursor = ku611u65bu65b.protected__2(databaseConnection, sqlStatement);
        try {
            String string2;
            String string3;
            String string4;
            // Column indexes are looked up once by name before any row is read.
            int n2 = ku613u64eu653.ads(cursor, "id");
            int n3 = ku613u64eu653.ads(cursor, "title");
            int n4 = ku613u64eu653.ads(cursor, "developer");
            int n5 = ku613u64eu653.ads(cursor, "accessToken");
            AppEntry result = null;
            // Only the first row is read. When there is no match the method returns null rather
            // than throwing.
            if (cursor.moveToFirst()) {
                AppEntry appEntry = new AppEntry();
                appEntry.id = cursor.getInt(n2);
                // A NULL column becomes a null field instead of calling getString on it.
                if (cursor.isNull(n3)) {
                    string4 = null;
                } else {
                    string4 = cursor.getString(n3);
                }
                appEntry.title = string4;
                if (cursor.isNull(n4)) {
                    string3 = null;
                } else {
                    string3 = cursor.getString(n4);
                }
                // The developer column is stored in the packageName field.
                appEntry.packageName = string3;
                if (cursor.isNull(n5)) {
                    string2 = null;
                } else {
                    string2 = cursor.getString(n5);
                }
                appEntry.accessToken = string2;
                result = appEntry;
            }
            return result;
        }
        finally {
            // The cursor is closed and the statement released whether mapping succeeds or throws.
            cursor.close();
            sqlStatement.release();
        }
    }

    // Kind 3 tracks animator state entries; any other kind sets up a dependency graph.
    public AppRepository(int n) {
        if (n != 3) {
            this.appDao = new ObjectPool(10, 1);
            this.deleteAdapter = new ku64bu619();
            this.insertAdapter = new ArrayList();
            this.listener = new HashSet();
            return;
        }
        // The kind 3 setup leaves both adapter fields null, so the methods that cast them do not
        // apply to it.
        this.appDao = new ArrayList();
        this.deleteAdapter = null;
        this.insertAdapter = null;
        this.listener = new ku616u6e1u6e7(6, this);
    }
}
