/*
 * Binds each display picture to a row by loading its URL into the video_icon image view; the URL
 * is used as stored, without an upload host prefix.
 */
package cn.aldarix.app.adapters;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.aldarix.app.R;
import cn.aldarix.app.entity.DiaplayPicInfo;
import cn.aldarix.app.utils.PicassoUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StroePicturesAdapter extends BaseQuickAdapter<DiaplayPicInfo, BaseViewHolder> {
    public StroePicturesAdapter(int layoutResId, @Nullable List<DiaplayPicInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiaplayPicInfo item) {
        ImageView imageView = helper.getView(R.id.video_icon);
        PicassoUtils.showImage(imageView, item.getPicUrl());
    }
}
