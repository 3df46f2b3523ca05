/*
 * Keeps an address with its province, city and street, plus a latitude and longitude, in mutable
 * fields. A caller fills it through the setters and reads it back through the getters, and each
 * getter returns the last value set. Strings left unset stay null, and coordinates left unset read
 * as 0.0.
 */
package cn.aldarix.app.entity;

/**
 * Plain copy of a location fix.
 */
public class AMapLocationEntity {

    private String address;
    private String province;
    private String city;
    private String street;
    /**
     * This is a primitive double, so a fix that was never set reads as 0.0, not null.
     */
    private double latitude;
    private double longitude;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
