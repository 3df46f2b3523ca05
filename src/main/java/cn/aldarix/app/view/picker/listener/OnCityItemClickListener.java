package cn.aldarix.app.view.picker.listener;

import cn.aldarix.app.view.CityPicker.bean.CityBean;

/**
 * Result of the city picker opened by CommonUtils.showCityPicker, in CityBean form.
 */
public interface OnCityItemClickListener {
    void onSelected(CityBean province, CityBean city, CityBean district);

    void onCancel();
}
