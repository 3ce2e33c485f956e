/*
 * Parsed address-picker data with three levels that share one shape: a label to show, a numeric
 * value and pid. Index i of provinceData matches cityData.get(i), the cities of that province.
 * Index j there matches areaData.get(i).get(j), the districts of that city.
 */
package com.zenlanex.djk.bean;

import java.util.List;

/** The address picker data (address.json): three lists parallel by index. */
public class AreaBean {
    /**
     * Example: for province 2 and its city 0, the city is cityData.get(2).get(0) and its districts
     * are areaData.get(2).get(0).
     */
    public List<ProvinceDataBean> provinceData;
    public List<List<CityDataBean>> cityData;
    public List<List<List<AreaDataBean>>> areaData;

    public List<ProvinceDataBean> getProvinceData() { return provinceData; }
    public List<List<CityDataBean>> getCityData() { return cityData; }
    public List<List<List<AreaDataBean>>> getAreaData() { return areaData; }

    public static class ProvinceDataBean {
        public String label;
        public int value;
        public int pid;

        public String getLabel() { return label; }
        public int getValue() { return value; }
        public int getPid() { return pid; }
    }

    public static class CityDataBean {
        public String label;
        public int value;
        public int pid;

        public String getLabel() { return label; }
        public int getValue() { return value; }
        public int getPid() { return pid; }
    }

    public static class AreaDataBean {
        public String label;
        public int value;
        public int pid;

        public String getLabel() { return label; }
        public int getValue() { return value; }
        public int getPid() { return pid; }
    }
}
