/*
 * Holds one province for a picker list, made up of name, value and pid strings plus a list of
 * CityModel children, and supplies the picker library's display text through IPickerViewData.
 */
package com.zenlanex.djk.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class ProvinceModel implements IPickerViewData {

    public String name;
    public String value;
    public String pid;
    public List<CityModel> cityList;

    public ProvinceModel() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityModel> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityModel> cityList) {
        this.cityList = cityList;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Builds a debug string in which cityList is printed through the list's own toString, so each
     * element's toString decides how the cities appear; a null list prints as null.
     */
    @Override
    public String toString() {
        return "ProvinceModel{" +
                "name='" + name + '\'' +
                ", value='" + value + '\'' +
                ", pid='" + pid + '\'' +
                ", cityList=" + cityList +
                '}';
    }

    /**
     * The picker shows exactly the name field, so a null name gives a null display text.
     */
    @Override
    public String getPickerViewText() {
        return this.name;
    }
}
