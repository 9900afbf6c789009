/*
 * A ListView that measures with the largest AT_MOST height a MeasureSpec can carry, so it takes
 * the full height of all its rows.
 */
package com.zalnevex.widght;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 自定义的LisetView
 */

public class DeviceInfoListView extends ListView {
    public DeviceInfoListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    public DeviceInfoListView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public DeviceInfoListView(Context context) {
        super(context);
    }
    /**
     * The shift by 2 leaves room for the two mode bits that MeasureSpec keeps at the top of the
     * int.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
