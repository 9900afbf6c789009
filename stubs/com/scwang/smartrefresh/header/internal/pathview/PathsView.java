package com.scwang.smartrefresh.header.internal.pathview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import androidx.core.graphics.PathParser;

/**
 * Stand-in for the refresh library's PathsView: draws SVG path strings, scaled to fit the view.
 */
public class PathsView extends View {
    private final Path path = new Path();
    private final Path scaled = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PathsView(Context context) {
        super(context);
        paint.setColor(Color.GRAY);
    }

    public void parserPaths(String... paths) {
        path.reset();
        for (String data : paths) {
            path.addPath(PathParser.createPathFromPathData(data));
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        if (bounds.isEmpty()) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.setRectToRect(bounds, new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        path.transform(matrix, scaled);
        canvas.drawPath(scaled, paint);
    }
}
