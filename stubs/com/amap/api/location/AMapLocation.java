// Stand-in for the AMap location SDK (com.amap.api.location) AMapLocation: a platform Location plus the result code and the address the platform Geocoder gives for it (parts empty where unknown).
package com.amap.api.location;

import android.location.Address;
import android.location.Location;

public class AMapLocation extends Location {

    private int errorCode;
    private String errorInfo = "success";
    private String address = "";
    private String country = "";
    private String province = "";
    private String city = "";
    private String cityCode = "";
    private String district = "";
    private String adCode = "";
    private String street = "";

    public AMapLocation(Location location) {
        super(location);
    }

    public AMapLocation(String provider) {
        super(provider);
    }

    /** 0 is a fix; anything else is a failure described by getErrorInfo. */
    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public String getLocationDetail() {
        return errorInfo;
    }

    public String getAddress() {
        return address;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getStreet() {
        return street;
    }

    public String getDescription() {
        return "";
    }

    public String getFloor() {
        return "";
    }

    /**
     * Takes the parts of a platform Address; AMap's city and district codes, which an Address has
     * no field for, come from its extras "citycode" and "adcode".
     */
    void setAddress(Address found) {
        address = part(found.getAddressLine(0));
        country = part(found.getCountryName());
        province = part(found.getAdminArea());
        city = part(found.getLocality());
        district = part(found.getSubLocality());
        street = part(found.getThoroughfare());
        if (found.getExtras() != null) {
            cityCode = part(found.getExtras().getString("citycode"));
            adCode = part(found.getExtras().getString("adcode"));
        }
    }

    private static String part(String value) {
        return value == null ? "" : value;
    }
}
