/*
 * Accumulates headers as alternating entries in one list, with each name at an even index and its
 * value at the next odd index, then builds Headers from that array.
 */
package defpackage;

import java.util.ArrayList;

public final class HeadersBuilder {
    public final ArrayList namesAndValues = new ArrayList(20);

    public final void removeAll(String name) {
        int i = 0;
        while (true) {
            ArrayList arrayList = this.namesAndValues;
            if (i < arrayList.size()) {
                if (Strings.equalsIgnoreCase(name, (String) arrayList.get(i))) {
                    // Removing twice at i drops the name and its value; stepping i back by 2
                    // cancels the +2 below, so the pair that shifted into i is checked next.
                    arrayList.remove(i);
                    arrayList.remove(i);
                    i -= 2;
                }
                i += 2;
            } else {
                return;
            }
        }
    }

    public final void add(String name, String value) {
        Preconditions.checkNotNull(name, "name");
        Preconditions.checkNotNull(value, "value");
        ArrayList arrayList = this.namesAndValues;
        arrayList.add(name);
        // Values are trimmed before they are stored, while names are kept exactly as given.
        arrayList.add(Strings.trim(value).toString());
    }

    public final Headers build() {
        return new Headers((String[]) this.namesAndValues.toArray(new String[0]));
    }
}
