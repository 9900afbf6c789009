/*
 * A renderer that does all its work in onSurfaceCreated. On the GL thread it reads the renderer,
 * vendor, version and extension strings into a Renderer bean and logs it as JSON; the bean is not
 * kept. The other two callbacks are empty, so nothing is drawn.
 */
package com.zalnevex.commonutils.DetectionUtils;

import android.opengl.GLSurfaceView;

import com.google.gson.Gson;
import com.zalnevex.bean.hardBean.Renderer;

import java.lang.wgzs.Log;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * 通过 GL 初始化获取渲染信息：GL_RENDERER、GL_VENDOR、GL_VERSION、GL_EXTENSIONS
 */
public class RendererUtil implements GLSurfaceView.Renderer {
    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        Renderer bean = new Renderer();
        bean.setRenderer(gl.glGetString(GL10.GL_RENDERER));
        bean.setVendor(gl.glGetString(GL10.GL_VENDOR));
        bean.setVersion(gl.glGetString(GL10.GL_VERSION));
        bean.setExtensions(gl.glGetString(GL10.GL_EXTENSIONS));

        Log.d("tag" , new Gson().toJson(bean));
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
    }

    @Override
    public void onDrawFrame(GL10 gl) {
    }
}
