/*
 * Motion state for one widget: a rectangle, a sort key and custom constraints. loadFrom copies
 * anchor, ids, weight, flags, rotation and most custom attributes from a snapshot. attachTo turns
 * x and y into a distance and an angle from another widget under a parent ChartState, and
 * computeCoords turns them back into a center point using the parent's position. Attribute codes 1
 * to 4 override x, y, width and height, in line with attributeNames.
 */
package defpackage;

import java.util.LinkedHashMap;
import java.util.Set;

public final class WidgetState implements Comparable {
    public static final String[] attributeNames = {"position", "x", "y", "width", "height", "pathRotate"};
    public final LinkedHashMap constraints = new LinkedHashMap<>();
    public double[] coordsA = new double[18];
    public double[] coordsB = new double[18];
    public int endId = -1;
    public int flags = 0;
    public float height;
    public ChartState parent = null;
    public AnchorType anchor;
    public float pathRotate;
    public float rotation = Float.NaN;
    public float sortKey;
    public int startId = -1;
    public float weight = Float.NaN;
    public float width;
    public float x;
    public float y;

    /**
     * Two NaNs count as equal and one NaN differs. Otherwise values must differ by more than 1e-6,
     * so 1.0 and 1.0000005 do not differ.
     */
    public static boolean differs(float ev1, float ev2) {
        if (Float.isNaN(ev1) || Float.isNaN(ev2)) {
            return Float.isNaN(ev1) != Float.isNaN(ev2);
        }
        return Math.abs(ev1 - ev2) > 1.0E-6f;
    }

    public static void computeOrigin(float progressX, float progressY, float[] out, int[] attrs, double[] values, double[] slope) {
        float a = 0.0f;
        float v = 0.0f;
        float w = 0.0f;
        float h = 0.0f;
        for (int i2 = 0; i2 < attrs.length; i2++) {
            float value = (float) values[i2];
            double velocity = slope[i2];
            int type = attrs[i2];
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type != 4) {
                            continue;
                        } else {
                            h = value;
                        }
                    } else {
                        w = value;
                    }
                } else {
                    v = value;
                }
            } else {
                a = value;
            }
        }
        // The zero-weighted terms leave f = a and f2 = v, so out[0] = a + w * progressX. For
        // example, a = 10, w = 20 and progressX = 0.5 give 20.
        float f = a - ((0.0f * w) / 2.0f);
        float f2 = v - ((0.0f * h) / 2.0f);
        out[0] = (w * 1.0f + f) * progressX + (1.0f - progressX) * f + 0.0f;
        out[1] = (h * 1.0f + f2) * progressY + (1.0f - progressY) * f2 + 0.0f;
    }

    public final void computeCoords(double pathProgress, int[] attrs, double[] slope, float[] position, int offset) {
        float x = this.x;
        float y = this.y;
        float width = this.width;
        float height = this.height;
        // Values come from slope and replace the fields only in local copies; the object is not
        // changed.
        for (int i2 = 0; i2 < attrs.length; i2++) {
            float value = (float) slope[i2];
            int type = attrs[i2];
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type != 4) {
                            continue;
                        } else {
                            height = value;
                        }
                    } else {
                        width = value;
                    }
                } else {
                    y = value;
                }
            } else {
                x = value;
            }
        }
        ChartState parentState = this.parent;
        // With a parent, x is a distance and y an angle in radians. The center is the parent's
        // point, filled into relative, plus (sin(angle) * distance, -cos(angle) * distance); the
        // width and height halves subtracted here are added back below.
        if (parentState != null) {
            float[] relative = new float[2];
            parentState.transform(pathProgress, relative, new float[2]);
            float rx = relative[0];
            float ry = relative[1];
            double sx = x;
            double sy = y;
            x = (float) ((rx + (Math.sin(sy) * sx)) - (width / 2.0f));
            y = (float) ((ry - (sx * Math.cos(sy))) - (height / 2.0f));
        }
        // Without a parent, this is the plain center, e.g. x 0 and width 10 give 5.
        position[offset] = x + (width / 2.0f) + 0.0f;
        int i3 = offset + 1;
        position[i3] = y + (height / 2.0f) + 0.0f;
    }

    public final void loadFrom(WidgetSnapshot ref) {
        this.anchor = AnchorType.fromValue(ref.data.anchorType);
        ConstraintDim dim = ref.data;
        this.startId = dim.startId;
        this.endId = dim.endId;
        this.weight = dim.position;
        this.flags = dim.flags;
        float scale = ref.size.scale;
        this.rotation = ref.rotationInfo.angle;
        for (String key : (Set<String>) ref.children.keySet()) {
            CustomAttr attr = (CustomAttr) ref.children.get(key);
            if (attr != null) {
                // Null entries and attributes whose kind maps to 4, 5 or 7 are skipped.
                switch (MethodNameBuilder.ordinalOf(attr.kind)) {
                    case 4:
                    case 5:
                    case 7:
                        continue;
                }
                this.constraints.put(key, attr);
            }
        }
    }

    @Override
    public final int compareTo(Object obj) {
        // Float.compare orders by sortKey and sorts NaN after every number.
        return Float.compare(this.sortKey, ((WidgetState) obj).sortKey);
    }

    public final void attachTo(ChartState layout, WidgetState other) {
        // dx and dy are the offset between the two centers. For centers (13, 4) and (10, 0), dx =
        // 3 and dy = 4, so x becomes 5.
        double dx = this.width / 2.0f + this.x - other.x - other.width / 2.0f;
        double dy = this.height / 2.0f + this.y - other.y - other.height / 2.0f;
        this.parent = layout;
        this.x = (float) Math.hypot(dy, dx);
        if (Float.isNaN(this.rotation)) {
            // Adding pi/2 makes computeCoords' sin and -cos terms give back dx and dy. A rotation
            // that has been set, in degrees, replaces the measured angle.
            this.y = (float) (Math.atan2(dy, dx) + 1.5707963267948966d);
        } else {
            this.y = (float) Math.toRadians((double) this.rotation);
        }
    }

    public final void setBounds(float cx, float cy, float w, float h) {
        this.x = cx;
        this.y = cy;
        this.width = w;
        this.height = h;
    }
}
