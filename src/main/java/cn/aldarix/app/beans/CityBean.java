/*
 * Holds a list-style result as a status string, a message string and a list of RowsBean region
 * records; the setters only store values and the getters only return them, with no parsing or
 * checks.
 */
package cn.aldarix.app.beans;

import java.io.Serializable;
import java.util.List;

public class CityBean implements Serializable {

    private String message;
    private String status;
    /**
     * Kept by reference: setRows stores the caller's list and getRows returns that same object, so
     * a change made through one is seen through the other. It is null until set.
     */
    private List<RowsBean> rows;

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One region record. Every field is a String, so codes, ids and the zip code keep their exact
     * text, leading zeros included, and any numeric work is left to the caller.
     */
    public static class RowsBean {

        private String areacode;
        private String citycountry;
        private String code;
        private String id;
        private String name;
        private String nameshort;
        private String nationality;
        private String oid;
        private String pcode;
        private String regiontype;
        private String zipcode;

        public String getAreacode() {
            return areacode;
        }

        public String getCitycountry() {
            return citycountry;
        }

        public String getCode() {
            return code;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getNameshort() {
            return nameshort;
        }

        public String getNationality() {
            return nationality;
        }

        public String getOid() {
            return oid;
        }

        public String getPcode() {
            return pcode;
        }

        public String getRegiontype() {
            return regiontype;
        }

        public String getZipcode() {
            return zipcode;
        }

        public void setAreacode(String areacode) {
            this.areacode = areacode;
        }

        public void setCitycountry(String citycountry) {
            this.citycountry = citycountry;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNameshort(String nameshort) {
            this.nameshort = nameshort;
        }

        public void setNationality(String nationality) {
            this.nationality = nationality;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }

        public void setPcode(String pcode) {
            this.pcode = pcode;
        }

        public void setRegiontype(String regiontype) {
            this.regiontype = regiontype;
        }

        public void setZipcode(String zipcode) {
            this.zipcode = zipcode;
        }
    }
}
