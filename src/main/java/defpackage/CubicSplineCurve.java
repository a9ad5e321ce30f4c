/*
 * Builds a two-dimensional path from knots, one segment per consecutive pair of x values, each
 * either a straight line or a quarter-ellipse arc between the two points. The constructor picks
 * each segment's shape from its mode and, for arcs, precomputes a table mapping fractions of arc
 * length to angle fractions. The evaluators take the first segment whose end is at or beyond the
 * input, call prepare on arcs and read the point or slope left there; inputs before the first knot
 * extend the start along its slope. At least two x values are required, since every evaluator
 * reads curves[0].
 */
package defpackage;

import java.util.Arrays;

public final class CubicSplineCurve extends FieldUpdater {
    public final CurveState[] curves;
    /**
     * Evaluators take the first segment with d <= end, which contains d only when these values
     * ascend.
     */
    public final double[] xValues;

    /**
     * iArr needs one mode per segment and dArr2 one point per knot, x at index 0 and y at index 1.
     */
    public CubicSplineCurve(int[] iArr, double[] dArr, double[][] dArr2) {
        // Last non-linear mode, so that mode 3 can flip between 1 and 2
        int i = 1;
        this.xValues = dArr;
        this.curves = new CurveState[(dArr.length - 1)];
        int i2 = 1;
        int i3 = 0;
        while (true) {
            CurveState[] curveStateArr = this.curves;
            if (i3 < curveStateArr.length) {
                // Mode 0 gives a straight segment (i2 = 3), 1 and 2 set the arc orientation, 3
                // flips the last orientation and other values repeat the previous i2. Modes 3, 3,
                // 0, 3 give orientations 2, 1, straight, 2, since mode 0 leaves i at 1.
                int i4 = iArr[i3];
                if (i4 != 0) {
                    if (i4 != 1) {
                        if (i4 != 2) {
                            if (i4 == 3) {
                                i = i != 1 ? 1 : 2;
                                i2 = i;
                            }
                        } else {
                            i = 2;
                            i2 = i;
                        }
                    } else {
                        i = 1;
                        i2 = i;
                    }
                } else {
                    i2 = 3;
                }
                double d = dArr[i3];
                double d2 = dArr[i3 + 1];
                double d3 = dArr2[i3][0];
                double d4 = dArr2[i3][1];
                double d5 = dArr2[i3 + 1][0];
                double d6 = dArr2[i3 + 1][1];
                CurveState curveState = new CurveState();
                curveState.linear = false;
                // Orientation 1 marks the segment increasing, which below flips the signs of dx
                // and dy and swaps which endpoint supplies coefX and offsetX.
                boolean z = i2 == 1;
                curveState.increasing = z;
                curveState.origin = d;
                curveState.end = d2;
                double d7 = d2 - d;
                // invRange turns an offset into a fraction of the span; equal neighbouring x
                // values make it infinite.
                curveState.invRange = 1.0d / d7;
                if (3 == i2) {
                    curveState.linear = true;
                }
                double d8 = d5 - d3;
                double d9 = d6 - d4;
                // An arc needs both deltas to be at least 0.001 in size; a nearly flat or vertical
                // step becomes straight even when its mode asks for an arc.
                if (!curveState.linear && !(Math.abs(d8) < 0.001d) && !(Math.abs(d9) < 0.001d)) {
                    curveState.paramTable = new double[101];
                    curveState.dx = (double) (z ? -1 : 1) * d8;
                    curveState.dy = (z ? 1 : -1) * d9;
                    // For an arc coefX and offsetX are the x of one endpoint and the y of the
                    // other, a corner of the box the points span; for a straight segment the same
                    // fields hold slopes.
                    curveState.coefX = z ? d5 : d3;
                    curveState.offsetX = z ? d4 : d6;
                    double d17 = d4 - d6;
                    // The table is a static array on CurveState shared by every instance and
                    // rewritten for each arc built; this loop never writes index 0.
                    double[] lookupTable = CurveState.lookupTable;
                    double d10 = 0.0d;
                    double d11 = 0.0d;
                    int i5 = 0;
                    double d12 = 0.0d;
                    // Accumulate the arc length over a quarter ellipse in 1 degree steps
                    while (i5 <= 90) {
                        double radians = Math.toRadians((((double) i5) * 90.0d) / 90.0d);
                        double sin = Math.sin(radians) * d8;
                        double cos = Math.cos(radians) * d17;
                        if (i5 > 0) {
                            d12 += Math.hypot(sin - d10, cos - d11);
                            lookupTable[i5] = d12;
                        }
                        i5++;
                        d11 = cos;
                        d10 = sin;
                    }
                    curveState.arcLength = d12;
                    for (int i6 = 0; i6 <= 90; i6++) {
                        // After dividing, entry 90 is exactly 1.0, so the search below finds the
                        // last target exactly.
                        lookupTable[i6] = lookupTable[i6] / d12;
                    }
                    // Invert the normalized arc length table by interpolation
                    for (int i7 = 0; i7 < curveState.paramTable.length; i7++) {
                        double length = ((double) i7) / ((double) (curveState.paramTable.length - 1));
                        // Exact hits map to index/90; -1 means the target lies below entry 0 and
                        // maps to 0; otherwise the insertion point p = -result - 1 and the angle
                        // interpolates between entries p - 1 and p. A result of -46 gives p = 45
                        // and (44 + t) / 90, t being the target's position between entries 44 and
                        // 45.
                        int binarySearch = Arrays.binarySearch(lookupTable, length);
                        if (binarySearch >= 0) {
                            curveState.paramTable[i7] = ((double) binarySearch) / 90.0d;
                        } else if (binarySearch == -1) {
                            curveState.paramTable[i7] = 0.0d;
                        } else {
                            int i8 = -binarySearch;
                            int i9 = i8 - 2;
                            curveState.paramTable[i7] = ((((double) i9) + ((length - lookupTable[i9]) / (lookupTable[i8 - 1] - lookupTable[i9]))) * 1.0d) / 90.0d;
                        }
                    }
                    // scale is arc length per unit of input: an arc of length 10 over a span of 2
                    // gives 5.
                    curveState.scale = curveState.arcLength * curveState.invRange;
                } else {
                    curveState.linear = true;
                    curveState.linearX0 = d3;
                    curveState.linearX1 = d5;
                    curveState.linearY0 = d4;
                    curveState.linearY1 = d6;
                    curveState.arcLength = Math.hypot(d9, d8);
                    curveState.scale = curveState.arcLength * curveState.invRange;
                    // A step of (4, 2) over a span of 2 gives slopes coefX 2 and offsetX 1.
                    curveState.coefX = d8 / d7;
                    curveState.offsetX = d9 / d7;
                }
                curveStateArr[i3] = curveState;
                i3++;
            } else {
                return;
            }
        }
    }

