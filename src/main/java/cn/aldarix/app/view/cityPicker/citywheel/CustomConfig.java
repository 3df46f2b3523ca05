/*
 * Holds the settings for CustomCityPicker. A Builder writes straight into the fields of one
 * CustomConfig, and build returns that same object for the getters to expose. Any field left unset
 * keeps its default: an empty title, five visible rows, an empty city list, and zero for every
 * color, layout and view id.
 */
package cn.aldarix.app.view.cityPicker.citywheel;

import cn.aldarix.app.view.cityPicker.bean.CustomCityData;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings of CustomCityPicker, made with CustomConfig.Builder.
 */
public class CustomConfig {

    String title = "";
    int visibleItemsCount = 5;
    List<CustomCityData> cityData = new ArrayList<>();
    int titleTextColor;
    int lineColorRes;
    int confirmTextColor;
    /**
     * Both stay 0 unless set. The layout is expected to contain the view whose id is given here,
     * as the builder's note requires.
     */
    int customItemLayout;
    int customItemTextViewId;

    public String getTitle() {
        return title;
    }

    public int getVisibleItemsCount() {
        return visibleItemsCount;
    }

    public List<CustomCityData> getCityData() {
        return cityData;
    }

    public int getTitleTextColor() {
        return titleTextColor;
    }

    public int getLineColorRes() {
        return lineColorRes;
    }

    public int getConfirmTextColor() {
        return confirmTextColor;
    }

    public int getCustomItemLayout() {
        return customItemLayout;
    }

    public int getCustomItemTextViewId() {
        return customItemTextViewId;
    }

    public static class Builder {
        /**
         * Each Builder owns a single config, and build hands out that instance rather than a copy.
         * Setter calls made on the builder after build therefore still change the returned config.
         */
        private final CustomConfig config = new CustomConfig();

        public Builder title(String title) {
            config.title = title;
            return this;
        }

        public Builder visibleItemsCount(int count) {
            config.visibleItemsCount = count;
            return this;
        }

        public Builder setCityData(List<CustomCityData> cityData) {
            // The list is stored as given, not copied, and a null argument replaces the empty
            // default with null.
            config.cityData = cityData;
            return this;
        }

        /**
         * A color value, e.g. Color.BLACK.
         */
        public Builder titleTextColor(int color) {
            config.titleTextColor = color;
            return this;
        }

        /**
         * A color resource id for the lines between rows.
         */
        public Builder setLineColor(int colorRes) {
            config.lineColorRes = colorRes;
            return this;
        }

        /**
         * A color value for the confirm text.
         */
        public Builder confirTextColor(int color) {
            config.confirmTextColor = color;
            return this;
        }

        /**
         * Layout of one row; it must hold the TextView named by setCustomItemTextViewId.
         */
        public Builder setCustomItemLayout(int layoutRes) {
            config.customItemLayout = layoutRes;
            return this;
        }

        public Builder setCustomItemTextViewId(int textViewId) {
            config.customItemTextViewId = textViewId;
            return this;
        }

        public CustomConfig build() {
            return config;
        }
    }
}
