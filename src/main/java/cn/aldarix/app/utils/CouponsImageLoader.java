package cn.aldarix.app.utils;

import android.widget.ImageView;

import cn.aldarix.app.entity.CouponsUrlInfo;
import cn.aldarix.app.zxing.util.CodeUtils;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Banner pages of coupons: each item's text (a write-off code) is shown as a QR code for the
 * merchant to scan.
 */
public class CouponsImageLoader extends BannerImageAdapter<CouponsUrlInfo> {

    public CouponsImageLoader(List<CouponsUrlInfo> datas) {
        super(datas);
    }

    @Override
    public void onBindView(BannerImageHolder holder, CouponsUrlInfo data, int position, int size) {
        holder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        holder.imageView.setImageBitmap(CodeUtils.createQRCode(data.getUrl(), 600));
    }
}
