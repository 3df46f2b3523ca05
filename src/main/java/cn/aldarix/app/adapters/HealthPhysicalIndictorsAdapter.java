/*
 * Binds one physical indicator per row: its icon, its title, and its value followed directly by
 * its unit.
 */
package cn.aldarix.app.adapters;

import android.widget.ImageView;

import cn.aldarix.app.R;
import cn.aldarix.app.entity.PhysicalIndicatorsItem;
import cn.aldarix.app.utils.PicassoUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HealthPhysicalIndictorsAdapter extends BaseQuickAdapter<PhysicalIndicatorsItem, BaseViewHolder> {


    public HealthPhysicalIndictorsAdapter(int layoutResId, List<PhysicalIndicatorsItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhysicalIndicatorsItem item) {
        // The icon is passed to showImage as stored, without the upload host prefix that other
        // adapters add.
        PicassoUtils.showImage((ImageView) helper.getView(R.id.physical_indicators_icon), item.getIcon());
        helper.setText(R.id.physical_indicators_name, item.getTitle());
        // No separator is inserted, so value "72" with unit "bpm" shows as "72bpm".
        helper.setText(R.id.physical_indicators_value, item.getValue() + item.getUnit());
    }
}
