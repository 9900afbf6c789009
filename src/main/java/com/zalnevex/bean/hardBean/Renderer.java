package com.zalnevex.bean.hardBean;

/**
 * The GL strings of the device's renderer.
 */
public class Renderer {
    private String renderer;
    private String vendor;
    private String version;
    private String extensions;

    public void setRenderer(String renderer) {
        this.renderer = renderer;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setExtensions(String extensions) {
        this.extensions = extensions;
    }
}
