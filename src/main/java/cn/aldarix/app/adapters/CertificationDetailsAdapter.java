package cn.aldarix.app.adapters;

import android.widget.ImageView;

import cn.aldarix.app.R;
import cn.aldarix.app.utils.PicassoUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Pictures of a professional certificate, one full-width image a row.
 */
public class CertificationDetailsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CertificationDetailsAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The URLs arrive already joined to the upload host.
        PicassoUtils.showImage((ImageView) helper.getView(R.id.certification_pic_iv), item);
    }
}
