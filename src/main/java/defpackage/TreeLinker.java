/*
 * Builds and evaluates one node of a value-resolution graph for a TreeSpec owner. linkChildren
 * makes this node's TreeNode wait on one input or output node of each selected child, and makes
 * the owner's own matching pair of nodes wait on it. It also sets propagate, so that once all
 * dependencies resolve, TreeNode hands control to onChanged here. onChanged resolves to the
 * smallest or largest dependency value plus the spec offset, and applyResult copies that value
 * into the owner. clearState drops the wiring so that linking can run again.
 */
package defpackage;

import java.util.ArrayList;

public final class TreeLinker extends BaseNode {
    public TreeLinker(NodeOwner owner) {
        super(owner);
    }

    @Override
    public final void clearState() {
        // Resetting the TreeNode clears its dependencies, listeners and resolved value, so a later
        // linkChildren starts from nothing.
        this.pending = null;
        this.treeNode.reset();
    }

    @Override
    public final void applyResult() {
        NodeOwner owner = this.owner;
        if (owner instanceof TreeSpec) {
            int mode = ((TreeSpec) owner).mode;
            // Modes 0 and 1 store into privateValue; modes 2, 3 and any other mode store into
            // returnValue. Owners that are not a TreeSpec are left untouched.
            if (mode == 0 || mode == 1) {
                owner.privateValue = this.treeNode.value;
            } else {
                owner.returnValue = this.treeNode.value;
            }
        }
    }

    @Override
    public final boolean hasStates() {
        return false;
    }

    @Override
    public final void linkChildren() {
        if (this.owner instanceof TreeSpec) {
            TreeNode node = this.treeNode;
            // Without propagate, TreeNode.onChanged would follow a single dependency instead of
            // calling onChanged here.
            node.propagate = true;
            TreeSpec spec = (TreeSpec) this.owner;
            int innerMode = spec.mode;
            boolean includeHead = spec.includeAll;
            int i;
            NodeOwner c;
            TreeNode treeNode;
            switch (innerMode) {
                // Each mode picks which node of every child to wait on: 0 the first output, 1 the
                // second output, 2 the first input, 3 the second input. Other modes leave the node
                // unlinked.
                case 0:
                    node.kind = 4;
                    for (i = 0; i < spec.count; i++) {
                        c = spec.children[i];
                        // Children of type 8 are skipped unless the spec's includeAll flag is set.
                        if (includeHead || c.type != 8) {
                            treeNode = c.outputs.first;
                            treeNode.listeners.add(node);
                            node.dependencies.add(treeNode);
                        }
                    }
                    // Both owner outputs wait on this node, so they resolve only after it does.
                    linkNode(this.owner.outputs.first);
                    linkNode(this.owner.outputs.second);
                    break;
                case 1:
                    node.kind = 5;
                    for (i = 0; i < spec.count; i++) {
                        c = spec.children[i];
                        if (includeHead || c.type != 8) {
                            treeNode = c.outputs.second;
                            treeNode.listeners.add(node);
                            node.dependencies.add(treeNode);
                        }
                    }
                    linkNode(this.owner.outputs.first);
                    linkNode(this.owner.outputs.second);
                    break;
                case 2:
                    node.kind = 6;
                    for (i = 0; i < spec.count; i++) {
                        c = spec.children[i];
                        if (includeHead || c.type != 8) {
                            treeNode = c.inputs.first;
                            treeNode.listeners.add(node);
                            node.dependencies.add(treeNode);
                        }
                    }
                    // Input modes chain the owner's inputs instead of its outputs.
                    linkNode(this.owner.inputs.first);
                    linkNode(this.owner.inputs.second);
                    break;
                case 3:
                    node.kind = 7;
                    for (i = 0; i < spec.count; i++) {
                        c = spec.children[i];
                        if (includeHead || c.type != 8) {
                            treeNode = c.inputs.second;
                            treeNode.listeners.add(node);
                            node.dependencies.add(treeNode);
                        }
                    }
                    linkNode(this.owner.inputs.first);
                    linkNode(this.owner.inputs.second);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public final void onChanged(ChangeEvent changeEvent) {
        // The unchecked cast matches linkChildren, which sets propagate only when the owner is a
        // TreeSpec.
        TreeSpec spec = (TreeSpec) this.owner;
        int mode = spec.mode;
        TreeNode node = this.treeNode;
        // maxValue starts at 0 and minValue at -1 as an unset marker. With no dependencies, modes
        // 0 and 2 resolve to offset minus 1 and the other modes to offset.
        int maxValue = 0;
        int minValue = -1;
        for (TreeNode depNode : (ArrayList<TreeNode>) node.dependencies) {
            int depValue = depNode.value;
            if (minValue == -1 || depValue < minValue) {
                minValue = depValue;
            }
            if (maxValue < depValue) {
                maxValue = depValue;
            }
        }
        // Modes 0 and 2 anchor on the smallest dependency value, the others on the largest.
        if (mode != 0 && mode != 2) {
            // Example: dependency values 3 and 7 with offset 2 resolve to 9 here, or to 5 in modes
            // 0 and 2.
            node.resolve(maxValue + spec.offset);
        } else {
            node.resolve(minValue + spec.offset);
        }
    }

    /**
     * Makes child wait on this linker's node: child joins the listeners and this node joins
     * child's dependencies, so child is told when this one resolves.
     */
    public final void linkNode(TreeNode child) {
        TreeNode parent = this.treeNode;
        parent.listeners.add(child);
        child.dependencies.add(parent);
    }
}
