package cn.aldarix.app.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import cn.aldarix.app.R;
import cn.qiliuclub.lib_utils.StringUtils;
import cn.qiliuclub.utils.Utils;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.squareup.picasso.Transformation;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

/**
 * Picasso加载图片 工具类
 * 依赖于 Picasso
 */
public class PicassoUtils {

    /**
     * 读取医院的 logo 图片
     */
    public static void showHospitalLogo(ImageView iv, Context context, String url) {
        // The context argument is unused; the app icon serves as both the error and the
        // placeholder image.
        showImage(iv, R.mipmap.ic_launcher, R.mipmap.ic_launcher, url);
    }

    /**
     * 读取 医生的头像缩略图
     */
    public static void showDoctorAvatar(ImageView iv, Context context, String url) {
        showImage(iv, R.mipmap.ic_launcher, R.mipmap.ic_launcher, url);
    }

    /**
     * 读取 医生的头像缩略图
     */
    public static void showDoctorAvatar(ImageView iv, Activity activity, String url) {
        showImage(iv, R.mipmap.ic_launcher, R.mipmap.ic_launcher, url);
    }

    /**
     * 读取 医生的聊天缩略图
     */
    public static void showDoctorChatAvatar(ImageView iv, Context context, String url) {
        showImage(iv, R.mipmap.ic_launcher, R.mipmap.ic_launcher, url);
    }

    public static void showDoctorOnLineAvatar(ImageView iv, Context ct, String url) {
        showImage(iv, R.mipmap.ic_launcher, R.mipmap.ic_launcher, url);
    }

    /**
     * 读取 患者的聊天缩略图
     */
    public static void showPatientChatAvatar(ImageView iv, Context context, String url) {
        showImage(iv, R.mipmap.ic_launcher, R.mipmap.ic_launcher, url);
    }



    /**
     * 读取问诊订单的缩略图，底部圆角
     */
    public static void showIssueDoctorOrderAdapterView(ImageView mImageView,
                                                       Context context, String picPath) {
        if (context == null) {
            return;
        }
        // Corners of radius 4 with margin 0 are rounded only at the bottom; no placeholder or
        // error image is set, and only a null context stops the load.
        Picasso.get().load(picPath)
                .transform(new RoundedCornersTransformation(4, 0, RoundedCornersTransformation.CornerType.BOTTOM))
                .into(mImageView);
    }

    /**
     * 读取聊天界面的大图
     */
    public static void showChatBigImage(ImageView iv, Context context, String url) {
        showImage(iv, R.mipmap.ic_launcher, R.mipmap.ic_launcher, url);
    }

    public static void showImage(ImageView iv, String url) {
        showImage(iv, R.mipmap.ic_launcher, R.mipmap.ic_launcher, url);
    }

    public static void showImage(ImageView iv, int url) {
        // The int argument routes to the int core overload, which loads a drawable resource rather
        // than a path.
        showImage(iv, R.mipmap.ic_launcher, R.mipmap.ic_launcher, url);
    }

    public static void showStart(ImageView iv, int url) {
        // guide_view_start serves as both fallbacks, so a failed load still shows the start
        // artwork.
        showImage(iv, R.mipmap.guide_view_start, R.mipmap.guide_view_start, url);
    }

    public static void showImage(ImageView iv, Context context, String url) {
        showImage(iv, R.mipmap.ic_launcher, R.mipmap.ic_launcher, url);
    }

    public static void showImage(ImageView iv, Integer resourceId) {
        // The Integer is unboxed to reach the int core overload, so a null resourceId throws
        // NullPointerException.
        showImage(iv, R.mipmap.ic_launcher, R.mipmap.ic_launcher, resourceId);
    }


    public static void showBannerImage(ImageView iv, Integer resourceId) {
        showImage(iv, R.mipmap.img_recruiment_hall_banner, R.mipmap.img_recruiment_hall_banner, resourceId);
    }

    public static void showUserImage(ImageView iv, String url) {
        showImage(iv, R.mipmap.default_user_icon, R.mipmap.default_user_icon, url);
    }

    public static void showMerchantImage(ImageView iv, String url) {
        showImage(iv, R.mipmap.default_merchant_icon, R.mipmap.default_merchant_icon, url);
    }

    public static void showShopImage(ImageView iv, String url) {
        showImage(iv, R.mipmap.default_store_icon, R.mipmap.default_store_icon, url);
    }

    public static void showGoodImage(ImageView iv, String url) {
        showImage(iv, R.mipmap.default_commodity_icon, R.mipmap.default_commodity_icon, url);
    }

