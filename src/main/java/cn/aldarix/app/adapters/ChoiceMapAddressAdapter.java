/*
 * Lists nearby points of interest with their straight-line distance from a stored location, and
 * marks one row as the current choice.
 */
package cn.aldarix.app.adapters;

import androidx.annotation.Nullable;

import cn.aldarix.app.R;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChoiceMapAddressAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    /**
     * -1 means no row is marked, since no adapter position equals it.
     */
    private int mCurrentPosition = -1;
    private LatLng mLatLng;

    public ChoiceMapAddressAdapter(int layoutResId, @Nullable List<PoiItem> data) {
        super(layoutResId, data);
    }

    public void setCurrentPosition(int position) {
        mCurrentPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Does not redraw, so a new location shows in the distances only as rows are bound again.
     */
    public void setCurrentLatLng(LatLng latLng) {
        mLatLng = latLng;
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.address_name_tv, item.getTitle());
        // AMapUtils.calculateLineDistance gives metres between the stored location and the item,
        // and the int cast drops the fraction, so 152.7 shows as 152.
        helper.setText(R.id.address_distance_tv, "距您 | " +
                (int) AMapUtils.calculateLineDistance(mLatLng, new LatLng(item.getLatLonPoint()
                        .getLatitude(), item.getLatLonPoint().getLongitude()))
                + "米");
        helper.setGone(R.id.current_item, mCurrentPosition == helper.getAdapterPosition());
        helper.addOnClickListener(R.id.item_layout);
    }
}
