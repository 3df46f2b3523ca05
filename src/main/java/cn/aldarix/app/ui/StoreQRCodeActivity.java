/*
 * Shows a QR code for the device id passed to start. initViews hands that id to createQRCode,
 * which builds the bitmap with the app logo on a worker thread and then sets it on the image view
 * from the UI thread, since Android views may only be changed there.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import butterknife.BindView;

import cn.aldarix.app.R;
import cn.aldarix.app.appbase.BaseActivity;
import cn.aldarix.app.zxing.util.CodeUtils;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 设备二维码
 */

public class StoreQRCodeActivity extends BaseActivity {

    private static final String KEY_TO_DEVICE_ID = "_KEY_TO_DEVICE_ID_";

    @BindView(R.id.device_qrcode_riv)
    RoundedImageView mQRCodeRiv;


    /**
     * 跳转到二维码页
     *
     * @param context
     */
    public static void start(Context context, String deviceId) {
        Intent intent = new Intent(context, StoreQRCodeActivity.class);
        intent.putExtra(KEY_TO_DEVICE_ID, deviceId);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        createQRCode(getIntent().getStringExtra(KEY_TO_DEVICE_ID));
    }


    /**
     * url is the device id string read in initViews; it becomes the content of the code.
     */
    private void createQRCode(String url) {
        new Thread(() -> {
            // 600 is the size handed to CodeUtils together with the decoded logo bitmap.
            Bitmap bitmap = CodeUtils.createQRCode(url, 600,
                BitmapFactory.decodeResource(getResources(), R.mipmap.liaoyuan_logo)
            );
            runOnUiThread(() -> {
                mQRCodeRiv.setImageBitmap(bitmap);
            });
        }).start();

    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_store_qr_code_layout;
    }
}
