/*
 * Holds a province's name and its city list. getPickerViewText returns the name, so the picker
 * shows it as the row label.
 */
package com.zenlanex.djk.bean;

import com.contrarywind.interfaces.IPickerViewData;
import java.util.List;

/** A province of pro.json for the picker. */
public class JsonBean implements IPickerViewData {
    public String name;
    public List<CityBean> city;

    public List<CityBean> getCityList() { return city; }
    @Override
    public String getPickerViewText() { return name; }

    /**
     * A city carries only a name. It does not implement IPickerViewData, so callers read its text
     * through getName.
     */
    public static class CityBean {
        public String name;

        public String getName() { return name; }
    }
}
