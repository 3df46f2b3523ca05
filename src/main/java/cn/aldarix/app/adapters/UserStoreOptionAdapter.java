/*
 * Shows a menu of store options, with a title and an icon in each row.
 */
package cn.aldarix.app.adapters;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.aldarix.app.R;
import cn.aldarix.app.entity.UserStoreOptionItem;
import cn.aldarix.app.utils.PicassoUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class UserStoreOptionAdapter extends BaseQuickAdapter<UserStoreOptionItem, BaseViewHolder> {
    public UserStoreOptionAdapter(int layoutResId, @Nullable List<UserStoreOptionItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserStoreOptionItem item) {
        helper.setText(R.id.option_title, item.getTitle());
        // The icon comes from a local resource id held on the item, while the other adapters here
        // load images from a URL on the upload host.
        PicassoUtils.showImage((ImageView) helper.getView(R.id.option_icon_riv), item.getResId());
    }
}
