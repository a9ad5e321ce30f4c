package defpackage;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Represents a vertical or horizontal line of elements.
 *
 */
public final class LayoutLine {

    public static int sCount = 0;
    /**
     * Horizontal, Vertical or both?
     */
    public int direction;
    /**
     * The line position in an axis
     */
    public int position;

    /**
     * the suggested line if this is to be merged
     */
    public int mergeTarget;
    /**
     * The items connected to this line
     */
    public ArrayList<LayoutItem> items;
    public ArrayList<LayoutTask> tasks; // this is computed during layout

    /**
     * Copies this line's items into line without duplicates and points each item at line's
     * position: coord 0 sets horizontalLine, any other value sets verticalLine. mergeTarget then
     * records the target.
     */
    public final void mergeInto(int coord, LayoutLine line) {
        for (LayoutItem item : items) {
            if (!line.items.contains(item)) {
                line.items.add(item);
            }
            if (coord == 0) {
                item.horizontalLine = line.position;
            } else {
                item.verticalLine = line.position;
            }
        }
        mergeTarget = line.position;
    }

    /**
     * Merges this line into the lines positioned at its merge target and
     * removes it from the list when it has no items.
     */
    public final void mergeAll(ArrayList<LayoutLine> lines) {
        // A mergeTarget of -1 means no merge. Every line at the target position receives the
        // items. Only an empty line is removed, so merged lines stay in the list.
        int nbItems = items.size();
        if (mergeTarget != -1) {
                if (nbItems > 0) {
                    for (int i = 0; i < lines.size(); i++) {
                        LayoutLine line2 = lines.get(i);
                        if (mergeTarget == line2.position) {
                            mergeInto(direction, line2);
                        }
                    }
                }
            }
        if (nbItems == 0) {
                lines.remove(this);
            }
    }

    /**
     * Lays out the line along the given axis and returns its extent.
     */
    public final int layout(LayoutContext layoutContext, int coord) {
        int nbItems = items.size();
        // An empty line returns 0 without touching the context.
        if (nbItems == 0) {
            return 0;
        }
        // The first item's params decide the chain and the returned extent.
        LayoutParams2 layoutParams = ((LayoutParams2) items.get(0).params);

        layoutContext.flush();
        layoutParams.apply(layoutContext, false);
        for (int i = 0; i < nbItems; i++) {
            LayoutItem item = items.get(i);
            item.apply(layoutContext, false);
        }
        // Chains apply only on the matching axis and only with a positive chain value.
        if ((coord == 0)) {
            if (layoutParams.horizontalChain > 0 ) {
                LayoutUtils.applyChain(layoutParams, layoutContext, items, 0);
            }
        }
        if ((coord == 1)) {
            if (layoutParams.verticalChain > 0) {
                LayoutUtils.applyChain(layoutParams, layoutContext, items, 1);
            }
        }

        // A failing finish is printed and ignored, and tasks are still built.
        try {
            layoutContext.finish();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Replaced on each call, with one task per item.
        tasks = new ArrayList<>();
        for (int i = 0; i < nbItems; i++) {
            LayoutItem item = items.get(i);
            tasks.add(new LayoutTask(this, item, layoutContext, coord));
        }
        int width = 0;
        int height = 0;

        if (coord == 0) {
            width = LayoutContext.getSize(layoutParams.horizontalStart);
            height = LayoutContext.getSize(layoutParams.horizontalEnd);
            layoutContext.flush();
        } else {
            width = LayoutContext.getSize(layoutParams.verticalStart);
            height = LayoutContext.getSize(layoutParams.verticalEnd);
            layoutContext.flush();
        }
        // The extent is end minus start: start 10 and end 50 give 40.
        return height - width;
    }

    @Override
    public final String toString() {
        String type = direction == 0 ? "Horizontal"
                : direction == 1 ? "Vertical"
                : direction == 2 ? "Both" : "Unknown";
        String result = type + " [" + position + "] <";
        Iterator<LayoutItem> iterator = items.iterator();
        while (iterator.hasNext()) {
            result += " " + iterator.next().label;
        }
        return AdLoader2.concat(result, " >");
    }

}
