/*
 * Holds one city for the address picker: its name, value, pid and district list. Unlike in
 * AreaBean, value and pid are strings here, so they must be compared as text.
 */
package com.zenlanex.djk.bean;

import java.util.List;

/** A city of the address picker, with its districts. */
public class CityModel {
    public String name;
    public String value;
    public String pid;
    public List<DistrictModel> districtList;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public void setPid(String pid) { this.pid = pid; }
    public List<DistrictModel> getDistrictList() { return districtList; }
    public void setDistrictList(List<DistrictModel> districtList) { this.districtList = districtList; }
}
