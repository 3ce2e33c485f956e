/*
 * Wraps a list of banks, each with an id and a name, for a picker.
 */
package com.zenlanex.djk.bean;

import java.util.List;

public class BankListBean {
    public List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean implements com.contrarywind.interfaces.IPickerViewData {
        public String id;
        public String bank_name;

        public String getId() { return id; }
        public String getBank_name() { return bank_name; }
        /**
         * The picker shows this text, so each row reads as the bank's name.
         */
        public String getPickerViewText() { return bank_name; }
    }
}
