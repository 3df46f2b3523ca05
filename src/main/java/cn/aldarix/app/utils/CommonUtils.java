/*
 * Static helpers used across the screens: click debouncing, Glide image loading, image picking
 * through PictureSelector, error texts for failed requests, and launching the agreement, web,
 * dialer and login screens. It also builds a region picker fed from a bundled JSON asset, tag and
 * banner views, and date formatting and checks, and it handles logout. The only shared state is
 * the last clicked view and its time, which isReClick reads and replaces on every call.
 */
package cn.aldarix.app.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aldarix.app.LoginActivity;
import cn.aldarix.app.activity.mine.WebActivity;
import cn.aldarix.app.activity.userAbout.JArgementDescActivity;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.lybeans.SyUser;
import cn.aldarix.app.view.CityPicker.bean.CityBean;
import cn.aldarix.app.view.CityPicker.bean.RegionBean;
import cn.aldarix.app.view.cityPicker.CustomCityPicker;
import cn.aldarix.app.view.cityPicker.Interface.OnCustomCityPickerItemClickListener;
import cn.aldarix.app.view.cityPicker.bean.CustomCityData;
import cn.aldarix.app.view.cityPicker.citywheel.CustomConfig;
import cn.aldarix.app.view.picker.listener.CityPickerListener;
import cn.aldarix.app.view.picker.listener.OnCityItemClickListener;

import cn.qqtheme.framework.util.ConvertUtils;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.tencent.bugly.crashreport.CrashReport;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.ConnectException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.ex.DbException;
import org.xutils.ex.HttpException;

/**
 * Helpers of the old half's screens.
 */
public class CommonUtils {

    /**
     * Key that SignApplyFamilyManagerUrl signs with (the same placeholder as the login sign).
     */
    private static final String SIGN_KEY = "YOUR_SIGN_KEY";

    /**
     * Plain static fields with no locking, read and written by isReClick from click handlers; the
     * last clicked view stays referenced until another click replaces it.
     */
    private static View lastClickView;
    private static long lastClickTime;

    /**
     * True when view is clicked again within a second of its last click, so that the click is
     * dropped.
     */
    public static boolean isReClick(View view) {
        long now = SystemClock.elapsedRealtime();
        // A click on a different view is never dropped, and the time is updated even for dropped
        // clicks: taps at 0, 800 and 1600 ms on one view give false, true, true.
        boolean reClick = view == lastClickView && now - lastClickTime < 1000;
        lastClickView = view;
        lastClickTime = now;
        return reClick;
    }

    public static void setUserImg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void setCustomImg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Resource ids skip Glide and are set on the view directly.
     */
    public static void setCustomImg(Context context, int resId, ImageView imageView) {
        imageView.setImageResource(resId);
    }

