/*
 * Serves as a pull-to-refresh header for a SmartRefresh layout, which drives it through callbacks.
 * onStateChanged picks which child is visible and how the arrow is turned, onStartAnimator starts
 * the spinning drawable and onFinish stops it. That drawable is the only animation state and is
 * shared by the icon view and those two calls. The color, drag and moving callbacks do nothing.
 */
package kxj.belravio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smartrefresh.header.internal.pathview.PathsView;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.scwang.smart.drawable.ProgressDrawable;

/**
 * Builds a centered horizontal row: icon, arrow, a spacer and the title. Of the children, only the
 * arrow's rotation and visibility and the icon's visibility change with state.
 */
public class MyClassHeader extends LinearLayout implements RefreshHeader {
    private TextView titleView;
    /**
     * Spinner shown by the icon view; its running state is set only by onStartAnimator and
     * onFinish.
     */
    private ProgressDrawable animDrawable;
    private PathsView arrowView;
    private ImageView iconView;

    public MyClassHeader(Context context) {
        super(context);
        initViews(context);
    }

    public MyClassHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public MyClassHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        this.setGravity(Gravity.CENTER);

        titleView = new TextView(context);
        animDrawable = new ProgressDrawable();

        arrowView = new PathsView(context);
        iconView = new ImageView(context);
        iconView.setImageDrawable(animDrawable);
        // SVG-style path data for the arrow shape, parsed once when the views are built.
        arrowView.parserPaths(new String[]{"M20,12l-1.41,-1.41L13,16.17V4h-2v12.17l-5.58,-5.59L4,12l8,8 8,-8z"});

        addView(iconView, SmartUtil.dp2px(20), SmartUtil.dp2px(20));
        addView(arrowView, SmartUtil.dp2px(20), SmartUtil.dp2px(20));
        // A blank 20 dp view that only keeps a gap between the arrow and the title.
        addView(new View(context), SmartUtil.dp2px(20), SmartUtil.dp2px(20));
        addView(titleView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The icon starts hidden; it shows while refreshing.
        iconView.setVisibility(GONE);

        // Keeps the header at least 60 dp tall even when its children need less.
        setMinimumHeight(SmartUtil.dp2px(60));
    }

    @Override
    @NonNull
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate style: the header slides in together with the content while it is pulled.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(@ColorInt int... primaryColors) {

    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {

    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // Called by the layout when refreshing starts; the icon is already visible from the
        // Refreshing state.
        animDrawable.start();
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        animDrawable.stop();
        // The returned 500 is the delay in milliseconds before the layout closes the header, the
        // same for success and failure.
        return 500;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // None hides both views, PullDownToRefresh shows the arrow; both turn it back to 0 degrees.
        // ReleaseToRefresh only turns it to 180 without touching visibility. Refreshing shows the
        // icon instead. States not listed leave the views as they are.
        switch (newState) {

            case None:
            case PullDownToRefresh:
                arrowView.setVisibility(newState == RefreshState.None ? GONE : VISIBLE);
                iconView.setVisibility(GONE);
                arrowView.animate().rotation(0);
                break;
            case Refreshing:
                iconView.setVisibility(VISIBLE);
                arrowView.setVisibility(GONE);
                break;
            case ReleaseToRefresh:
                arrowView.animate().rotation(180);
                break;
        }
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // Horizontal drag is turned off, which is why onHorizontalDrag is empty.
        return false;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int headHeight, int extendHeight) {

    }
}
