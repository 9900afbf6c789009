/*
 * Tints the image, or the background when there is no image, with a translucent white multiply
 * filter while a finger is down, and removes the tint on tap, release or cancel. Every touch event
 * goes to a gesture detector, which turns a single tap into a click and a long press into a long
 * click.
 */
package kxj.belravio.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class MaskImageView extends ImageView implements  GestureDetector.OnGestureListener {

    private GestureDetector gestureDetector;

    public MaskImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector=new GestureDetector(context,this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Up and cancel clear the tint whatever the detector reports, so a scrolled or
        // long-pressed touch does not leave it set.
        if(event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            clearMask();
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            clearMask();
        }
        return gestureDetector.onTouchEvent(event);
    }
    private void showMask(){
        Drawable drawable =getDrawable();
        if(drawable==null){
            drawable=getBackground();
        }
        if(drawable!=null){
            drawable.setColorFilter(Color.parseColor("#66FFFFFF"),PorterDuff.Mode.MULTIPLY);
        }
    }
    private void clearMask(){
        Drawable drawable =getDrawable();
        if(drawable==null){
            drawable=getBackground();
        }

        if(drawable!=null){
            drawable.clearColorFilter();
        }
    }

    @Override
    public boolean onDown(MotionEvent e) {
        showMask();
        // Returning true lets the detector go on receiving the rest of the gesture.
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        clearMask();
        // Clicks come only from here, because onTouchEvent never hands events to the superclass.
        performClick();
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        performLongClick();
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }
}
