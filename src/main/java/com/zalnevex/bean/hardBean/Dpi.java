package com.zalnevex.bean.hardBean;

/**
 * The screen's density and size.
 */
public class Dpi {
    private String type;
    private float density;
    private int dpi;
    private float xdpi;
    private float ydpi;
    private int width;
    private int height;

    public void setType(String type) {
        this.type = type;
    }

    public void setDensity(float density) {
        this.density = density;
    }

    public void setDpi(int dpi) {
        this.dpi = dpi;
    }

    public void setXdpi(float xdpi) {
        this.xdpi = xdpi;
    }

    public void setYdpi(float ydpi) {
        this.ydpi = ydpi;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
