/*
 * Collects four corner models, four corner sizes and four edge tasks for a shape, and copies them
 * into a ShapeBuilder on build. The no-argument constructor fills every slot with a default. The
 * int constructor leaves all slots null for the caller to assign before build.
 */
package defpackage;

public final class ShapeConfigBuilder {

    public ShapeModel topLeftCorner;
    public ShapeModel topRightCorner;
    public ShapeModel scaleIn;
    public ShapeModel bottomLeftCorner;
    public ku612u6dfu6e1 topLeftCornerSize;
    public ku612u6dfu6e1 topRightCornerSize;
    public ku612u6dfu6e1 bottomRightCornerSize;
    public ku612u6dfu6e1 bottomLeftCornerSize;
    public BaseTask topEdge;
    public BaseTask rightEdge;
    public BaseTask bottomEdge;
    public BaseTask leftEdge;

    /**
     * Each corner gets its own new ku613u653u6e7 and each size a new inmobi of 0, so two builders
     * never share these defaults.
     */
    public ShapeConfigBuilder() {
        topLeftCorner = new ku613u653u6e7();
        topRightCorner = new ku613u653u6e7();
        scaleIn = new ku613u653u6e7();
        bottomLeftCorner = new ku613u653u6e7();
        topLeftCornerSize = new inmobi(0.0F);
        topRightCornerSize = new inmobi(0.0F);
        bottomRightCornerSize = new inmobi(0.0F);
        bottomLeftCornerSize = new inmobi(0.0F);
        topEdge = ResourceHelper.createEmptyTask();
        rightEdge = ResourceHelper.createEmptyTask();
        bottomEdge = ResourceHelper.createEmptyTask();
        leftEdge = ResourceHelper.createEmptyTask();
    }

    // Only distinguishes the two corner kinds; nothing is read from them.
    public static void validate(ShapeModel shapeModel) {
        if (shapeModel instanceof ku613u653u6e7) {
            ((ku613u653u6e7) shapeModel).getClass();
            return;
        }

        if (shapeModel instanceof ku615u6dbu6e7) {
            ((ku615u6dbu6e7) shapeModel).getClass();
        }
    }

    /**
     * Each call makes a new ShapeBuilder but hands over the same field objects by reference. Two
     * shapes built from one builder therefore share their corners, sizes and edges.
     */
    public ShapeBuilder build() {
        ShapeBuilder shape = new ShapeBuilder(0);
        shape.topLeftCorner = topLeftCorner;
        shape.topRightCorner = topRightCorner;
        shape.scaleIn = scaleIn;
        shape.bottomLeftCorner = bottomLeftCorner;
        shape.topLeftCornerSize = topLeftCornerSize;
        shape.topRightCornerSize = topRightCornerSize;
        shape.bottomRightCornerSize = bottomRightCornerSize;
        shape.bottomLeftCornerSize = bottomLeftCornerSize;
        shape.topEdge = topEdge;
        shape.rightEdge = rightEdge;
        shape.bottomEdge = bottomEdge;
        shape.leftEdge = leftEdge;
        return shape;
    }

    // Leaves every field unset.
    public ShapeConfigBuilder(int i) {}
}
