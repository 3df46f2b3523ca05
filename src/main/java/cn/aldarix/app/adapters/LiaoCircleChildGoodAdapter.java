/*
 * Binds a merchant qualification row: the merchant's head image from the upload host, merchant
 * name, ID-card name and qualification name. It also registers the tell_phone view, so taps on it
 * reach the adapter's item-child click listener with the row position.
 */
package cn.aldarix.app.adapters;

import android.widget.ImageView;

import cn.aldarix.app.R;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.entity.MerchantQualificationInfo;
import cn.aldarix.app.utils.PicassoUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LiaoCircleChildGoodAdapter extends BaseQuickAdapter<MerchantQualificationInfo, BaseViewHolder> {


    public LiaoCircleChildGoodAdapter(int layoutResId, List<MerchantQualificationInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantQualificationInfo item) {
        // Uses the user-image loader, since the picture is the merchant user's head image rather
        // than a good or shop image.
        PicassoUtils.showUserImage((ImageView) helper.getView(R.id.device_icon), Constant.BASE_UPLOAD_HOST_URL + item.getMerchantUserHeadImg());
        helper.setText(R.id.store_name_tv, item.getMerchantName());
        helper.setText(R.id.idcard_name, item.getIdcardName());
        helper.setText(R.id.qualification_name, item.getQualificationName());
        helper.addOnClickListener(R.id.tell_phone);
    }
}