    public static void showDeviceImage(ImageView iv, String url) {
        showImage(iv, R.mipmap.default_device_icon, R.mipmap.default_device_icon, url);
    }

    public static void showVideoImage(ImageView iv, String url) {
        // The fallback here is a drawable rather than a mipmap, shown while the video image loads.
        showImage(iv, R.drawable.custom_progress_draw, R.drawable.custom_progress_draw, url);
    }

    public static void showConnectImage(ImageView iv, int url) {
        showImage(iv, R.mipmap.icon_connect_nomal, R.mipmap.icon_connect_nomal, url);
    }

    /**
     * Uses the same connect icon fallback as showConnectImage, so the two calls behave the same.
     */
    public static void showOptionImage(ImageView iv, int url) {
        showImage(iv, R.mipmap.icon_connect_nomal, R.mipmap.icon_connect_nomal, url);
    }

    public static void showShareImage(ImageView iv, int url) {
        showImage(iv, R.mipmap.icon_share_wechat, R.mipmap.icon_share_wechat, url);
    }


    /**
     * iv is not used: the result goes to imgTarget, which decides what to do with the bitmap, and
     * load receives a path or url despite the parameter name resourceId.
     */
    public static void showImage(ImageView iv, Context context, String resourceId, Target imgTarget) {
        if (context == null) {
            return;
        }
        Picasso.get()
                .load(resourceId)
                .error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_launcher)
                .into(imgTarget);
    }


    /**
     * 读取图片浏览页面的图片
     */
    public static void showBrowserImage(ImageView iv, Context context, String url) {
        showImage(iv, R.mipmap.ic_launcher, R.mipmap.ic_launcher, url);
    }


    /**
     * 读取问诊信息的 banner 图片
     */
    public static void showViewIssueDoctorBannerView(Activity context,
                                                     ImageView iv, String url) {
        showImage(iv, R.mipmap.ic_launcher, R.mipmap.ic_launcher, url);
    }


    public static void showImage(ImageView iv, Activity context, String url) {
        showImage(iv, R.mipmap.ic_launcher, R.mipmap.ic_launcher, url);
    }


    public static void showImage(ImageView iv, int error, int placeholder, int url) {
        // Nothing is loaded when the Utils helper finds neither a top activity nor the
        // application.
        if (Utils.getTopActivityOrApp() == null) {
            return;
        }
        Picasso.get()
                .load(url)
                .error(error)
                .placeholder(placeholder)
                .into(iv);

    }

    public static void showImage(ImageView iv, int error, int placeholder, String url) {
        if (Utils.getTopActivityOrApp() == null) {
            return;
        }
        // An empty or null url loads the error drawable itself as the image, so the view ends on
        // the fallback instead of being left blank.
        if (StringUtils.isEmpty(url)) {
            Picasso.get()
                    .load(error)
                    .error(error)
                    .placeholder(placeholder)
                    .into(iv);
        } else {
            //本地存储路径需要加 file:// 前缀
            String resultPath;
            if (url.startsWith("/storage/")) {
                resultPath = "file://" + url;
            } else {
                resultPath = url;
            }
            Picasso.get()
                    .load(resultPath)
                    .error(error)
                    .placeholder(placeholder)
                    .into(iv);
        }

    }


    /**
     * Works like the String overload above, but bitmapTransformation is applied to the fallback
     * load as well, so the error image gets the same shape as a real image.
     */
    public static void showImage(ImageView iv, int error, int placeholder, String url, Transformation bitmapTransformation) {
        if (Utils.getTopActivityOrApp() == null) {
            return;
        }
        if (StringUtils.isEmpty(url)) {
            Picasso.get()
                    .load(error)
                    .error(error)
                    .transform(bitmapTransformation)
                    .placeholder(placeholder)
                    .into(iv);
        } else {
            //本地存储路径需要加 file:// 前缀
            String resultPath;
            if (url.startsWith("/storage/")) {
                resultPath = "file://" + url;
            } else {
                resultPath = url;
            }
            Picasso.get()
                    .load(resultPath)
                    .transform(bitmapTransformation)
                    .error(error)
                    .placeholder(placeholder)
                    .into(iv);
        }

    }


    public static void showImage(ImageView iv, Activity context, int url) {
        // Skips the load when the activity is null, finishing or destroyed.
        if (isActivityDestory(context)) {
            return;
        }
        Picasso.get()
                .load(url)
                .error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_launcher)
                .into(iv);
    }

    /**
     * isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so the short-circuit skips that call
     * on older releases, where only null and isFinishing are checked.
     */
    private static boolean isActivityDestory(Activity activity) {
        return activity == null
                || activity.isFinishing()
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed());
    }
}
