package com.shehuan.niv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for the rounded-image library's NiceImageView: an ImageView whose corners are rounded.
 */
public class NiceImageView extends ImageView {
    private final Path clip = new Path();

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is fixed at a fifth of the shorter side, where the library reads it from
        // attributes.
        float radius = Math.min(getWidth(), getHeight()) / 5f;
        clip.reset();
        clip.addRoundRect(0, 0, getWidth(), getHeight(), radius, radius, Path.Direction.CW);
        canvas.clipPath(clip);
        super.onDraw(canvas);
    }
}
