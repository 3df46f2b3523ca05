/*
 * Binds each customer to a row with an avatar, a name and a description line. The avatar address
 * is the upload host constant followed by the customer's image path.
 */
package cn.aldarix.app.adapters;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.aldarix.app.R;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.entity.CustomerInfo;
import cn.aldarix.app.utils.PicassoUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 新用户
 * 回头客
 */
public class StorePotentialCustomersAdapter extends BaseQuickAdapter<CustomerInfo, BaseViewHolder> {
    public StorePotentialCustomersAdapter(int layoutResId, @Nullable List<CustomerInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerInfo item) {
        ImageView imageView = helper.getView(R.id.customer_icon);
        PicassoUtils.showUserImage(imageView, Constant.BASE_UPLOAD_HOST_URL + item.getUserHeadImg());
        helper.setText(R.id.customer_name_tv, item.getUserName());
        // getTime is shown exactly as the entity returns it, with no date formatting.
        helper.setText(R.id.desc_tv, item.getTime());
    }
}
