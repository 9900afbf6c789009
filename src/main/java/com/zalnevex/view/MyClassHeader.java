/*
 * A pull-to-refresh header for the SmartRefresh layout: a centred row with a path icon shown while
 * pulling, a spinning progress image shown while refreshing, and a text view. The refresh layout
 * drives it through onStateChanged, which picks the visible icon and turns the path, and through
 * onStartAnimator and onFinish, which start and stop the progress drawable. The color, drag and
 * moving callbacks do nothing.
 */
package com.zalnevex.view;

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

public class MyClassHeader extends LinearLayout implements RefreshHeader {

    private TextView mHeaderText;
    private PathsView pathsView;
    private ImageView mProgressView;
    private ProgressDrawable loadingDrawable;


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

    /**
     * All three constructors call this, so the child views exist no matter how the header is
     * created.
     */
    private void initViews(Context context) {
        //initialize LinerLayout
        setGravity(Gravity.CENTER);
        mHeaderText = new TextView(context);
        loadingDrawable=new ProgressDrawable();
        pathsView = new PathsView(context);
        mProgressView = new ImageView(context);
        mProgressView.setImageDrawable(loadingDrawable);
        // The single SVG path string below is parsed into pathsView and becomes the icon shown
        // while pulling.
        pathsView.parserPaths(new String[]{
                "M20,12l-1.41,-1.41L13,16.17V4h-2v12.17l-5.58,-5.59L4,12l8,8 8,-8z",
        });
        // add the header view and progressbar
        addView(mProgressView, SmartUtil.dp2px(20), SmartUtil.dp2px(20));
        // With the call above, the children run progress image, path view, empty spacer, then
        // text; the first three share the size SmartUtil.dp2px(20).
        addView(pathsView, SmartUtil.dp2px(20), SmartUtil.dp2px(20));
        addView(new View(context), SmartUtil.dp2px(20), SmartUtil.dp2px(20));
        addView(mHeaderText, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The progress image starts hidden, and onStateChanged shows it only in the Refreshing
        // state.
        mProgressView.setVisibility(GONE);
        // Keeps the header at least 60dp tall, even though its icons are only 20dp.
        setMinimumHeight(SmartUtil.dp2px(60));
    }


    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
    }

    @Override
    @NonNull
    public View getView() {
        // 实际上就是return this
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the layout move the header together with the content rather than stretch
        // it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int extendHeight) {
        // Started here and stopped in onFinish, so each start has a matching stop.
        loadingDrawable.start();
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int extendHeight) {

    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public int onFinish(RefreshLayout refreshLayouts, boolean success) {
        loadingDrawable.stop();
        // The 500 goes back to the refresh layout as the time, in milliseconds, it allows for the
        // finish before it closes the header.
        return 500;
    }


    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        //状态改变回调

        switch (newState) {
            // None and PullDownToRefresh share this branch: None hides the path, a pull shows it,
            // and the rotation resets to 0, so each new pull starts from the unrotated path.
            case None:
            case PullDownToRefresh:
                pathsView.setVisibility(newState == RefreshState.None ? GONE : VISIBLE);
                mProgressView.setVisibility(GONE);
                pathsView.animate().rotation(0);
                break;

            case Refreshing:
                // Refreshing swaps the path icon for the progress image, whose drawable
                // onStartAnimator has already started.
                mProgressView.setVisibility(VISIBLE);
                pathsView.setVisibility(GONE);

                break;

            case ReleaseToRefresh:
                // Turns the path half a turn to show that releasing will refresh; None or
                // PullDownToRefresh turns it back. States without a case leave both icons as they
                // are.
                pathsView.animate().rotation(180);
                break;
        }
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }
}
