/*
 * Binds each GoodsInfo entry to a device row, loading an image into the device icon and writing
 * the goods name; BaseQuickAdapter calls convert once for each row it binds.
 */
package cn.aldarix.app.adapters;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.aldarix.app.R;
import cn.aldarix.app.entity.GoodsInfo;
import cn.aldarix.app.utils.PicassoUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StoreBindDevicesAdapter extends BaseQuickAdapter<GoodsInfo, BaseViewHolder> {
    /**
     * The layout must contain device_icon and device_name_tv, which convert looks up.
     */
    public StoreBindDevicesAdapter(int layoutResId, @Nullable List<GoodsInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsInfo item) {
        ImageView imageView = helper.getView(R.id.device_icon);
        PicassoUtils.showImage(imageView, "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fi04.c.aliimg.com%2Fimg%2Fibank%2F2013%2F702%2F653%2F1118356207_1667155392.jpg&refer=http%3A%2F%2Fi04.c.aliimg.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1628043976&t=6472dae3dd50131b7276fb2b375e721a");
        // The goods name is the only value in this row taken from the item.
        helper.setText(R.id.device_name_tv, item.getGoodsName());
    }
}
