package cn.aldarix.app.utils;

import cn.aldarix.app.entity.BannerUrlInfo;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Banner pages showing each item's image URL, or its drawable when it has no URL.
 */
public class BannerImageLoader extends BannerImageAdapter<BannerUrlInfo> {

    public BannerImageLoader(List<BannerUrlInfo> datas) {
        super(datas);
    }

    @Override
    public void onBindView(BannerImageHolder holder, BannerUrlInfo data, int position, int size) {
        if (data.getUrl() != null) {
            PicassoUtils.showImage(holder.imageView, data.getUrl());
        } else {
            PicassoUtils.showBannerImage(holder.imageView, data.getResId());
        }
    }
}
