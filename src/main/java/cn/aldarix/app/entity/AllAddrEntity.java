/*
 * Holds a three-level address tree: each province lists its cities, and each city lists its areas.
 * A lookup goes province, then getList(), then city, then getList(), then area. Any list is null
 * when it is absent from the data.
 */
package cn.aldarix.app.entity;

import java.util.List;

/**
 * One province with its cities and their areas.
 */
public class AllAddrEntity {

    private List<CityBean> list;
    private String provinceCode;
    private String provinceName;

    public List<CityBean> getList() {
        return list;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public static class CityBean {

        private String cityCode;
        private String cityName;
        private List<AreaBean> list;
        /**
         * Repeats the parent province's code, so a city can be matched to its province without its
         * enclosing object.
         */
        private String provinceCode;

        public String getCityCode() {
            return cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public List<AreaBean> getList() {
            return list;
        }

        public String getProvinceCode() {
            return provinceCode;
        }
    }

    /**
     * Leaf of the tree: an area code and name, with no child list.
     */
    public static class AreaBean {

        private String areaCode;
        private String areaName;

        public String getAreaCode() {
            return areaCode;
        }

        public String getAreaName() {
            return areaName;
        }
    }
}
