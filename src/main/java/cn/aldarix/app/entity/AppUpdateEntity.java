/*
 * Wraps one UpdateAndroidInfo value in the field android; toString embeds that object's own
 * toString, or prints null when it is unset.
 */
package cn.aldarix.app.entity;

public class AppUpdateEntity {
    private UpdateAndroidInfo android ;

    public UpdateAndroidInfo getAndroid() {
        return android;
    }

    public void setAndroid(UpdateAndroidInfo android) {
        this.android = android;
    }

    @Override
    public String toString() {
        return "AppUpdateEntity{" +
                "android=" + android +
                '}';
    }
}
