/*
 * Wraps one picture URL as an Android Parcelable. writeToParcel writes picUrl, and the protected
 * Parcel constructor, reached through CREATOR, reads it back.
 */
package cn.aldarix.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DiaplayPicInfo implements Parcelable {

    private String picUrl;

    public DiaplayPicInfo(String picUrl){
        this.picUrl = picUrl;
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances and arrays from
     * a Parcel.
     */
    public static final Parcelable.Creator<DiaplayPicInfo> CREATOR = new Parcelable.Creator<DiaplayPicInfo>() {
        @Override
        public DiaplayPicInfo createFromParcel(Parcel source) {
            return new DiaplayPicInfo(source);
        }

        @Override
        public DiaplayPicInfo[] newArray(int size) {
            return new DiaplayPicInfo[size];
        }
    };

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.picUrl);
    }


    /**
     * Must read the same fields, in the same order, that writeToParcel writes. Adding a field
     * means changing both methods.
     */
    protected DiaplayPicInfo(Parcel in) {
        this.picUrl = in.readString();

    }


}
