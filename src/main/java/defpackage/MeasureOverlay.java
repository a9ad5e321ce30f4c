/*
 * Draws measurement overlays on a GraphView's canvas: a polyline, endpoint circles, diamond
 * markers at intermediate points, and dashed guide lines labelled with ratios. drawShape is the
 * entry point, and its shape code picks the helper run for each marker: drawSlope measures
 * perpendicular distance to the line joining the first and last points, drawMeasure the offset
 * inside their bounding box, drawBounds the position within the view. The caller must set points
 * and path before drawing, because the constructor leaves both null. The paints and textBounds are
 * reused scratch state shared by every call.
 */
package defpackage;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;

public final class MeasureOverlay {
    public final Paint linePaint;
    public final Paint endpointPaint;
    public final Paint guidePaint;
    public final Paint textPaint;
    public final float[] lineBuffer;
    public final Paint markerPaint;
    /**
     * Marker positions as x,y pairs: marker i is at indices 2i and 2i+1, so 100 floats hold 50
     * markers, matching the 50 states.
     */
    public final float[] pathPoints;
    /**
     * Per-marker mode for shape 4, where entry i-1 belongs to marker i: 0 measure, 1 slope, 2
     * bounds.
     */
    public final int[] states;
    public final GraphView view;
    public final Rect textBounds;
    public final int visible = 1;
    /**
     * Polyline coordinates as x,y pairs; its first and last pairs are the reference endpoints
     * every helper reads.
     */
    public float[] points;
    public Path path;
    /**
     * Number of states entries scanned for shape 4, separate from the count argument of drawShape.
     */
    public int count;

    public MeasureOverlay(GraphView view) {
        this.view = view;
        textBounds = new Rect();

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(0xFFFFAA33);
        linePaint.setStrokeWidth(2f);
        linePaint.setStyle(Paint.Style.STROKE);

        endpointPaint = new Paint();
        endpointPaint.setAntiAlias(true);
        endpointPaint.setColor(0xFFE0759A);
        endpointPaint.setStrokeWidth(2f);
        endpointPaint.setStyle(Paint.Style.STROKE);

        guidePaint = new Paint();
        guidePaint.setAntiAlias(true);
        guidePaint.setColor(0xFF33AA00);
        guidePaint.setStrokeWidth(2f);
        guidePaint.setStyle(Paint.Style.STROKE);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(0xFF33AA00);
        float density = view.getContext().getResources().getDisplayMetrics().density;
        // Labels stay near 12dp: at density 2 the text size is 24 pixels.
        textPaint.setTextSize(12f * density);

        lineBuffer = new float[8];

        markerPaint = new Paint();
        markerPaint.setAntiAlias(true);
        // The dash goes on guidePaint, so every guide line alternates 4 pixels drawn and 8
        // skipped.
        guidePaint.setPathEffect(new DashPathEffect(new float[]{4, 8}, 0));

        pathPoints = new float[100];
        states = new int[50];
    }

    /**
     * Example: endpoints (0,100) and (200,0), point (50,60). dx is 50 and the label is 50/200 =
     * 0.25; dy is 100-60 = 40 and the label is 40/100 = 0.4.
     */
    public final void drawMeasure(Canvas canvas, float x, float y) {
        float x1 = points[0], y1 = points[1], x2 = points[points.length - 2], y2 = points[points.length - 1];
        float left = Math.min(x1, x2);
        float top = Math.max(y1, y2);

        float dx = x - Math.min(x1, x2);
        float dy = Math.max(y1, y2) - y;

        // Rounds to two decimals by scaling by 100, adding 0.5 and truncating to int.
        String text = "" + (int) ((100.0f * dx) / Math.abs(x2 - x1) + 0.5) / 100f;
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        // Centres the label over the horizontal guide, 20 pixels above the point.
        canvas.drawText(text, dx / 2 - textBounds.width() / 2 + left, y - 20, textPaint);
        float minX = Math.min(x1, x2);
        canvas.drawLine(x, y, minX, y, guidePaint);

        String textVertical = "" + (int) ((100.0f * dy) / Math.abs(y2 - y1) + 0.5) / 100f;
        textPaint.getTextBounds(textVertical, 0, textVertical.length(), textBounds);
        canvas.drawText(textVertical, x + 5, top - (dy / 2 - textBounds.height() / 2), textPaint);
        float maxY = Math.max(y1, y2);
        // The vertical guide runs to the larger y, the lower edge on screen.
        canvas.drawLine(x, y, x, maxY, guidePaint);
    }

