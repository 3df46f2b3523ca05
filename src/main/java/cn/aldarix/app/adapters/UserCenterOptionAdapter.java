/*
 * Binds each user-center option to a row, loading its drawable id as the icon through
 * PicassoUtils.showOptionImage and showing its title beside it.
 */
package cn.aldarix.app.adapters;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.aldarix.app.R;
import cn.aldarix.app.entity.UserCenterOptionInfo;
import cn.aldarix.app.utils.PicassoUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class UserCenterOptionAdapter extends BaseQuickAdapter<UserCenterOptionInfo, BaseViewHolder> {
    public UserCenterOptionAdapter(int layoutResId, @Nullable List<UserCenterOptionInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserCenterOptionInfo item) {
        ImageView imageView = helper.getView(R.id.option_icon);
        // The icon comes from a local drawable id, not a network address.
        PicassoUtils.showOptionImage(imageView, item.getDrawableId());
        helper.setText(R.id.option_name_tv, item.getTitle());
    }
}
