// Stand-in for the AMap search SDK (com.amap.api.services) RegeocodeAddress: the address found for a point, empty parts where unknown; the app passes it on in a Bundle.
package com.amap.api.services.geocoder;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stores the address found for a point and writes it to a Parcel, with street and number last, in
 * the order CREATOR reads back. The real SDK class also carries such parts as nearby places and
 * roads; this stub keeps only these seven.
 */
public class RegeocodeAddress implements Parcelable {

    private final String formatAddress;
    private final String province;
    private final String city;
    private final String district;
    private final String adCode;
    private final String towncode;
    private final StreetNumber streetNumber;

    public RegeocodeAddress(String formatAddress, String province, String city, String district,
                            String adCode, String towncode, StreetNumber streetNumber) {
        this.formatAddress = formatAddress;
        this.province = province;
        this.city = city;
        this.district = district;
        this.adCode = adCode;
        this.towncode = towncode;
        this.streetNumber = streetNumber;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getTowncode() {
        return towncode;
    }

    public StreetNumber getStreetNumber() {
        return streetNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(formatAddress);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(district);
        dest.writeString(adCode);
        dest.writeString(towncode);
        dest.writeString(streetNumber.getStreet());
        dest.writeString(streetNumber.getNumber());
    }

    public static final Creator<RegeocodeAddress> CREATOR = new Creator<RegeocodeAddress>() {
        @Override
        public RegeocodeAddress createFromParcel(Parcel in) {
            return new RegeocodeAddress(in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), new StreetNumber(in.readString(), in.readString()));
        }

        @Override
        public RegeocodeAddress[] newArray(int size) {
            return new RegeocodeAddress[size];
        }
    };
}
