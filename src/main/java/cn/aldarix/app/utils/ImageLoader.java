/*
 * Each banner page loads the image at its item's URL through PicassoUtils into the page's own
 * image view; the banner pages through the list passed to the constructor.
 */
package cn.aldarix.app.utils;

import cn.aldarix.app.entity.CouponsUrlInfo;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Banner pages showing the image at each item's URL.
 */
public class ImageLoader extends BannerImageAdapter<CouponsUrlInfo> {

    public ImageLoader(List<CouponsUrlInfo> datas) {
        super(datas);
    }

    @Override
    public void onBindView(BannerImageHolder holder, CouponsUrlInfo data, int position, int size) {
        PicassoUtils.showImage(holder.imageView, data.getUrl());
    }
}
