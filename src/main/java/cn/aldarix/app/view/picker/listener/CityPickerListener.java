package cn.aldarix.app.view.picker.listener;

import cn.aldarix.app.view.CityPicker.bean.RegionBean;

/**
 * Result of the city picker opened by CommonUtils.showCityPicker.
 */
public interface CityPickerListener {
    void onSelected(RegionBean province, RegionBean city, RegionBean district);

    void onCancel();
}
