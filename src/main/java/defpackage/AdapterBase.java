/*
 * Reads and writes message fields through accessors that the subclass's registry() hands out for
 * each AdNetworkAdapter. collectFields walks the registry's field list in order and gathers
 * present single fields and non-empty list fields into a sorted map. For a grouped entry (a
 * non-null unit) it keeps only the member that MessageFieldRegistry.resolve picks. withFieldSet
 * merges the current settings with new ones into a copy built by copyWith. markPending and
 * flushPending together put off one drop() call on the listener until flush.
 */
package defpackage;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class AdapterBase extends ErrorFactory {

    /**
     * A null listener turns markPending and flushPending into no-ops.
     */
    public AdapterBase(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    public abstract AdapterBase copyWith(FieldSetType settings);

    @Override
    public final FieldSetType getFieldSet() {
        return settings;
    }
    /**
     * The current set is added first and the argument second, and the merged set goes to copyWith,
     * so this instance keeps its own settings.
     */
    public final AdapterBase withFieldSet(FieldSetType settings) {
        FieldSetType current = this.settings;
        FieldSetBuilder builder = FieldSetType.create();
        builder.add(current);
        builder.add(settings);
        return copyWith(builder.build());
    }

    public boolean pending;
    public final DragListener dragListener;

    public final TreeMap collectFields() {
        TreeMap treeMap = new TreeMap<>();
        List fieldList = registry().adapters.fields();
        for (int i = 0; i < fieldList.size(); i++) {
            AdNetworkAdapter adNetworkAdapter = (AdNetworkAdapter) fieldList.get(i);
            AdUnit unit = adNetworkAdapter.unit;
            if (unit != null) {
                // A grouped entry is visited once; only its selected member is collected
                i += unit.count - 1;
                ApkDownloadTask task = MessageFieldRegistry.resolve(this.registry(), unit);
                AdNetworkAdapter selected = (AdNetworkAdapter) task.event;
                // The group adds nothing when its resolved member is absent, or, when no member is
                // resolved, when the counter returned by invoking the resolved method is zero.
                if (selected != null ? !this.hasField(selected)
                        : ((ItemCounter) AbstractMessage.invoke(this, (Method) task.method, new Object[0])).count() == 0) {
                    continue;
                }
                // When no member is resolved, a positive counter value picks the adapter through
                // the category's adapterAt.
                ApkDownloadTask resolved = MessageFieldRegistry.resolve(this.registry(), unit);
                adNetworkAdapter = (AdNetworkAdapter) resolved.event;
                if (adNetworkAdapter != null) {
                    if (!this.hasField(adNetworkAdapter)) {
                        adNetworkAdapter = null;
                    }
                } else {
                    int number = ((ItemCounter) AbstractMessage.invoke(this, (Method) resolved.method,
                            new Object[0])).count();
                    if (number > 0) {
                        adNetworkAdapter = ((Category) resolved.category).adapterAt(number);
                    } else {
                        adNetworkAdapter = null;
                    }
                }
            } else {
                // List fields skip hasField and are stored only when they hold at least one value.
                if (adNetworkAdapter.returnsList()) {
                    List values = (List) this.fieldValue(adNetworkAdapter);
                    if (!values.isEmpty()) {
                        treeMap.put(adNetworkAdapter, values);
                    }
                    continue;
                }
                if (!this.hasField(adNetworkAdapter)) {
                    continue;
                }
            }
            treeMap.put(adNetworkAdapter, this.fieldValue(adNetworkAdapter));
        }
        return treeMap;
    }

    @Override
    public Map allFields() {
        // Each call collects a new map and returns a read-only view of it.
        return Collections.unmodifiableMap(collectFields());
    }


    @Override
    public boolean hasField(AdNetworkAdapter adNetworkAdapter) {
        return MessageFieldRegistry.accessorFor(this.registry(), adNetworkAdapter).hasValue(this);
    }


    /**
     * Starts as DEFAULT; getFieldSet returns it and withFieldSet merges into it.
     */
    public FieldSetType settings = FieldSetType.DEFAULT;

    public abstract MessageFieldRegistry registry();

    public final void setValue(AdNetworkAdapter adNetworkAdapter, Object object) {
        MessageFieldRegistry.accessorFor(this.registry(), adNetworkAdapter).setField(this, object);
    }

    public final AdapterBase duplicate() {
        // The copy starts from the default instance's builder and then takes in this object's
        // snapshot.
        AdapterBase copy = (AdapterBase) defaultInstance().newBuilder();
        copy.mergeWith(snapshot());
        return copy;
    }

    @Override
    public Builder3 newBuilderFor(AdNetworkAdapter adNetworkAdapter) {
        return MessageFieldRegistry.accessorFor(this.registry(), adNetworkAdapter).builder();
    }

    @Override
    public Object fieldValue(AdNetworkAdapter adNetworkAdapter) {
        Object value = MessageFieldRegistry.accessorFor(this.registry(), adNetworkAdapter).getValue(this);
        // List values come back wrapped read-only; any other value comes back exactly as the
        // accessor gives it.
        return adNetworkAdapter.returnsList() ? Collections.unmodifiableList((List)value) : value;
    }

    public final void updateValue(AdNetworkAdapter adNetworkAdapter, Object object) {
        MessageFieldRegistry.accessorFor(this.registry(), adNetworkAdapter).putValue(this, object);
    }

    /**
     * Several marks between flushes still lead to a single drop(), and flushPending clears the
     * flag once it has called it.
     */
    public final void markPending() {
        if (this.dragListener != null) {
            this.pending = true;
        }
    }

    public final void flushPending() {
        if (this.pending && this.dragListener != null) {
            this.dragListener.drop();
            this.pending = false;
        }
    }
}
