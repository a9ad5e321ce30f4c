/*
 * Keeps child layout items in a growable array and, for a hit query, records each child once on
 * the line before traversing each child.
 */
package defpackage;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class ContainerNode extends LayoutItem implements NodeContainer {
    public LayoutItem[] kids = new LayoutItem[4];
    public int num = 0;

    public final void addChild(LayoutItem item) {
        // Itself and null are ignored; duplicates are not.
        if (item != this && item != null) {
            // Doubles when full: the fifth child grows 4 slots to 8.
            if (this.num + 1 > this.kids.length) {
                LayoutItem[] itemArr = this.kids;
                this.kids = Arrays.copyOf(itemArr, itemArr.length * 2);
            }
            LayoutItem[] itemArr2 = this.kids;
            int i = this.num;
            itemArr2[i] = item;
            this.num = i + 1;
        }
    }

    public final void collectHits(int i, LayoutLine line, ArrayList arrayList) {
        for (int i3 = 0; i3 < this.num; i3++) {
            LayoutItem item = this.kids[i3];
            if (!line.hits.contains(item)) {
                line.hits.add(item);
            }
        }
        // All children are in line.hits before the first traversal starts.
        for (int i4 = 0; i4 < this.num; i4++) {
            NodeTraverser.traverse(this.kids[i4], i, arrayList, line);
        }
    }

    @Override
    public void refresh() {
    }
}