    @Override // defpackage.FieldUpdater
    public final double[] getXValues() {
        return this.xValues;
    }

    @Override // defpackage.FieldUpdater
    public final double getValue(double d) {
        CurveState[] curveStateArr = this.curves;
        CurveState curveState = curveStateArr[0];
        double d2 = curveState.origin;
        // Returns only x. Before the first knot the start value is extended by slope times the
        // negative offset: if lerpX(0) is 3 and coefX is 2, d = -0.5 gives 3 + 2 × -0.5 = 2.
        if (d < d2) {
            double d3 = d - d2;
            if (curveState.linear) {
                return curveState.lerpX(d2) + (curveStateArr[0].coefX * d3);
            }
            // prepare must come first: pointX and slopeX take no input and read what prepare
            // stored in the segment.
            curveState.prepare(d2);
            return curveStateArr[0].pointX() + (curveStateArr[0].slopeX() * d3);
        } else if (d > curveStateArr[curveStateArr.length - 1].end) {
            double d4 = curveStateArr[curveStateArr.length - 1].end;
            double d5 = d - d4;
            CurveState curveState2 = curveStateArr[curveStateArr.length - 1];
            if (curveState2.linear) {
                return curveState2.lerpX(d4) + (curveStateArr[curveStateArr.length - 1].coefX * d5);
            }
            curveState2.prepare(d4);
            return curveState2.pointX() + (curveState2.slopeX() * d5);
        } else {
            for (int i = 0; i < curveStateArr.length; i++) {
                CurveState curveState3 = curveStateArr[i];
                if (d <= curveState3.end) {
                    if (curveState3.linear) {
                        return curveStateArr[i].lerpX(d);
                    }
                    curveState3.prepare(d);
                    return curveStateArr[i].pointX();
                }
            }
            // Reached only for a NaN d, since every comparison with NaN is false.
            return Double.NaN;
        }
    }

