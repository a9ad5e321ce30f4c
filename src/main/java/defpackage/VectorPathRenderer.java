/*
 * Renders a tree of vector groups and paths onto a Canvas, scaling from viewport units to a
 * requested pixel size. drawGroup walks the tree recursively: each group composes its local matrix
 * onto its parent's into its stackMatrix, and each path is built from its nodes, transformed, then
 * either used as a clip or filled and stroked, with optional trimming. Every path reuses the same
 * scratch state (tempPath, fillPath, renderMatrix, the lazily created paints and PathMeasure), so
 * one renderer draws one path at a time. The copy constructor duplicates the tree and settings but
 * not the paints or PathMeasure.
 */
package defpackage;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.Shader;

public final class VectorPathRenderer {
    public static final Matrix TEMP_MATRIX = new Matrix();
    public final VectorGroup root;
    public final Matrix renderMatrix = new Matrix();
    public final Path tempPath;
    public final Path fillPath;
    public PathMeasure pathMeasure;
    public Paint fillPaint;
    public Paint strokePaint;
    public float baseWidth = 0.0F;
    public float baseHeight = 0.0F;
    public float viewportWidth = 0.0F;
    public float viewportHeight = 0.0F;
    /**
     * Alpha on a 0 to 255 scale; getAlpha and setAlpha convert it to and from 0 to 1.
     */
    public int rootAlpha = 255;
    public String name = null;
    public Boolean cacheFlag = null;
    public final NamedGroupMap namedGroups = new NamedGroupMap();

    public VectorPathRenderer() {
        root = new VectorGroup();
        tempPath = new Path();
        fillPath = new Path();
    }