    /**
     * Picks up to nine images; the result comes back to onActivityResult under
     * PictureConfig.CHOOSE_REQUEST.
     */
    public static void chooseMulPic(Activity activity) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(9)
                .isCamera(true)
                .previewImage(true)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Picks up to maxNum images, cropped square when crop is set, with a round frame when circle
     * is set (head images).
     */
    public static void chooseMulPic(Activity activity, int maxNum, boolean crop, boolean circle) {
        // A maxNum of 1 switches to single selection. withAspectRatio(1, 1) only matters when crop
        // is true; circle dims the area outside a round frame and hides the square crop frame.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(maxNum == 1 ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)
                .maxSelectNum(maxNum)
                .isCamera(true)
                .previewImage(true)
                .enableCrop(crop)
                .withAspectRatio(1, 1)
                .circleDimmedLayer(circle)
                .showCropFrame(!circle)
                .showCropGrid(false)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Sign of the pay, balance and report posts, made like the login sign (see SignUtils).
     */
    public static String SignApplyFamilyManagerUrl(Map<String, ?> params) {
        return SignUtils.getSign(params, SIGN_KEY);
    }

    /**
     * Text shown for a failed request.
     */
    public static String getNetErrorMessage(Throwable ex) {
        // Checked from specific to general. An HttpException's text carries its status code, so
        // 500 gives 服务器异常(500). Anything unmatched, null included, falls through to the generic
        // text.
        if (ex instanceof HttpException) {
            return "服务器异常(" + ((HttpException) ex).getCode() + ")";
        }
        if (ex instanceof SocketTimeoutException) {
            return "网络连接超时，请稍后重试";
        }
        if (ex instanceof ConnectException || ex instanceof UnknownHostException) {
            return "网络连接失败，请检查网络";
        }
        if (ex instanceof Callback.CancelledException) {
            return "请求已取消";
        }
        return "网络请求失败";
    }

    /**
     * Opens the agreement with the given code (JArgementDescActivity reads it as extra "code").
     */
    public static void intoArgment(Context context, String code) {
        Intent intent = new Intent(context, JArgementDescActivity.class);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    /**
     * Opens url in WebActivity (extra "url"); with token the logged-in user's token is added to
     * the url as parameter "token".
     */
    public static void startWebView(Activity activity, String url, boolean token) {
        if (token) {
            // Uses & when the url already has a query and ? otherwise, so "a.html?x=1" becomes
            // "a.html?x=1&token=T". getUsersBean() must return a user here, because its token is
            // read without a null check.
            url = url + (url.contains("?") ? "&" : "?") + "token=" + MyApplication.getUsersBean().getToken();
        }
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    /**
     * Adapts the shared picker by repackaging each chosen level's id and name as a RegionBean;
     * cancel is passed straight through.
     */
    public static void showCityPicker(Context context, final CityPickerListener listener) {
        showCityPicker(context, new OnCustomCityPickerItemClickListener() {
            @Override
            public void onSelected(CustomCityData province, CustomCityData city, CustomCityData district) {
                listener.onSelected(new RegionBean(province.getId(), province.getName()),
                        new RegionBean(city.getId(), city.getName()),
                        new RegionBean(district.getId(), district.getName()));
            }

            @Override
            public void onCancel() {
                listener.onCancel();
            }
        });
    }

    /**
     * Same as the overload above, but it builds CityBean values for the other listener type.
     */
    public static void showCityPicker(Context context, final OnCityItemClickListener listener) {
        showCityPicker(context, new OnCustomCityPickerItemClickListener() {
            @Override
            public void onSelected(CustomCityData province, CustomCityData city, CustomCityData district) {
                listener.onSelected(new CityBean(province.getId(), province.getName()),
                        new CityBean(city.getId(), city.getName()),
                        new CityBean(district.getId(), district.getName()));
            }

            @Override
            public void onCancel() {
                listener.onCancel();
            }
        });
    }

    /**
     * Province, city and district picker over the regions of the city.json asset.
     */
    private static void showCityPicker(Context context, OnCustomCityPickerItemClickListener listener) {
        List<CustomCityData> regions;
        try {
            // The asset is read and parsed again on every call; a missing or unreadable city.json
            // becomes an IllegalStateException rather than an empty picker.
            regions = JSON.parseArray(ConvertUtils.toString(context.getAssets().open("city.json")), CustomCityData.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        CustomCityPicker picker = new CustomCityPicker(context);
        picker.setCustomConfig(new CustomConfig.Builder().title("选择地区").setCityData(regions).build());
        picker.setOnCustomCityPickerItemClickListener(listener);
        picker.showCityPicker();
    }

    public static String getNullString(String text) {
        return getNullString(text, "");
    }

    /**
     * text, or defaultText when text is null or empty.
     */
    public static String getNullString(String text, String defaultText) {
        // TextUtils.isEmpty treats null and "" alike, so both map to defaultText; whitespace-only
        // text is returned unchanged.
        return TextUtils.isEmpty(text) ? defaultText : text;
    }

    /**
     * The amount with two decimals, e.g. 12.5 gives "12.50".
     */
    public static String getPrice(double price) {
        // Going through String.valueOf keeps the decimal as printed, so 2.675 rounds half-up to
        // 2.68, whereas new BigDecimal(2.675) would see the binary value just below it and give
        // 2.67. toPlainString avoids exponent notation for large amounts.
        return new BigDecimal(String.valueOf(price)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Shows the comma-separated tags of tagNames.
     */
    public static void initTags(Context context, String tagNames, TagFlowLayout tagFlowLayout) {
        // Empty or null text gives no tags instead of one empty tag, since "".split(",") returns a
        // single empty string.
        initTags(context, TextUtils.isEmpty(tagNames) ? new ArrayList<String>() : Arrays.asList(tagNames.split(",")), tagFlowLayout);
    }

    public static void initTags(final Context context, List<String> tags, TagFlowLayout tagFlowLayout) {
        tagFlowLayout.setAdapter(new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String tag) {
                // Plain tags use the default grey as their selected colour too, so selecting one
                // does not change its look.
                return createTagView(context, tag, Color.parseColor("#666666"));
            }
        });
    }

    /**
     * Tags to choose a product variant from; the chosen one is drawn in the accent colour.
     */
    public static void initTagsWithSku(final Context context, List<String> tags, TagFlowLayout tagFlowLayout) {
        tagFlowLayout.setAdapter(new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String tag) {
                return createTagView(context, tag, Color.parseColor("#FF6A00"));
            }
        });
    }

    /**
     * A rounded tag, grey, drawn in selectedColor while selected.
     */
    private static TextView createTagView(Context context, String text, int selectedColor) {
        // One dp in whole pixels, which scales the padding, corner and stroke; the cast truncates,
        // so at density 2.75 one unit is 2 px, and at density 3 the padding becomes 30 by 12 px.
        int dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
        // A state list uses its first matching entry, so the selected state must come before the
        // empty catch-all; the same list colours both the text and the border.
        ColorStateList colors = new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{selectedColor, Color.parseColor("#666666")});
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTextColor(colors);
        textView.setPadding(10 * dp, 4 * dp, 10 * dp, 4 * dp);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(12 * dp);
        background.setStroke(dp, colors);
        textView.setBackground(background);
        return textView;
    }

    /**
     * Shows the comma-separated image URLs of imgs in the banner.
     */
    public static void initBanner(Banner banner, String imgs) {
        // imgs must not be null. split drops trailing empty items but keeps inner ones, so "a,,b"
        // makes three pages, one with an empty URL.
        banner.setAdapter(new BannerImageAdapter<String>(Arrays.asList(imgs.split(","))) {
            @Override
            public void onBindView(BannerImageHolder holder, String url, int position, int size) {
                Glide.with(holder.imageView.getContext()).load(url).into(holder.imageView);
            }
        });
        banner.start();
    }

    /**
     * A date and time picker between startTime and endTime ("yyyy-MM-dd HH:mm"); show(time) opens
     * it.
     */
    public static TimePickerHelper initTimerPicker(Context context, TimePickerHelper.OnTimeSelectListener listener,
                                                   String startTime, String endTime) {
        return new TimePickerHelper(context, listener, startTime, endTime);
    }

    /**
     * Copies the properties of a into a new object of class b, through JSON.
     */
    public static <T> T modelA2B(Object a, Class<T> b) {
        // Round trip through fastjson: fields whose JSON names match carry over, the others keep
        // their defaults, and nested objects are rebuilt rather than shared.
        return JSON.parseObject(JSON.toJSONString(a), b);
    }

    public static void setEtMax(EditText editText, int max) {
        // Replaces every filter already on the field, not only an earlier length limit.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
    }

    /**
     * Asks the user to turn on location, leading to the location settings.
     */
    public static void showOpenGpsDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("定位服务未开启，请打开GPS定位")
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .show();
    }

    /**
     * Logs the user out: removes the stored user (xUtils table and memory) and the token and user id
     * of the new half, then opens the login screen in a new task.
     */
    public static void exitLogin(Context context) {
        try {
            // Dropping the table removes every stored SyUser row; a database failure is only
            // logged, and logout continues.
            MyApplication.getDb().dropTable(SyUser.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
        MyApplication.setUsersBean(null);
        LYSPUtils.delete(Constant.KEY_APP_QILIU_USER_TOKEN);
        LYSPUtils.delete(Constant.KEY_APP_QILIU_USER_ID);
        Intent intent = new Intent(context, LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK finishes every activity in the task, so Back cannot
        // return to a logged-in screen; NEW_TASK also lets a non-activity context start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * The first IPv4 address of the device that is not a loopback one, or null.
     */
    public static String getIPAddress(Context context) {
        try {
            // Interfaces and addresses are checked in the order the system lists them, so with
            // several networks the first match wins; IPv6 addresses are skipped.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static CrashReport.UserStrategy getStrategy(Context context) {
        return new CrashReport.UserStrategy(context);
    }

    public static boolean checkList(List<? extends Object> datas) {
        // Only null or empty gives false; a list holding null elements still counts as filled.
        if (datas == null || datas.size() == 0) {
            return false;
        }
        return true;
    }

    /**
     * 验证日期是否合法
     *
     * @param date 待验证的日期字符串
     * @return 合法返回true
     */
    public static boolean checkData(String date) {
        if (TextUtils.isEmpty(date))
            return false;
        // 指定日期格式为四位年/两位月份/两位日期
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd",
                Locale.CHINA);
        try {
            // Strict parsing rejects impossible values, such as day 30 in month 02, instead of
            // rolling them into the next month.
            format.setLenient(false);
            format.parse(date);
        } catch (Exception e) {
            // 如果throw java.text.ParseException或者NullPointerException，就说明格式不对
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Each formatTime variant builds its own formatter, so concurrent calls do not interfere, and
     * each returns "" for null; this pattern separates every field with a dash and has no spaces
     * or colons.
     */
    public static String formatTime(Date time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss",
                Locale.CHINA);
        if (time == null)
            return "";
        return format.format(time);
    }

    public static String formatTime2(Date time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                Locale.CHINA);
        if (time == null)
            return "";
        return format.format(time);
    }

    public static String formatTime3(Date time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        if (time == null)
            return "";
        return format.format(time);
    }

    /**
     * Uses the Chinese year, month and day markers, with a 24-hour time.
     */
    public static String formatTime4(Date time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm",
                Locale.CHINA);
        if (time == null)
            return "";
        return format.format(time);
    }

    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL only fills in the dialer and does not place the call; NEW_TASK lets a
        // non-activity context start it.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