    @Override // defpackage.FieldUpdater
    public final void evaluatePositionFloat(double d, float[] fArr) {
        CurveState[] curveStateArr = this.curves;
        CurveState curveState = curveStateArr[0];
        double d2 = curveState.origin;
        if (d < d2) {
            double d3 = d - d2;
            if (curveState.linear) {
                fArr[0] = (float) (curveStateArr[0].lerpX(d2) + (curveStateArr[0].coefX * d3));
                fArr[1] = (float) (curveStateArr[0].lerpY(d2) + (d3 * curveStateArr[0].offsetX));
            } else {
                curveState.prepare(d2);
                fArr[0] = (float) (curveStateArr[0].pointX() + (curveStateArr[0].slopeX() * d3));
                fArr[1] = (float) (curveStateArr[0].pointY() + (curveStateArr[0].slopeY() * d3));
            }
        } else if (d > curveStateArr[curveStateArr.length - 1].end) {
            double d4 = curveStateArr[curveStateArr.length - 1].end;
            double d5 = d - d4;
            CurveState curveState2 = curveStateArr[curveStateArr.length - 1];
            if (curveState2.linear) {
                fArr[0] = (float) (curveStateArr[curveStateArr.length - 1].lerpX(d4) + (curveStateArr[curveStateArr.length - 1].coefX * d5));
                fArr[1] = (float) (curveStateArr[curveStateArr.length - 1].lerpY(d4) + (curveStateArr[curveStateArr.length - 1].offsetX * d5));
                return;
            }
            curveState2.prepare(d);
            fArr[0] = (float) curveStateArr[curveStateArr.length - 1].pointX();
            fArr[1] = (float) curveStateArr[curveStateArr.length - 1].pointY();
        } else {
            for (int i = 0; i < curveStateArr.length; i++) {
                CurveState curveState3 = curveStateArr[i];
                if (d <= curveState3.end) {
                    if (curveState3.linear) {
                        fArr[0] = (float) curveStateArr[i].lerpX(d);
                        fArr[1] = (float) curveStateArr[i].lerpY(d);
                        return;
                    }
                    curveState3.prepare(d);
                    fArr[0] = (float) curveStateArr[i].pointX();
                    fArr[1] = (float) curveStateArr[i].pointY();
                    return;
                }
            }
        }
    }

    @Override // defpackage.FieldUpdater
    public final void evaluatePosition(double d, double[] dArr) {
        CurveState[] curveStateArr = this.curves;
        CurveState curveState = curveStateArr[0];
        double d2 = curveState.origin;
        if (d < d2) {
            double d3 = d - d2;
            if (curveState.linear) {
                dArr[0] = (curveStateArr[0].coefX * d3) + curveStateArr[0].lerpX(d2);
                dArr[1] = curveStateArr[0].lerpY(d2) + (d3 * curveStateArr[0].offsetX);
                return;
            }
            curveState.prepare(d2);
            dArr[0] = curveStateArr[0].pointX() + (curveStateArr[0].slopeX() * d3);
            dArr[1] = curveStateArr[0].pointY() + (curveStateArr[0].slopeY() * d3);
        } else if (d > curveStateArr[curveStateArr.length - 1].end) {
            double d4 = curveStateArr[curveStateArr.length - 1].end;
            double d5 = d - d4;
            CurveState curveState2 = curveStateArr[curveStateArr.length - 1];
            if (curveState2.linear) {
                dArr[0] = curveStateArr[curveStateArr.length - 1].lerpX(d4) + (curveStateArr[curveStateArr.length - 1].coefX * d5);
                dArr[1] = curveStateArr[curveStateArr.length - 1].lerpY(d4) + (d5 * curveStateArr[curveStateArr.length - 1].offsetX);
                return;
            }
            curveState2.prepare(d);
            dArr[0] = curveStateArr[curveStateArr.length - 1].pointX() + (curveStateArr[curveStateArr.length - 1].slopeX() * d5);
            dArr[1] = curveStateArr[curveStateArr.length - 1].pointY() + (curveStateArr[curveStateArr.length - 1].slopeY() * d5);
        } else {
            for (int i = 0; i < curveStateArr.length; i++) {
                CurveState curveState3 = curveStateArr[i];
                if (d <= curveState3.end) {
                    if (curveState3.linear) {
                        dArr[0] = curveStateArr[i].lerpX(d);
                        dArr[1] = curveStateArr[i].lerpY(d);
                        return;
                    }
                    curveState3.prepare(d);
                    dArr[0] = curveStateArr[i].pointX();
                    dArr[1] = curveStateArr[i].pointY();
                    return;
                }
            }
        }
    }

    @Override // defpackage.FieldUpdater
    public final void evaluateSlope(double d, double[] dArr) {
        CurveState[] curveStateArr = this.curves;
        double d2 = curveStateArr[0].origin;
        // Slopes outside the range are those of the nearest end
        if (d < d2) {
            d = d2;
        } else if (d > curveStateArr[curveStateArr.length - 1].end) {
            d = curveStateArr[curveStateArr.length - 1].end;
        }
        // After clamping the loop finds a segment unless d is NaN, which leaves dArr unchanged.
        for (int i = 0; i < curveStateArr.length; i++) {
            CurveState curveState2 = curveStateArr[i];
            if (d <= curveState2.end) {
                if (curveState2.linear) {
                    dArr[0] = curveState2.coefX;
                    dArr[1] = curveState2.offsetX;
                    return;
                }
                curveState2.prepare(d);
                dArr[0] = curveStateArr[i].slopeX();
                dArr[1] = curveStateArr[i].slopeY();
                return;
            }
        }
    }
}
