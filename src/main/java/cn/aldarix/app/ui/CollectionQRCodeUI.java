/*
 * Shows a QR code built from a fixed string with the app logo embedded, and links to set-amount
 * and collection-record screens. The code bitmap is generated on a background thread and handed to
 * the main thread for display. The static getBitmap helper downloads and decodes an image from a
 * URL and returns null if anything fails.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.appbase.BaseActivity;
import cn.aldarix.app.zxing.util.CodeUtils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.orhanobut.logger.Logger;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class CollectionQRCodeUI extends BaseActivity {

    @BindView(R.id.qrcode_riv)
    RoundedImageView mQRCodeRiv;

    public static void start(Context context) {
        Intent intent = new Intent(context, CollectionQRCodeUI.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_aggregate_qrcode_layout;
    }

    @Override
    protected void initViews() {
        // The encoded content is the fixed literal, not a URL built from user or server data.
        createQRCode("jkldjg;ldkjglda;kjglkajdgl;kjdalkgjlkalkdjlkajf");
    }

    @Override
    protected void initDatas() {
        
    }

    /**
     * Both ids are wired by the generated binding; any other id is ignored.
     */
    @OnClick({R.id.set_money_tv, R.id.collection_record_btn})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.set_money_tv:
                AggregatePaymentSetMoneyUI.start(this);
                break;
            case R.id.collection_record_btn:
                AggregatePaymentCollectionRecordUI.start(this);
                break;
            default:
                break;
        }
    }

    private void createQRCode(String url) {
        //在子线程中去生成二维码
        new Thread(() -> {
            // 根据字符串生成二维码图片并显示在界面上，第二个参数为图片的大小（600*600）,第三个参数嵌入式logo
            Bitmap qrCodeBitmap = CodeUtils.createQRCode(url, 600, BitmapFactory.decodeResource(getResources(), R.mipmap.liaoyuan_logo));
            // Views may only be changed on the main thread, so the finished bitmap is posted back
            // rather than set from the worker.
            runOnUiThread(() -> mQRCodeRiv.setImageBitmap(qrCodeBitmap));
        }).start();
    }

    /**
     * Blocking network call, so it must run off the main thread, where Android rejects network
     * access. Any failure, including a malformed URL that leaves fileUrl null, is printed and
     * yields a null bitmap.
     */
    public static Bitmap getBitmap(String path) {
        Logger.i("picUrl###" + path);
        URL fileUrl = null;
        Bitmap bitmap = null;
        try {
            fileUrl = new URL(path);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        HttpURLConnection conn = null;
        InputStream is = null;
        try {

            conn = (HttpURLConnection) fileUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on success and failure alike: the stream is closed first, then the connection
            // is released.
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }

        return bitmap;
    }
}
