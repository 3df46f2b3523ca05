/*
 * Binds each share option to a row, showing its title text and loading its icon from a resource id
 * through PicassoUtils.showShareImage.
 */
package cn.aldarix.app.adapters;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.aldarix.app.R;
import cn.aldarix.app.entity.ShareItem;
import cn.aldarix.app.utils.PicassoUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShareDialogAdapter extends BaseQuickAdapter<ShareItem, BaseViewHolder> {
    public ShareDialogAdapter(int layoutResId, @Nullable List<ShareItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShareItem shareItem) {
        // Title and resId are read as plain fields of ShareItem, not through getters.
        baseViewHolder.setText(R.id.item_share_dialog_title_tv, shareItem.title);
        ImageView imageView = baseViewHolder.getView(R.id.item_share_dialog_img_iv);
        PicassoUtils.showShareImage(imageView, shareItem.resId);
    }
}
