/*
 * Binds each store record to one list row, putting its name and address into text views and
 * loading its head image into the icon view.
 */
package cn.aldarix.app.adapters;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.aldarix.app.R;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.entity.StoreShopInfo;
import cn.aldarix.app.utils.PicassoUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class UserCenterStoreListAdapter extends BaseQuickAdapter<StoreShopInfo, BaseViewHolder> {
    public UserCenterStoreListAdapter(int layoutResId, @Nullable List<StoreShopInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreShopInfo item) {
        helper.setText(R.id.store_name_tv,item.getShopName());
        helper.setText(R.id.store_address_tv,item.getShopAddress());
        // The stored head-image path is appended directly to the upload host prefix, and no
        // separator is added here.
        PicassoUtils.showShopImage((ImageView) helper.getView(R.id.store_icon_riv), Constant.BASE_UPLOAD_HOST_URL+item.getShopHeadImg());
    }
}
