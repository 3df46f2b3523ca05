/*
 * Displays a signature image that the caller passes as a Base64 string in the Intent. The string
 * is decoded to a bitmap and shown in a zoomable PhotoView.
 */
package cn.aldarix.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import butterknife.BindView;

import cn.aldarix.app.R;
import cn.aldarix.app.appbase.BaseActivity;
import cn.aldarix.app.view.CustomActionBar;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * 查看签字图片
 *
 */
public class SignPicBrowserActivity extends BaseActivity {
    @BindView(R.id.activity_pic_browse_title_bar)
    CustomActionBar activityPicBrowseTitleBar;
    @BindView(R.id.imageview)
    PhotoView mImageView;

    private static final String KEY_TO_PIC_ = "_KEY_TO_PIC_";
    private String mPicStr;

    /**
     * The whole image travels inside the Intent as text, under KEY_TO_PIC_.
     */
    public static void start(Activity context, String pic) {
        Intent intent = new Intent(context, SignPicBrowserActivity.class);
        intent.putExtra(KEY_TO_PIC_, pic);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.act_display_sign_pic_browser;
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        mPicStr = intent.getStringExtra(KEY_TO_PIC_);
        // Malformed Base64 text makes decode throw an IllegalArgumentException.
        byte[] bytes = Base64.decode(mPicStr, Base64.DEFAULT);
        // decodeByteArray returns null when the bytes do not form a decodable image, and the view
        // then shows nothing.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        mImageView.setImageBitmap(bitmap);
    }

    @Override
    protected void initDatas() {

    }

}
