/*
 * Layout-graph node that positions an anchor TreeNode against the outer container's edges. resolve
 * wires the anchor under the container's start or end node with a signed offset, and puts the
 * item's own start and end nodes under the anchor. onEvent fills the anchor's value from its first
 * parent once it is resolved, and applyValue copies that value into the item for the active
 * direction.
 */
package defpackage;

public final class OffsetAnchorResolver extends Graph {
    @Override // defpackage.Graph
    public final void onEvent(GraphItem graphItem) {
        TreeNode treeNode = this.anchor;
        // The method does nothing until the anchor is resolved, and an already computed anchor
        // keeps its value.
        if (!treeNode.resolved) {
            return;
        }
        if (treeNode.computed) {
            return;
        }
        TreeNode parent = (TreeNode) treeNode.parents.get(0);
        ModalTreeNode modalTreeNode = (ModalTreeNode) this.item;
        // The parent is the container edge that resolve added first. Adding 0.5 before the cast
        // rounds non-negative results, so scale 0.25 with parent 301 gives 75.75, which becomes
        // 75.
        treeNode.setValue((int) ((modalTreeNode.scale * parent.value) + 0.5f));
    }

    /**
     * Makes node depend on the anchor, keeping both adjacency lists in step.
     */
    public final void link(TreeNode node) {
        TreeNode anchor = this.anchor;
        anchor.children.add(node);
        node.parents.add(anchor);
    }

    @Override // defpackage.Graph
    public final void clear() {
        this.anchor.reset();
    }

    @Override // defpackage.Graph
    public final boolean isFixed() {
        return false;
    }

    @Override // defpackage.Graph
    public final void applyValue() {
        LayoutItem layoutItem = this.item;
        // Direction 1 writes privateValue, and any other direction writes returnValue.
        if (((ModalTreeNode) layoutItem).direction == 1) {
            layoutItem.privateValue = this.anchor.value;
        } else {
            layoutItem.returnValue = this.anchor.value;
        }
    }

    @Override // defpackage.Graph
    public final void resolve() {
        LayoutItem layoutItem = this.item;
        // -1 means unset, and firstIndex takes precedence. It measures from the container's start
        // with a positive offset, while secondIndex measures from the end, so secondIndex 40 gives
        // offset -40. With neither set, the anchor is marked fixed against the end edge and its
        // offset is left unchanged.
        int firstIndex = ((ModalTreeNode) layoutItem).firstIndex;
        int secondIndex = ((ModalTreeNode) layoutItem).secondIndex;
        boolean horizontal = ((ModalTreeNode) layoutItem).direction == 1;
        TreeNode treeNode = this.anchor;
        if (horizontal) {
            if (firstIndex != -1) {
                treeNode.parents.add(this.item.outer.horizontal.start);
                this.item.outer.horizontal.start.children.add(treeNode);
                treeNode.offset = firstIndex;
            } else if (secondIndex != -1) {
                treeNode.parents.add(this.item.outer.horizontal.end);
                this.item.outer.horizontal.end.children.add(treeNode);
                treeNode.offset = -secondIndex;
            } else {
                treeNode.fixed = true;
                treeNode.parents.add(this.item.outer.horizontal.end);
                this.item.outer.horizontal.end.children.add(treeNode);
            }
            // The item's own edges become children of the anchor so that they follow its value.
            link(this.item.horizontal.start);
            link(this.item.horizontal.end);
        } else {
            // Same wiring as the horizontal branch, against the vertical edges.
            if (firstIndex != -1) {
                treeNode.parents.add(this.item.outer.vertical.start);
                this.item.outer.vertical.start.children.add(treeNode);
                treeNode.offset = firstIndex;
            } else if (secondIndex != -1) {
                treeNode.parents.add(this.item.outer.vertical.end);
                this.item.outer.vertical.end.children.add(treeNode);
                treeNode.offset = -secondIndex;
            } else {
                treeNode.fixed = true;
                treeNode.parents.add(this.item.outer.vertical.end);
                this.item.outer.vertical.end.children.add(treeNode);
            }
            link(this.item.vertical.start);
            link(this.item.vertical.end);
        }
    }

    public OffsetAnchorResolver(LayoutItem layoutItem) {
        super(layoutItem);
    }
}
