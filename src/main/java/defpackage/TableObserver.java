/*
 * Maps invalidated table ids back to names and forwards the matches to the TableSpec. Ids and
 * names are parallel arrays that must have equal length. A single-table observer reuses a name set
 * precomputed in the constructor.
 */
package defpackage;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class TableObserver {
    public final TableSpec spec;
    public final int[] tableIds;
    public final String[] tableNames;
    public final Set tableSet;

    public TableObserver(TableSpec tableSpec, int[] tableIds, String[] tableNames) {
        this.spec = tableSpec;
        this.tableIds = tableIds;
        this.tableNames = tableNames;
        boolean sizesMatch = true;
        // An empty names array leaves tableSet empty. Otherwise tableSet holds only the first
        // name, and only the one-id case of notifyInvalidated uses it.
        Set set = Collections.EMPTY_SET;
        if (tableNames.length != 0) {
            set = Collections.singleton(tableNames[0]);
            Preconditions.checkNotNullExpressionValue(set, "singleton(element)");
        }
        this.tableSet = set;
        // Mismatched lengths throw IllegalStateException after the fields are assigned, so no
        // instance is returned to the caller.
        if (tableIds.length != tableNames.length) {
            sizesMatch = false;
        }
        if (!sizesMatch) {
            throw new IllegalStateException("Check failed.".toString());
        }
    }

    public final void notifyInvalidated(Set invalidatedTablesIds) {
        Preconditions.checkNotNullParameter(invalidatedTablesIds, "invalidatedTablesIds");
        int[] ids = this.tableIds;
        int length = ids.length;
        Set tables = Collections.EMPTY_SET;
        // With zero ids there is nothing to report, and one id reuses the precomputed set. With
        // several, the names whose ids were invalidated are collected in array order: ids [3,7,9],
        // names [a,b,c] and invalidated {7,9} give {b, c}.
        if (length != 0) {
            if (length != 1) {
                Set stringSetBuilder = new LinkedHashSet();
                int count = this.tableIds.length;
                int nameIndex = 0;
                for (int index = 0; index < count; index++) {
                    int nextNameIndex = nameIndex + 1;
                    if (invalidatedTablesIds.contains(Integer.valueOf(this.tableIds[index]))) {
                        stringSetBuilder.add(this.tableNames[nameIndex]);
                    }
                    nameIndex = nextNameIndex;
                }
                tables = stringSetBuilder;
            } else if (invalidatedTablesIds.contains(Integer.valueOf(ids[0]))) {
                tables = this.tableSet;
            }
        }
        // The spec is called only when at least one observed table was invalidated.
        if (!tables.isEmpty()) {
            this.spec.notifyTables(tables);
        }
    }
}
