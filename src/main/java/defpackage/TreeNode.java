/*
 * Holds one integer in a dependency graph, where dependencies are the nodes it waits on and
 * listeners are told when it resolves. resolve fixes the value once and notifies the listeners.
 * onChanged returns until every dependency is done. It then either hands off to the owning
 * BaseNode when propagate is set, or copies its sole non-root dependency plus an offset. reset
 * returns the node to the unresolved, unlinked state.
 */
package defpackage;

import java.util.ArrayList;

public class TreeNode implements ChangeEvent {
    public final ArrayList dependencies = new ArrayList();
    public final BaseNode node;
    public final ArrayList listeners = new ArrayList();
    public RootNode root;
    public int value;
    /**
     * When true, onChanged delegates to the owning BaseNode instead of following a dependency.
     */
    public boolean propagate = false;
    public BaseNode listener = null;
    public boolean resolved = false;
    public int kind = 1;
    public boolean done = false;
    /**
     * offset is recomputed as multiplier times root.value whenever root is set.
     */
    public int multiplier = 1;
    public int offset;

    public TreeNode(BaseNode node) {
        this.root = null;
        this.node = node;
    }

    public final void addListener(final ChangeEvent chain) {
        this.listeners.add(chain);
        // A listener added after resolution is notified at once, so it does not miss the earlier
        // resolve.
        if (this.done) {
            chain.onChanged(chain);
        }
    }

    /**
     * root, listener, kind, multiplier and offset keep their values across a reset.
     */
    public final void reset() {
        this.dependencies.clear();
        this.listeners.clear();
        this.done = false;
        this.value = 0;
        this.resolved = false;
        this.propagate = false;
    }

    /**
     * The done flag makes the first value final; later calls return without notifying anyone. Each
     * listener receives itself as the event argument.
     */
    public void resolve(int newValue) {
        if (this.done) {
            return;
        }
        this.done = true;
        this.value = newValue;
        for (ChangeEvent l : (ArrayList<ChangeEvent>) this.listeners) {
            l.onChanged(l);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb = sb.append(this.node.owner.name);
        sb = sb.append(":");
        sb = sb.append(Utils.kindName(this.kind));
        sb = sb.append("(");
        // Cast to Object so the ternary can yield either the Integer or the text.
        Object valueText = this.done ? (Object) Integer.valueOf(this.value) : "unresolved";
        sb = sb.append(valueText);
        // Output reads like name:kind(5) <t=2:d=1>, where t counts dependencies and d counts
        // listeners.
        sb = sb.append(") <t=");
        sb = sb.append(this.dependencies.size());
        sb = sb.append(":d=");
        sb = sb.append(this.listeners.size());
        sb = sb.append(">");
        return sb.toString();
    }

    @Override
    public final void onChanged(ChangeEvent event) {
        ArrayList dependencies = this.dependencies;
        for (TreeNode n : (ArrayList<TreeNode>) dependencies) {
            // Any unresolved dependency stops the method here, so only the last dependency to
            // resolve carries it further.
            if (!n.done) {
                return;
            }
        }
        this.resolved = true;
        ChangeEvent r = this.listener;
        if (r != null) {
            r.onChanged(this);
        }
        if (this.propagate) {
            this.node.onChanged(this);
            return;
        }
        // Follow a single non-root dependency, shifted by the root-scaled offset.
        TreeNode d = null;
        int i = 0;
        for (TreeNode n2 : (ArrayList<TreeNode>) dependencies) {
            if (n2 instanceof RootNode) {
                continue;
            }
            i++;
            d = n2;
        }
        // Example: one dependency at 10, multiplier 2 and root value 3 give offset 6 and resolve
        // to 16. Two non-root dependencies resolve nothing here.
        if (d != null && i == 1 && d.done) {
            RootNode root = this.root;
            if (root != null) {
                // A root that is not yet done defers resolution until the root changes.
                if (!root.done) {
                    return;
                }
                this.offset = this.multiplier * root.value;
            }
            resolve(d.value + this.offset);
        }
        // listener is told again after the attempt, so it sees the resolved state if resolve ran.
        ChangeEvent r2 = this.listener;
        if (r2 != null) {
            r2.onChanged(this);
        }
    }
}
