/*
 * Reads screen density and pixel size from an Activity's default display into a Dpi bean. Density
 * values come from DisplayMetrics. Width and height come from the display mode's physical size on
 * API level M and above, and otherwise from getRealSize, which includes system bars.
 */
package com.zalnevex.commonutils.DetectionUtils;

import android.app.Activity;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;

import com.zalnevex.config.AppConfig;
import com.zalnevex.bean.hardBean.Dpi;

public class DpiUtil {
    public static Dpi getDpi2WindowManager(Activity context) {
        DisplayMetrics disp = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(disp);

        int w;
        int h;
        Display display = context.getWindowManager().getDefaultDisplay();

        // Display.getMode exists only from API 23 (M), hence the branch on AppConfig.sdkLevel.
        if (AppConfig.sdkLevel >= Build.VERSION_CODES.M) {
            w = display.getMode().getPhysicalWidth();
            h = display.getMode().getPhysicalHeight();
        } else {
            Point point = new Point();
            context.getWindowManager().getDefaultDisplay().getRealSize(point);
            w = point.x;
            h = point.y;
        }

        Dpi dpi = new Dpi();
        dpi.setType("通过WindowManager 方式获取");
        // density is densityDpi divided by 160, e.g. 480 dpi gives 3.0.
        dpi.setDensity(disp.density);
        dpi.setDpi(disp.densityDpi);
        dpi.setXdpi(disp.xdpi);
        dpi.setYdpi(disp.ydpi);
        dpi.setWidth(w);
        dpi.setHeight(h);

        return dpi;
    }
}
