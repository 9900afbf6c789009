/*
 * A GLSurfaceView that asks for an 8-bit RGBA surface with no depth or stencil buffer and renders
 * through RendererUtil.
 */
package com.zalnevex.commonutils.DetectionUtils;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class DemoGLSurfaceView extends GLSurfaceView {

    public DemoGLSurfaceView(Context context) {
        super(context);
         //设置色彩模式
        setEGLConfigChooser(8, 8, 8, 8, 0, 0);
         //获取GLSurfaceView绘制的实例
        RendererUtil renderer = new RendererUtil();
        // Must come after setEGLConfigChooser, because GLSurfaceView rejects config changes once a
        // renderer is set.
        setRenderer(renderer);
    }
}
