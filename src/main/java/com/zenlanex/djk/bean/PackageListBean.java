/*
 * Holds a page of package entries with a total count. Each entry holds a name, an image, a
 * package_name, a download_url and an int version_code. complete is the one mutable flag; it
 * starts false and changes only through setComplete.
 */
package com.zenlanex.djk.bean;

import java.util.List;

public class PackageListBean {
    public List<DataBean> data;
    public int total;

    public List<DataBean> getData() { return data; }
    public int getTotal() { return total; }

    public static class DataBean {
        public String name;
        public String image;
        public String package_name;
        public String download_url;
        public int version_code;
        public boolean complete;

        public String getName() { return name; }
        public String getImage() { return image; }
        public String getPackage_name() { return package_name; }
        public String getDownload_url() { return download_url; }
        public int getVersion_code() { return version_code; }
        public boolean isComplete() { return complete; }
        public void setComplete(boolean complete) { this.complete = complete; }
    }
}