    /**
     * shape 4 picks a mode per marker from states, 2 uses slope, 3 measure and 6 bounds for every
     * marker.
     */
    public final void drawShape(Canvas canvas, int shape, int count, ChartState chartState) {
        final int[] states = this.states;
        boolean hasMeasure = false;
        boolean hasSlope = false;
        // Draws the reference line only if some scanned state is 1, and the box edges only if some
        // state is 0.
        if (shape == 4) {
            for (int i = 0; i < this.count; i++) {
                if (states[i] == 1) hasSlope = true;
                if (states[i] == 0) hasMeasure = true;
            }
            if (hasSlope) {
                float[] pts = this.points;
                canvas.drawLine(pts[0], pts[1], pts[pts.length - 2], pts[pts.length - 1], guidePaint);
            }
            if (hasMeasure) drawArrow(canvas);
        }
        if (shape == 2) {
            int last = points.length;
            canvas.drawLine(points[0], points[1], points[last - 2], points[last - 1], guidePaint);
        }
        if (shape == 3) drawArrow(canvas);

        canvas.drawLines(points, linePaint);

        // Without a tool selector both sizes stay 0, so drawBounds divides by the full view size.
        View toolView = chartState.toolSelector;
        int toolWidth = 0;
        int toolHeight = 0;
        if (toolView != null) {
            toolWidth = toolView.getWidth();
            toolHeight = chartState.toolSelector.getHeight();
        }
        // Skips the first and last positions, which get endpoint circles below; with shape 4,
        // markers whose state is 0 are skipped entirely.
        for (int i = 1; i < count - 1; i++) {
            if (shape != 4 || states[i - 1] != 0) {
                int pathIndex = i * 2;
                float x = pathPoints[pathIndex];
                float y = pathPoints[pathIndex + 1];

                // Diamond marker around the intermediate point
                path.reset();
                path.moveTo(x, y + 10);
                path.lineTo(x + 10, y);
                path.lineTo(x, y - 10);
                path.lineTo(x - 10, y);
                path.close();

                WidgetState widget = (WidgetState) chartState.widgets.get(i - 1);

                final Paint p = markerPaint;
                if (shape == 4) {
                    int type = states[i - 1];
                    if (type == 1) drawSlope(canvas, x, y);
                    else if (type == 0) drawMeasure(canvas, x, y);
                    else if (type == 2) drawBounds(canvas, x, y, toolWidth, toolHeight);
                    canvas.drawPath(path, p);
                }
                if (shape == 2) drawSlope(canvas, x, y);
                if (shape == 3) drawMeasure(canvas, x, y);

                if (shape == 6) drawBounds(canvas, x, y, toolWidth, toolHeight);
                canvas.drawPath(path, p);
            }
        }

        // Both endpoints get 8-pixel circles whenever at least one pair exists.
        if (points.length > 1) {
            canvas.drawCircle(points[0], points[1], 8f, endpointPaint);
            canvas.drawCircle(points[points.length - 2], points[points.length - 1], 8f, endpointPaint);
        }
    }

    /**
     * Draws an L from the box of the first and last points: the bottom edge (larger y) left to
     * right, then the left edge top to bottom.
     */
    public final void drawArrow(Canvas canvas) {
        float x1 = points[0], y1 = points[1], x2 = points[points.length - 2], y2 = points[points.length - 1];
        float startX = Math.min(x1, x2);
        float startY = Math.max(y1, y2);
        float endX = Math.max(x1, x2);
        float endY = Math.max(y1, y2);
        canvas.drawLine(startX, startY, endX, endY, guidePaint);
        canvas.drawLine(Math.min(x1, x2), Math.min(y1, y2), Math.min(x1, x2), Math.max(y1, y2), guidePaint);
    }

    /**
     * Example: view 500 wide, tool 100, x 250 gives 100*(250-50)/(500-100) = 50, label 0.5;
     * width/2 uses integer division.
     */
    public final void drawBounds(Canvas canvas, float x, float y, int width, int height) {
        String text = "" + (int) ((100f * (x - width / 2)) / (view.getWidth() - width) + 0.5) / 100f;
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        canvas.drawText(text, x / 2 - textBounds.width() / 2 + 0, y - 20, textPaint);
        // Math.min(0,1) is 0 and Math.max(0,1) below is 1, so the guides run to the view's left
        // and top edges.
        float minX = Math.min(0, 1);
        canvas.drawLine(x, y, minX, y, guidePaint);

        String textVertical = "" + (int) ((100f * (y - height / 2)) / (view.getHeight() - height) + 0.5) / 100f;
        textPaint.getTextBounds(textVertical, 0, textVertical.length(), textBounds);
        canvas.drawText(textVertical, x + 5, 0 - (y / 2 - textBounds.height() / 2), textPaint);
        float maxY = Math.max(0, 1);
        canvas.drawLine(x, y, x, maxY, guidePaint);
    }

    /**
     * Projects the point onto the line through the first and last points, with t the dot product
     * over the squared length. Example: line (0,0)-(100,0), point (30,40): t 0.3, foot (30,0),
     * distance 40, label 0.4.
     */
    public final void drawSlope(Canvas canvas, float x, float y) {
        float x1 = points[0], y1 = points[1], x2 = points[points.length - 2], y2 = points[points.length - 1];

        float lineLength = (float) Math.hypot(x1 - x2, y1 - y2);
        float dx = x2 - x1;
        float dy = y2 - y1;
        float t = ((x - x1) * dx + (y - y1) * dy) / (lineLength * lineLength);

        float projX = x1 + t * dx;
        float projY = y1 + t * dy;

        // A new path from the point to its foot makes the label follow the perpendicular, centred
        // along it and lifted 20 pixels.
        Path dismissPath = new Path();
        dismissPath.moveTo(x, y);
        dismissPath.lineTo(projX, projY);

        float measuredDistance = (float) Math.hypot(projX - x, projY - y);
        // Unlike the other labels, this one truncates instead of rounding.
        String text = "" + (int) ((100f * measuredDistance) / lineLength) / 100f;
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        canvas.drawTextOnPath(text, dismissPath, measuredDistance / 2 - textBounds.width() / 2, -20, textPaint);

        canvas.drawLine(x, y, projX, projY, guidePaint);
    }
}
