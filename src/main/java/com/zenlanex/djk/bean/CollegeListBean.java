/*
 * Holds list entries, each with a title, one image and an image list.
 */
package com.zenlanex.djk.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class CollegeListBean {
    public List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean implements MultiItemEntity {
        public int type;
        public String title;
        public String image;
        public List<String> image_arr;

        public String getTitle() { return title; }
        public String getImage() { return image; }
        public List<String> getImage_arr() { return image_arr; }
        /**
         * The multi-item adapter chooses the row layout by this value, so type must match a
         * registered layout type.
         */
        @Override
        public int getItemType() { return type; }
    }
}
