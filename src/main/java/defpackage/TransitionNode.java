/*
 * Models a node in a tree of typed links between layout items, each node tied to one LayoutItem
 * and a kind. setParent links a node under another after a kind compatibility check, unless
 * forced, and registers it in the parent's lazily created children set. detach undoes the link and
 * resets the per-link state. Priority, saved priority, the value and attached pair, and the
 * optional TransformState are per-node data read by effectiveMode, currentValue and
 * ensureTransform.
 */
package defpackage;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class TransitionNode {
    public boolean attached;
    public int value;
    /**
     * Priority in force while linked; reset to 0 on detach.
     */
    public int priority = 0;
    /**
     * Integer.MIN_VALUE means no saved priority.
     */
    public int savedPriority = Integer.MIN_VALUE;
    public TransitionNode parent;
    /**
     * Null while the node has no children; detaching the last child sets the parent's set back to
     * null.
     */
    public HashSet<TransitionNode> children = null;
    public TransformState transform;
    public final LayoutItem item;
    public final int kind;

    public TransitionNode(LayoutItem item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    public final boolean hasParent() {
        return parent != null;
    }

    public final boolean setParent(TransitionNode transitionNode, int priority, int savedPriority, boolean force) {
        // A null parent detaches instead of linking, and still reports success.
        if (transitionNode == null) {
            detach();
            return true;
        }
        // force skips the kind check; a rejected link leaves every field unchanged.
        if (!force && !canAttach(transitionNode)) return false;
        parent = transitionNode;
        if (parent.children == null) parent.children = new HashSet<>();
        HashSet<TransitionNode> hashSet = parent.children;
        if (hashSet != null) hashSet.add(this);
        this.priority = priority;
        this.savedPriority = savedPriority;
        return true;
    }

    public final void attachTo(TransitionNode transitionNode, int i) {
        // Non-forced link with no saved priority.
        setParent(transitionNode, i, Integer.MIN_VALUE, false);
    }

    public final void detach() {
        TransitionNode transitionNode = parent;
        if (transitionNode != null) {
            HashSet<TransitionNode> hashSet = transitionNode.children;
            if (hashSet != null) {
                hashSet.remove(this);
                if (parent.children.size() == 0) parent.children = null;
            }
        }
        // Clears only this node's children set reference; value and attached are also reset, so
        // currentValue returns 0 afterwards.
        children = null;
        parent = null;
        priority = 0;
        savedPriority = Integer.MIN_VALUE;
        attached = false;
        value = 0;
    }

    public final void setValue(int i) {
        value = i;
        attached = true;
    }

    public final boolean hasAttachedChild() {
        HashSet<TransitionNode> hashSet = children;
        if (hashSet == null) return false;
        // A child counts when the node that its getTarget returns has a parent of its own.
        Iterator<TransitionNode> iterator = hashSet.iterator();
        while (iterator.hasNext()) if (iterator.next().getTarget().hasParent()) return true;
        return false;
    }

    public final void collectInto(int i, LayoutLine layoutLine, ArrayList arrayList) {
        HashSet<TransitionNode> hashSet = children;
        if (hashSet != null) {
            // HashSet iteration order is unspecified, so items reach the list in no fixed order.
            Iterator<TransitionNode> iterator = hashSet.iterator();
            while (iterator.hasNext()) NodeTraverser.traverse(iterator.next().item, i, arrayList, layoutLine);
        }
    }

    public final boolean canAttach(TransitionNode transitionNode) {
        if (transitionNode == null) return false;
        int kind = this.kind;
        LayoutItem item = transitionNode.item;
        int kind2 = transitionNode.kind;
        // Equal kinds always match, except kind 6, which needs both items pinned.
        if (kind2 == kind) {
            if (kind != 6) return true;
            return item.pinned && this.item.pinned;
        } else {
            // This node's kind goes through AdLoader2.ordinal while the other's is compared by raw
            // value; for example ordinal 1 accepts kind 2 or 4, and also kind 8 when the other
            // node's item is a ModalTreeNode.
            switch (AdLoader2.ordinal(kind)) {
                case 0:
                case 7:
                case 8:
                    return false;
                case 1:
                case 3:
                    boolean matches = kind2 == 2 || kind2 == 4;
                    if (item instanceof ModalTreeNode) return matches || kind2 == 8;
                    return matches;
                case 2:
                case 4:
                    matches = kind2 == 3 || kind2 == 5;
                    if (item instanceof ModalTreeNode) return matches || kind2 == 9;
                    return matches;
                case 5:
                    // Ordinal 5 accepts any other kind except 2 and 4.
                    return (kind2 == 2 || kind2 == 4) ? false : true;
                case 6:
                    return !(kind2 == 6 || kind2 == 8 || kind2 == 9);
                default:
                    throw new AssertionError(AdLoader2.name(kind));
            }
        }
    }

    public final TransitionNode getTarget() {
        int kind = this.kind;
        // Ordinals 1 to 4 select one of the item's four parent fields; ordinals 0 and 5 to 8 have
        // no target.
        switch (AdLoader2.ordinal(kind)) {
            case 0:
            case 5:
            case 6:
            case 7:
            case 8:
                return null;
            case 1:
                return item.primaryParent;
            case 2:
                return item.secondaryParent;
            case 3:
                return item.tertiaryParent;
            case 4:
                return item.quaternaryParent;
            default:
                throw new AssertionError(AdLoader2.name(kind));
        }
    }

    public final int effectiveMode() {
        if (item.nodeState == 8) return 0;
        // The saved priority applies while the parent's item is in state 8.
        int i = savedPriority;
        // Example: with priority 4 and savedPriority 10 it returns 10 while the parent's item is
        // in state 8, and 4 otherwise; with no saved priority it returns 4 either way.
        return (i == Integer.MIN_VALUE || parent == null || parent.item.nodeState != 8) ? priority : i;
    }

    public final int currentValue() {
        // Returns 0 until setValue runs, and again after detach.
        if (attached) return value;
        return 0;
    }

    @Override
    public final String toString() {
        String string = item.label;
        int i = this.kind;
        String str = AdLoader2.name(i);
        return string + ":" + str;
    }

    public final void ensureTransform() {
        if (transform == null) {
            // Created once and reset on later calls, so the same TransformState is reused.
            transform = new TransformState(1);
        } else {
            transform.reset();
        }
    }
}
