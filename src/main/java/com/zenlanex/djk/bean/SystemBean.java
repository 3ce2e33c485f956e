/*
 * Holds three buoy settings as text, namely image, status and URL, each readable and writable
 * through its field or its accessors.
 */
package com.zenlanex.djk.bean;

public class SystemBean {

    public String buoy_img;
    /**
     * buoy_status is text rather than a boolean, so callers compare it as a String.
     */
    public String buoy_status;
    public String buoy_url;

    public String getBuoy_img() {
        return buoy_img;
    }

    public void setBuoy_img(String buoy_img) {
        this.buoy_img = buoy_img;
    }

    public String getBuoy_status() {
        return buoy_status;
    }

    public void setBuoy_status(String buoy_status) {
        this.buoy_status = buoy_status;
    }

    public String getBuoy_url() {
        return buoy_url;
    }

    public void setBuoy_url(String buoy_url) {
        this.buoy_url = buoy_url;
    }
}
