/*
 * Lists goods pictures, one URL per row, loaded into good_pic_iv through
 * PicassoUtils.showGoodImage rather than the plain showImage.
 */
package cn.aldarix.app.adapters;

import android.widget.ImageView;

import cn.aldarix.app.R;
import cn.aldarix.app.utils.PicassoUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GoodPicDetailsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GoodPicDetailsAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The URLs arrive already joined to the upload host.
        PicassoUtils.showGoodImage((ImageView) helper.getView(R.id.good_pic_iv), item);
    }
}
