/*
 * Holds a channel name and a list of payment options, each with its own int channel, image, name,
 * pay type and selection flag. The outer channel is a String while each option's channel is an
 * int, so matching them needs a conversion; for example, Integer.parseInt("2") == 2.
 */
package com.zenlanex.djk.bean;

import java.util.List;

public class PayTypeBean {

    public String channel;
    public List<PayTypeArrBean> pay_type_arr;

    public String getChannel() {
        return channel;
    }

    public List<PayTypeArrBean> getPay_type_arr() {
        return pay_type_arr;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setPay_type_arr(List<PayTypeArrBean> pay_type_arr) {
        this.pay_type_arr = pay_type_arr;
    }

    public static class PayTypeArrBean {

        public int channel;
        public String image;
        public String name;
        public int pay_type;
        /**
         * Defaults to false. Each option keeps its own flag, so nothing here stops several options
         * from being selected at once. Because the accessors are isSelect and setSelect, JavaBeans
         * introspection names this property select.
         */
        public boolean isSelect;

        public int getChannel() {
            return channel;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public int getPay_type() {
            return pay_type;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPay_type(int pay_type) {
            this.pay_type = pay_type;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
