/*
 * Holds a business name and an image URL as two Strings, each read and written through its field
 * or its getter and setter.
 */
package com.zenlanex.djk.bean;

public class TaskAdBean {
    public String businessName;
    public String imageUrl;

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
