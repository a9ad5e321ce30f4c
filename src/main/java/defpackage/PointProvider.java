/*
 * Supplies a point for an integer argument; implementations decide what the index selects.
 */
package defpackage;

import android.graphics.PointF;

public interface PointProvider {
  PointF getPoint(int i);
}
