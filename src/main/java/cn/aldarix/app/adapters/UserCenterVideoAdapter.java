/*
 * Binds each VideoEntity to a row: the cover path is joined to the upload host before the image
 * loads, and the description fills the title text.
 */
package cn.aldarix.app.adapters;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.aldarix.app.R;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.entity.VideoEntity;
import cn.aldarix.app.utils.PicassoUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * A user's videos on the profile screen: cover image and description.
 */
public class UserCenterVideoAdapter extends BaseQuickAdapter<VideoEntity, BaseViewHolder> {
    public UserCenterVideoAdapter(int layoutResId, @Nullable List<VideoEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoEntity item) {
        // The cover path is prefixed with Constant.BASE_UPLOAD_HOST_URL to make a URL. A null path
        // would produce the host followed by the text "null".
        PicassoUtils.showImage((ImageView) helper.getView(R.id.iv_thumb), Constant.BASE_UPLOAD_HOST_URL + item.getUserVideoCoverImg());
        helper.setText(R.id.tv_title, item.getDescription());
    }
}