    /**
     * Needs nonzero viewportWidth and viewportHeight, or the scale factors become infinite or NaN;
     * w and h are the target pixel size.
     */
    public final void drawGroup(VectorGroup vectorGroup, Matrix matrix, Canvas canvas, int w, int h) {
        vectorGroup.stackMatrix.set(matrix);
        Matrix matrix2 = vectorGroup.stackMatrix;
        // preConcat puts the group's local transform first, so points pass through it before the
        // parent's matrix.
        matrix2.preConcat(vectorGroup.localMatrix);
        // The save and the restore at the end limit clips made by clip-path children to later
        // siblings and nested groups here.
        canvas.save();
        for (int i = 0; i < vectorGroup.children.size(); i++) {
            final ActionGuard animation = (ActionGuard) vectorGroup.children.get(i);
            if (animation instanceof VectorGroup) {
                drawGroup((VectorGroup) animation, matrix2, canvas, w, h);
            } else if (animation instanceof VectorPath) {
                final VectorPath vectorPath = (VectorPath) animation;
                // For example, viewport 24 drawn at w 48 gives scaleX 2.
                final float scaleX = (float) w / viewportWidth;
                final float scaleY = (float) h / viewportHeight;
                final float min = Math.min(scaleX, scaleY);
                final Matrix renderMatrix = this.renderMatrix;
                renderMatrix.set(matrix2);
                // postScale applies the viewport-to-pixel scale after all group transforms.
                renderMatrix.postScale(scaleX, scaleY);
                // Scale factor of the group matrix, used for the stroke width
                final float[] mapRadius = {0.0F, 1.0F, 1.0F, 0.0F};
                matrix2.mapVectors(mapRadius);
                final float hypot = (float) Math.hypot(mapRadius[0], mapRadius[1]);
                final float hypot2 = (float) Math.hypot(mapRadius[2], mapRadius[3]);
                // The determinant divided by the longer mapped unit vector gives the scale; for a
                // uniform scale of 2, the vectors are (0,2) and (2,0), n is -4, max is 2, so abs
                // is 2.
                final float n = mapRadius[0] * mapRadius[3] - mapRadius[1] * mapRadius[2];
                final float max = Math.max(hypot, hypot2);
                float abs;
                if (max > 0.0F) {
                    abs = Math.abs(n) / max;
                } else {
                    abs = 0.0F;
                }
                // A degenerate group matrix skips the path entirely, including clip paths.
                if (abs == 0.0F) {
                    continue;
                }
                final Path tempPath = this.tempPath;
                tempPath.reset();
                final PathNodes[] nodes = vectorPath.nodes;
                // Null nodes leave tempPath empty.
                if (nodes != null) {
                    PathNodes.toPath(nodes, tempPath);
                }
                fillPath.reset();
                if (vectorPath instanceof ClipPath) {
                    final Path fillPath = this.fillPath;
                    Path.FillType fillType;
                    if (((ClipPath) vectorPath).flags == 0) {
                        fillType = Path.FillType.WINDING;
                    } else {
                        fillType = Path.FillType.EVEN_ODD;
                    }
                    fillPath.setFillType(fillType);
                    fillPath.addPath(tempPath, renderMatrix);
                    // The clip stays in effect until the canvas.restore at the end of this group.
                    canvas.clipPath(fillPath);
                } else {
                    final VectorFullPath vectorFullPath = (VectorFullPath) vectorPath;
                    if (vectorFullPath.trimStart != 0.0F || vectorFullPath.trimEnd != 1.0F) {
                        // Trims wrap around: start 0.25, end 0.75, offset 0.5 give 0.75 and 0.25,
                        // so with length 100 the segments 75 to 100 and 0 to 25 are joined.
                        float n2 = (vectorFullPath.trimStart + vectorFullPath.trimOffset) % 1.0F;
                        float n3 = (vectorFullPath.trimEnd + vectorFullPath.trimOffset) % 1.0F;
                        if (pathMeasure == null) {
                            pathMeasure = new PathMeasure();
                        }
                        pathMeasure.setPath(tempPath, false);
                        final float length = pathMeasure.getLength();
                        n2 *= length;
                        n3 *= length;
                        tempPath.reset();
                        if (n2 > n3) {
                            pathMeasure.getSegment(n2, length, tempPath, true);
                            pathMeasure.getSegment(0.0F, n3, tempPath, true);
                        } else {
                            pathMeasure.getSegment(n2, n3, tempPath, true);
                        }
                        tempPath.rLineTo(0.0F, 0.0F);
                    }
                    final Path fillPath2 = this.fillPath;
                    // fillPath2 holds the transformed path and is used for both the fill and the
                    // stroke.
                    fillPath2.addPath(tempPath, renderMatrix);
                    final FillState fillColor = vectorFullPath.fillColor;
                    // A fill is drawn only when there is a shader or a nonzero color.
                    final boolean b = fillColor.shader != null || fillColor.color != 0;
                    if (b) {
                        if (this.fillPaint == null) {
                            (this.fillPaint = new Paint(1)).setStyle(Paint.Style.FILL);
                        }
                        final Paint fillPaint = this.fillPaint;
                        if (fillColor.shader != null) {
                            final Shader shader = fillColor.shader;
                            // The shader gets the render matrix so its coordinates line up with
                            // the scaled path.
                            shader.setLocalMatrix(renderMatrix);
                            fillPaint.setShader(shader);
                            // For example, fillAlpha 0.5 rounds 127.5 to alpha 128.
                            fillPaint.setAlpha(Math.round(vectorFullPath.fillAlpha * 255.0f));
                        } else {
                            fillPaint.setShader((Shader) null);
                            fillPaint.setAlpha(255);
                            final int color = fillColor.color;
                            final float fillAlpha = vectorFullPath.fillAlpha;
                            final PorterDuff.Mode defaultTintMode = VectorIconDrawable.DEFAULT_TINT_MODE;
                            // The color's own alpha is scaled by fillAlpha; 0x80FF0000 with 0.5
                            // becomes 0x40FF0000, since 128 times 0.5 is 64.
                            fillPaint.setColor(color & 0xffffff | (int) (Color.alpha(color) * fillAlpha) << 24);
                        }
                        fillPaint.setColorFilter(null);
                        fillPath2.setFillType((vectorFullPath.flags == 0) ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
                        canvas.drawPath(fillPath2, fillPaint);
                    }
                    final FillState strokeColor = vectorFullPath.strokeColor;
                    if ((strokeColor.shader != null || strokeColor.color != 0) ? true : false) {
                        if (strokePaint == null) {
                            final Paint strokePaint = new Paint(1);
                            (this.strokePaint = strokePaint).setStyle(Paint.Style.STROKE);
                        }
                        final Paint strokePaint2 = this.strokePaint;
                        // Join and cap are set only when non-null, so otherwise the shared paint
                        // keeps the values from the previous stroked path.
                        if (vectorFullPath.strokeJoin != null) {
                            strokePaint2.setStrokeJoin(vectorFullPath.strokeJoin);
                        }
                        if (vectorFullPath.strokeCap != null) {
                            strokePaint2.setStrokeCap(vectorFullPath.strokeCap);
                        }
                        strokePaint2.setStrokeMiter(vectorFullPath.strokeMiterLimit);
                        if (strokeColor.shader != null) {
                            final Shader shader2 = strokeColor.shader;
                            shader2.setLocalMatrix(renderMatrix);
                            strokePaint2.setShader(shader2);
                            strokePaint2.setAlpha(Math.round(vectorFullPath.strokeAlpha * 255.0f));
                        } else {
                            strokePaint2.setShader((Shader) null);
                            strokePaint2.setAlpha(255);
                            final int color = strokeColor.color;
                            final float strokeAlpha = vectorFullPath.strokeAlpha;
                            final PorterDuff.Mode defaultTintMode = VectorIconDrawable.DEFAULT_TINT_MODE;
                            strokePaint2.setColor(color & 0xffffff | (int) (Color.alpha(color) * strokeAlpha) << 24);
                        }
                        strokePaint2.setColorFilter(null);
                        // For example, width 2 with abs 1 and scales 2 and 3 uses the smaller
                        // scale, giving 4 pixels.
                        strokePaint2.setStrokeWidth(vectorFullPath.strokeWidth * (abs * min));
                        canvas.drawPath(fillPath2, strokePaint2);
                    }
                }
            }
        }
        canvas.restore();
    }

    public float getAlpha() {
        // A rootAlpha of 255 gives 1.0.
        return getRootAlpha() / 255.0f;
    }

    public int getRootAlpha() {
        return rootAlpha;
    }

    public void setAlpha(final float n) {
        // The cast truncates, so 0.5 becomes 127, not 128.
        setRootAlpha((int) (255.0f * n));
    }

    public void setRootAlpha(final int rootAlpha) {
        this.rootAlpha = rootAlpha;
    }

    /**
     * The VectorGroup constructor receives namedGroups so it can fill that map while copying the
     * tree; tempPath and fillPath are copied, while paints and PathMeasure are recreated lazily on
     * the next draw.
     */
    public VectorPathRenderer(final VectorPathRenderer vectorDrawable) {
        root = new VectorGroup(vectorDrawable.root, namedGroups);
        tempPath = new Path(vectorDrawable.tempPath);
        fillPath = new Path(vectorDrawable.fillPath);
        baseWidth = vectorDrawable.baseWidth;
        baseHeight = vectorDrawable.baseHeight;
        viewportWidth = vectorDrawable.viewportWidth;
        viewportHeight = vectorDrawable.viewportHeight;
        rootAlpha = vectorDrawable.rootAlpha;
        name = vectorDrawable.name;
        if (vectorDrawable.name != null) {
            // The renderer registers itself in its own map under the copied name.
            namedGroups.put(vectorDrawable.name, this);
        }
        cacheFlag = vectorDrawable.cacheFlag;
    }
}
