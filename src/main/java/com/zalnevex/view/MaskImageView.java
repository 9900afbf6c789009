/*
 * An ImageView that tints its image while it is pressed and fires its own click and long click
 * through a GestureDetector. onDown puts a multiply color filter on the image, and a tap, a cancel
 * or a finger lift removes it; a tap then calls performClick. The filter goes on the drawable, or
 * on the background when no drawable is set.
 */
package com.zalnevex.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.wjmt.app.R;

/**
 * ImageView
 * 按下时出现透明效果
 */

@SuppressLint("AppCompatCustomView")
public class MaskImageView extends ImageView implements GestureDetector.OnGestureListener {
    private GestureDetector detector;

    public MaskImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(event.getActionMasked() == MotionEvent.ACTION_CANCEL){
            clearMask();
        }
        // UP also clears the mask after flings and long presses that never reach onSingleTapUp.
        if (event.getAction() == MotionEvent.ACTION_UP)
            clearMask();
        // Every event goes to the detector, and its result becomes this view's result; onDown
        // returns true, so the rest of the gesture keeps coming here.
        return detector.onTouchEvent(event);
    }

    private void applyMask() {
        Drawable drawable = getDrawable() == null?getBackground():getDrawable();
        if (drawable != null)
            drawable.setColorFilter(getResources().getColor(R.color.translate60), PorterDuff.Mode.MULTIPLY);
    }

    private void clearMask() {
        // Uses the same lookup as applyMask, so the filter is cleared from the same drawable that
        // received it.
        Drawable drawable = getDrawable() == null?getBackground():getDrawable();
        if (drawable != null)
            drawable.clearColorFilter();
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        applyMask();
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                            float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        performLongClick();
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        clearMask();
        performClick();
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }
}
