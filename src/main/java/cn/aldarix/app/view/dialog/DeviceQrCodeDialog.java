/*
 * Dialog that shows a device's name, number and QR code and can save a screenshot of them. The
 * DeviceInfo travels as JSON in the fragment arguments and is parsed back in onCreateDialog. For
 * pattern 72 the QR image is loaded from the upload host. For other patterns a code is generated
 * on a background thread and posted to the view on the UI thread.
 */
package cn.aldarix.app.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.widget.NestedScrollView;

import cn.aldarix.app.R;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.entity.DeviceInfo;
import cn.aldarix.app.entity.GoodOrderQrCodeInfo;
import cn.aldarix.app.utils.AppHelper;
import cn.aldarix.app.utils.BitmapUtils;
import cn.aldarix.app.utils.PicassoUtils;
import cn.aldarix.app.zxing.util.CodeUtils;
import cn.qiliuclub.lib_utils.ThreadUtils;
import cn.qiliuclub.lib_utils.ToastUtils;
import cn.qiliuclub.utils.DisplayUtil;

import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;

public class DeviceQrCodeDialog extends AppCompatDialogFragment {


    private TextView dialogSureBtn;

    public static DeviceQrCodeDialog getInstance(DeviceInfo info) {
        DeviceQrCodeDialog dialog = new DeviceQrCodeDialog(info);
        return dialog;
    }

    private OnSaveClickListener onClickListener;
    DeviceInfo mDeviceInfo;
    private TextView mDeviceNameTv;
    private TextView mDeviceNoTv;
    RoundedImageView mQRCodeRiv;
    NestedScrollView qrNsl;
    private View mCloseView;

    /**
     * The no-argument constructor lets the system recreate the fragment. The info then comes from
     * the saved arguments, not from this constructor.
     */
    public DeviceQrCodeDialog() {
    }

    /**
     * The info goes into the arguments, so a dialog that the system recreates reads it again.
     */
    public DeviceQrCodeDialog(DeviceInfo info) {
        Bundle args = new Bundle();
        args.putString("device_info", new Gson().toJson(info));
        setArguments(args);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View v = getActivity().getLayoutInflater().inflate(R.layout.dialog_device_qrcode, null);

        dialogSureBtn = v.findViewById(R.id.dialog_sure_tv);

        mDeviceNameTv = v.findViewById(R.id.device_name_tv);
        mDeviceNoTv = v.findViewById(R.id.device_no_tv);
        mQRCodeRiv = v.findViewById(R.id.device_qrcode_riv);
        qrNsl = v.findViewById(R.id.qr_nsl);
        mCloseView = v.findViewById(R.id.close_dialog);

        // Reads the device back from the arguments, not from a field, so a recreated dialog shows
        // the same device.
        mDeviceInfo = new Gson().fromJson(getArguments().getString("device_info"), DeviceInfo.class);
        mDeviceNameTv.setText(mDeviceInfo.getDeviceInfoName());
        mDeviceNoTv.setText("设备标号：" + mDeviceInfo.getDeviceInfoNumber());

        //模式 72 使用附加信息中已有的二维码图片，其余模式本地生成二维码
        if (72 == mDeviceInfo.getDevicePattern()) {
            GoodOrderQrCodeInfo orderQrCodeInfo = new Gson().fromJson(mDeviceInfo.getExtraInfo(), GoodOrderQrCodeInfo.class);
            // The image path in the extra info is relative and gets the upload host prepended.
            PicassoUtils.showDeviceImage(mQRCodeRiv, Constant.BASE_UPLOAD_HOST_URL + orderQrCodeInfo.getDeviceQrCodeImage());
        } else {
            // Builds the JSON by concatenation, with both values unquoted. For example, goods id 5
            // and device id 12 give {"deviceBindGoodId":5,"deviceId":12}.
            String deviceInfo = "{" + "\"deviceBindGoodId\":" + mDeviceInfo.getQrCodeGoodsId() + ",\"deviceId\":" + mDeviceInfo.getId() + "}";
            createQRCode(deviceInfo);
        }

        mCloseView.setOnClickListener(v1 -> dismiss());
        // The bitmap is taken of the whole scroll view, so the saved picture holds the name,
        // number and code together. A null path means saving failed.
        dialogSureBtn.setOnClickListener(v13 -> {
            //保存二维码到本地
            String path = BitmapUtils.savePictureToLocal(BitmapUtils.shotNestedScrollView(qrNsl));
            ToastUtils.showShort(path == null ? "图片保存失败" : "图片已保存至" + path);
        });

        builder.setView(v);
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    private void createQRCode(String content) {
        // Generation runs off the main thread. Only the final setImageBitmap is posted back,
        // because views may be touched only on the UI thread.
        new Thread(() -> {
            Bitmap logoBmp = BitmapFactory.decodeResource(getResources(), R.mipmap.liaoyuan_logo);
            Bitmap qrCodeBmp = CodeUtils.createQRCode(content
                    , 600
            );
            ThreadUtils.runOnUiThread(() -> mQRCodeRiv.setImageBitmap(qrCodeBmp));
        }).start();
    }

    public OnSaveClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnSaveClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnSaveClickListener {
        void onSave();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Full screen width and 560 dp tall, set once the window exists in onResume.
        getDialog().getWindow().setLayout
                (
                        AppHelper.getScreenWidth(getContext())
                        ,
                        DisplayUtil.dp2px(560)
                );
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
    }
}
