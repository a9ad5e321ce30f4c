/*
 * Holds a named path as an array of PathNodes. setPathData overwrites the existing nodes in place
 * when Preconditions.canMorph accepts the old and new data, and otherwise replaces them with
 * Preconditions.deepCopy.
 */
package defpackage;

public abstract class VectorPath extends ActionGuard {
    public PathNodes[] nodes = null;
    public int flags = 0;
    public String name;
    public int type;

    public VectorPath() {
    }

    public PathNodes[] getPathData() {
        return this.nodes;
    }

    public String getPathName() {
        return this.name;
    }

    public void setPathData(PathNodes[] nodes) {
        if (!Preconditions.canMorph(this.nodes, nodes)) {
            this.nodes = Preconditions.deepCopy(nodes);
            return;
        }
        // same shape: copy the values in place
        PathNodes[] nodesDst = this.nodes;
        // The loop indexes nodesDst by the source lengths, so it depends on canMorph having
        // accepted the pair.
        for (int i = 0; i < nodes.length; i++) {
            nodesDst[i].type = nodes[i].type;
            int j = 0;
            while (true) {
                float[] srcParams = nodes[i].params;
                if (j < srcParams.length) {
                    nodesDst[i].params[j] = srcParams[j];
                    j++;
                } else {
                    break;
                }
            }
        }
    }

    /**
     * Copies name, type and nodes but not flags, so the copy starts with flags 0 from its
     * initializer.
     */
    public VectorPath(VectorPath copy) {
        this.name = copy.name;
        this.type = copy.type;
        this.nodes = Preconditions.deepCopy(copy.nodes);
    }
}
