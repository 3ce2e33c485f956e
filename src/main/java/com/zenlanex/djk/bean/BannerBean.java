/*
 * Holds the image URLs of a banner, in the order given.
 */
package com.zenlanex.djk.bean;

import java.util.List;

public class BannerBean {
    public List<String> images;

    public List<String> getImages() { return images; }
}
