/*
 * Shows a payment-code screen with a QR code built from a fixed text and a barcode built from a
 * fixed digit string. Each bitmap is generated on its own background thread and then posted to the
 * UI thread, so the two images may appear in either order.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import butterknife.BindView;

import cn.aldarix.app.R;
import cn.aldarix.app.appbase.BaseActivity;
import cn.aldarix.app.view.CustomActionBar;
import cn.aldarix.app.zxing.util.CodeUtils;

import com.makeramen.roundedimageview.RoundedImageView;

public class PaymentCodeActivity extends BaseActivity {


    @BindView(R.id.custom_bar)
    CustomActionBar mActionBar;
    @BindView(R.id.barcode_imageview)
    ImageView mBarCodeIv;
    @BindView(R.id.payment_qrcode_tv)
    RoundedImageView mQRCodeRiv;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PaymentCodeActivity.class));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_payment_code_layout;
    }

    @Override
    protected void initViews() {
        mActionBar.setTitleText("付款码");
        // Fixed payload that is encoded into the QR code.
        String qrcodeText = "通用产品代码符号，亦称“条形码”，印在出售的商品上，其中含有计算机能识别的信息。\n\nThe Universal Product Code symbol, also known as the ‘ bar code ’, is printed on products for sale and contains information that a computer can read. ";
        createQRCode(qrcodeText);
        createBarCode("245245165354354616541341341");
    }

    @Override
    protected void initDatas() {

    }


    /**
     * Encodes the text into a QR bitmap off the main thread, with a size argument of 600, then
     * sets it on the rounded image view.
     */
    private void createQRCode(String qrcodeText) {
        new Thread(() -> {
            Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.liaoyuan_logo);
            Bitmap bitmap = CodeUtils.createQRCode(qrcodeText, 600);
            runOnUiThread(() -> {//注意只有主线程才能刷新UI
                mQRCodeRiv.setImageBitmap(bitmap);
            });
        }).start();
    }

    private void createBarCode(String content) {
        new Thread(() -> {
            // Builds the barcode bitmap off the main thread with arguments 800, 380 and true, then
            // shows it in mBarCodeIv.
            Bitmap barCodeBitmap = CodeUtils.createBarCode(content, 800, 380, true);
            runOnUiThread(() -> {//注意只有主线程才能刷新UI
                mBarCodeIv.setImageBitmap(barCodeBitmap);
            });
        }).start();
    }
}
