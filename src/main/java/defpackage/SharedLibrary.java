/*
 * Serves as one general-purpose object for many unrelated callback roles. The kind tag records
 * which role an instance plays, and the untyped first and second fields hold that role's two
 * collaborators. Each constructor fills the pair for one role, such as a work database with a
 * helper, an EditText with a helper, gradient colors with stops, or an AppCache with a list of
 * collected entries. Each callback casts first and second back to the types its role needs, so
 * calling a method meant for another role fails at the cast.
 */
package defpackage;

import android.animation.Animator;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import ru.quavorio.flexota.network.objects.App;

public class SharedLibrary implements FileListener, ProducerKind, ViewAdapter, CountProvider, IndexedSource, InsetsListener2, DownloadCallback, FileSink {
    /**
     * Role tag. Of the methods, only toString reads it, so the other callbacks depend on the
     * caller using an instance built for their role.
     */
    public int kind;
    public Object first;
    public Object second;

    /**
     * Takes second before first; the next constructor takes them in the opposite order, and both
     * store them without checks.
     */
    public SharedLibrary(Object second, int kind, Object first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    public SharedLibrary(Object first, Object second, int kind){
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 4 pairs the database with an identity-based set, whose membership compares by reference
     * rather than equals. Any other kind pairs it with a DispatchTask built from this instance and
     * the database.
     */
    public SharedLibrary(DatabaseConnection databaseConnection, int kind){
        this.kind = kind;
        if (kind != 4){
            this.first = databaseConnection;
            this.second = new DispatchTask(this, databaseConnection, 0);
        }else {
            Preconditions.checkNotNull(databaseConnection, "database");
            this.first = databaseConnection;
            Set set = Collections.newSetFromMap(new IdentityHashMap<>());
            Preconditions.checkNotNullValue(set, "newSetFromMap(IdentityHashMap())");
            this.second = set;
        }
    }

    /**
     * Kind 14 gets a task queue and store, and kind 7 leaves both fields null. Every other kind
     * gets a lifecycle object and a result holder and immediately dispatches INITIAL_STATE through
     * them.
     */
    public SharedLibrary(int kind){
        this.kind = kind;
        if (kind != 7){
            if (kind != 14){
                this.first = new androidx.lifecycle.smaato();
                this.second = new ResultHolder2();
                // Runs only after both fields are set, because dispatchEvent casts first and
                // second.
                dispatchEvent(ProducerKind.INITIAL_STATE);
            }else {
                this.first = new TaskQueue();
                this.second = new TaskStore();
            }
        }
    }

    /**
     * Kind 1 holds the EditText and a helper wrapping it, used by getKeyListener,
     * createInputConnection and loadAttributes.
     */
    public SharedLibrary(EditText editText) {
        this.kind = 1;
        this.first = editText;
        this.second = new HuffmanNode(editText);
    }

    /**
     * Kind 2 gradient with parallel color and stop arrays, sized by colors. If positions has fewer
     * entries, get throws IndexOutOfBoundsException, and extra positions are dropped. Null
     * elements fail on unboxing.
     */
    public SharedLibrary(ArrayList<Integer> colors, ArrayList<Float> positions) {
        this.kind = 2;
        int N = colors.size();
        this.first = new int[N];
        this.second = new float[N];
        for (int i = 0; i < N; i++) {
            ((int[])first)[i] = colors.get(i);
            ((float[])second)[i] = positions.get(i);
        }
    }

    /**
     * Stops 0 and 1 put the two colors at the ends.
     */
    public SharedLibrary(int startColor, int endColor) {
        this.kind = 2;
        this.first = new int[]{startColor, endColor};
        this.second = new float[]{0, 1};
    }

    /**
     * The center color sits at stop 0.5, halfway between the ends.
     */
    public SharedLibrary(int startColor, int centerColor, int endColor) {
        this.kind = 2;
        this.first = new int[]{startColor, centerColor, endColor};
        this.second = new float[]{0, 0.5f, 1};
    }

    /**
     * Kind 6 holds the cache plus a list that visitFile fills with CntEntry items.
     */
    public SharedLibrary(AppCache appCache) {
        this.kind = 6;
        this.second = appCache;
        this.first = new ArrayList<>();
    }

    /**
     * Delegates to the one-argument constructor, so the stored kind is 6 whatever is passed.
     */
    public SharedLibrary(AppCache appCache, int kind) {
        this(appCache);
    }

    /**
     * Streams the response through a pooled 16384-byte buffer into an AdPlacement, hands each
     * chunk to the producer and reports progress, then signals the executor and the producer once
     * the stream ends. first must be the ResultListener and second the Producer.
     */
    public final void onResponse(InputStream responseData) throws IOException {
        CacheLock.trace();
        Producer producer = (Producer) second;
        ResultListener fetchState = (ResultListener) first;
        AdListener notifier = (AdListener) producer.adListener;
        AdPlacement pooledByteBuffer = new AdPlacement(notifier.adUnitId);
        BytePool pooledByteArrayBufferedOutputStream = (BytePool) producer.bytePool;
        byte[] bArr = (byte[]) pooledByteArrayBufferedOutputStream.get(16384);
        try {
            while (true) {
                int read = responseData.read(bArr);
                // A negative count marks end of stream; a zero-byte read is skipped without
                // reporting progress.
                if (read < 0) {
                    break;
                }
                if (read > 0) {
                    pooledByteBuffer.write(bArr, 0, read);
                    producer.processChunk(pooledByteBuffer, fetchState);
                    // Because the total size is unknown, progress follows a curve that nears but
                    // never reaches 1. After 50000 bytes it is 1 - e^-1, about 0.63; after 150000
                    // bytes it is about 0.95.
                    float progress = 1.0f - (float) Math.exp(-pooledByteBuffer.bytesWritten / 50000.0);
                    fetchState.progressReporter.onProgressUpdate(progress);
                }
            }
            ((BaseExecutor) producer.executor).onFetchFinished(fetchState);
            // onFetchFinished runs before onComplete. Both are skipped if reading or chunk
            // processing throws, while the finally block still runs.
            producer.onComplete(pooledByteBuffer, fetchState);
        } finally {
            // The buffer goes back to its pool and the accumulator is closed on every path,
            // including failures.
            pooledByteArrayBufferedOutputStream.release(bArr);
            pooledByteBuffer.close();
        }
        CacheLock.trace();
    }

    @Override
    public final void onError(Exception exception) {
        exception.printStackTrace();
    }

    /**
     * Number key listeners are returned unchanged; any other listener goes through the EditText
     * helper held in second.
     */
    public final KeyListener getKeyListener(KeyListener current) {
        return current instanceof NumberKeyListener ? current
                : ((EditTextHelperImpl) ((HuffmanNode) second).impl).getKeyListener(current);
    }

    /**
     * A null connection stays null; otherwise the helper decides what to return.
     */
    public final InputConnection createInputConnection(InputConnection connection, EditorInfo outAttrs){
        return connection == null ? null
                : ((EditTextHelperImpl) ((HuffmanNode) second).impl).createInputConnection(connection, outAttrs);
    }

    /**
     * The query yields 1 when no prerequisite of the given work spec has a state other than 2,
     * including when it has no prerequisites at all. A missing row or a 0 gives false. Under SQL
     * rules a null id matches no rows, so null returns true.
     */
    public final boolean hasCompletedPrerequisites(String workSpecId) {
        boolean bool = true;
        SqlQuery acquire = SqlQuery.acquire("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)", 1);
        if (workSpecId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(workSpecId, 1);
        }
        ((DatabaseConnection) first).assertNotMainThread();
        // The thread check runs before any cursor opens, and the cursor and query are released on
        // both the success and the failure path.
        Cursor query = Utils.query(((DatabaseConnection) first), acquire);
        try {
            if (query.moveToFirst()) {
                if (query.getInt(0) == 0){
                    bool = false;
                }
            } else {
                bool = false;
            }
            query.close();
            acquire.release();
            return bool;
        } catch (Throwable th) {
            query.close();
            acquire.release();
            throw th;
        }
    }

    /**
     * Returns the ids of work specs whose prerequisite is the given id, in cursor order and
     * including null ids. Nothing matching, or a null argument, gives an empty list.
     */
    public final ArrayList<String> getDependents(String workSpecId) {
        SqlQuery acquire = SqlQuery.acquire("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", 1);
        if (workSpecId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(workSpecId, 1);
        }
        ((DatabaseConnection) first).assertNotMainThread();
        Cursor query = Utils.query(((DatabaseConnection) first), acquire);
        try {
            // Presized from the cursor's row count.
            ArrayList<String> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                String str;
                if (query.isNull(0)) {
                    str = null;
                } else {
                    str = query.getString(0);
                }
                arrayList.add(str);
            }
            query.close();
            acquire.release();
            return arrayList;
        } catch (Throwable th) {
            query.close();
            acquire.release();
            throw th;
        }
    }

    @Override
    public final void visitFile(File file) {
        // Files the cache cannot parse, and any extension other than .cnt, are ignored.
        AppDetails de = AppCache.parseFileInfo((AppCache) second, file);
        if (de != null && ".cnt".equals(de.extension)){
            ((List)this.first).add(new CntEntry(de.key, file));
        }
    }

    @Override
    public final BindResult onApplyWindowInsets(View view, BindResult mviContext) {
        // Each call builds a fresh ContextRef carrying the stored one's four fields, so bind never
        // receives the stored instance itself.
        ViewBinder erb = (ViewBinder)first;
        ContextRef c = (ContextRef)second;
        ContextRef erc = new ContextRef();
        erc.context = c.context;
        erc.resources = c.resources;
        erc.handler = c.handler;
        erc.listener = c.listener;
        return erb.bind(view, mviContext, erc);
    }

    @Override
    public final void finish() {
        ((Animator) first).end();
    }

    /**
     * Every event goes to the lifecycle object first. Success events then set the holder's result
     * and error events set its exception; any other event only reaches the lifecycle object.
     */
    public final void dispatchEvent(AdFactory event) {
        ((androidx.lifecycle.smaato) this.first).startapp(event);
        if (event instanceof SuccessEvent){
            ((ResultHolder2) this.second).set((SuccessEvent) event);
        }else if (event instanceof ErrorEvent){
            ((ResultHolder2) this.second).setException(((ErrorEvent)event).error);
        }
    }

    /**
     * Directory boundaries need no handling; only visitFile collects entries.
     */
    @Override
    public final void leaveDirectory(File file) {
    }

    @Override
    public final void enterDirectory(File file) {
    }

    /**
     * Copies the refreshed versionInfo onto the stored App (now watching it), then posts follow-up
     * work that carries the shared AtomicReference.
     */
    @Override
    public final void onResult(Object apkInfo) {
        ((App)this.second).versionInfo = ((App)apkInfo).versionInfo;
        ((App)this.second).versionInfo.bind((App)this.second);
        // first must hold the shared AtomicReference, which the posted task receives along with
        // this instance.
        AtomicReference finalRefRequestCode = (AtomicReference) first;
        UiUtils.post(new TaskRunnable2(this, 13, finalRefRequestCode));
    }

    /**
     * Reports the failure to the producer listener, then a completion marked unsuccessful, then
     * tags the request origin as network, and only then notifies the progress reporter.
     */
    public final void onFetchFailure(IOException e) {
        ResultListener fetchState = (ResultListener)first;
        fetchState.producerListener().onFailure(fetchState.request, "NetworkFetchProducer", e, null);
        fetchState.producerListener().onRequestComplete(fetchState.request, "NetworkFetchProducer", false);
        ((BaseRequestContext) fetchState.request).setOrigin("network");
        fetchState.progressReporter.onFailure(e);
    }

    public final void loadAttributes(AttributeSet attributeSet, int i) {
        // i is passed as the default style attribute when resolving the text attributes.
        TypedArray typedArray = ((EditText) first).getContext().obtainStyledAttributes(attributeSet, ListPopupStyleable.textAttrs, i, 0);
        boolean bool = true;

        try {
            // The flag stays true unless the attribute at index 14 is present. The array is
            // recycled before the helper is updated, even if reading throws.
            if (typedArray.hasValue(14)){
                bool = typedArray.getBoolean(14, true);
            }
        } finally {
            typedArray.recycle();
        }
        ((EditTextHelperImpl) ((HuffmanNode)second).impl).setEnabled(bool);
    }

    @Override
    public final int count(Object o) {
        // Unwraps the payload and delegates counting to the CountProvider in first.
        PayloadHolder asm = (PayloadHolder) o;
        return ((CountProvider) first).count(asm.payload.unwrap());
    }

    @Override
    public final String toString() {
        // Only kind 7 gets a custom form listing both maps; all other kinds use Object.toString.
        switch (this.kind){
            case 7:
                return "pipe: " + ((Map)this.first) + ", view: " + ((Map)this.second);
        }
        return super.toString();
    }
}
