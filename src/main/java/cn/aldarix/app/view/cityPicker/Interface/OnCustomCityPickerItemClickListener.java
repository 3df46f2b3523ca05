package cn.aldarix.app.view.cityPicker.Interface;

import cn.aldarix.app.view.cityPicker.bean.CustomCityData;

/**
 * Result of CustomCityPicker: the picked province, city and district, or a cancel.
 */
public interface OnCustomCityPickerItemClickListener {
    void onSelected(CustomCityData province, CustomCityData city, CustomCityData district);

    void onCancel();
}
