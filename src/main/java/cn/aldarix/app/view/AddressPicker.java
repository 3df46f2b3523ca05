package cn.aldarix.app.view;

import cn.aldarix.app.view.cityPicker.bean.CustomCityData;

/**
 * Address model read from the city.json asset.
 */
public class AddressPicker {

    /**
     * Province of city.json: {"id","name","list":[cities {"id","name","list":[districts]}]}.
     */
    public static class Province extends CustomCityData {
    }
}
