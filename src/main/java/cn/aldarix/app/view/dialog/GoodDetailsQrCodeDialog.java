/*
 * Shows a goods item's name and its QR code image in a dialog, and lets the user save a capture of
 * the scrollable content to local storage. The item is turned into JSON and stored in the fragment
 * arguments by the one-argument constructor, then parsed back in onCreateDialog. This lets the
 * data survive when the framework recreates the fragment through the empty constructor.
 * onCreateDialog builds and fills the view, and onResume sizes the window once the dialog is on
 * screen.
 */
package cn.aldarix.app.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.widget.NestedScrollView;

import cn.aldarix.app.R;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.entity.GoodDetailsInfo;
import cn.aldarix.app.utils.AppHelper;
import cn.aldarix.app.utils.BitmapUtils;
import cn.aldarix.app.utils.PicassoUtils;
import cn.aldarix.app.zxing.util.CodeUtils;
import cn.qiliuclub.lib_utils.ThreadUtils;
import cn.qiliuclub.lib_utils.ToastUtils;
import cn.qiliuclub.utils.DisplayUtil;

import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;

public class GoodDetailsQrCodeDialog extends AppCompatDialogFragment {
    private OnSaveClickListener onClickListener;
    private View mCloseView;
    private TextView dialogSureBtn;
    private TextView mDeviceNameTv;
    private TextView mDeviceNoTv;
    RoundedImageView mQRCodeRiv;
    NestedScrollView qrNsl;
    GoodDetailsInfo mGoodInfo;
    /**
     * The framework recreates fragments through a public no-argument constructor; the restored
     * arguments still carry "good_info" for onCreateDialog.
     */
    public GoodDetailsQrCodeDialog() {
    }

    public GoodDetailsQrCodeDialog(GoodDetailsInfo mGoodInfo){
        Bundle args = new Bundle();
        // The key must match the one read in onCreateDialog; a JSON string lets the whole object
        // fit into a plain Bundle entry.
        args.putString("good_info", new Gson().toJson(mGoodInfo));
        setArguments(args);
    }
    public static GoodDetailsQrCodeDialog getInstance(GoodDetailsInfo mGoodInfo) {
        return new GoodDetailsQrCodeDialog(mGoodInfo);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();

        View dialogView = inflater.inflate(R.layout.dialog_good_qrcode, null);

        dialogSureBtn = dialogView.findViewById(R.id.dialog_sure_tv);
        mDeviceNameTv = dialogView.findViewById(R.id.device_name_tv);
        mDeviceNoTv = dialogView.findViewById(R.id.device_no_tv);
        mQRCodeRiv = dialogView.findViewById(R.id.device_qrcode_riv);
        qrNsl = dialogView.findViewById(R.id.qr_nsl);
        mCloseView = dialogView.findViewById(R.id.close_dialog);


        // getArguments() holds "good_info" only when the dialog was built through getInstance or
        // the one-argument constructor. The parsed item must also have non-null order extension
        // info for the next lines.
        mGoodInfo = new Gson().fromJson(getArguments().getString("good_info"), GoodDetailsInfo.class);
        mDeviceNameTv.setText(mGoodInfo.getGoodsName());
        // The stored image path is relative, so it is prefixed with Constant.BASE_UPLOAD_HOST_URL
        // before Picasso loads it into the rounded view.
        PicassoUtils.showGoodImage(mQRCodeRiv, Constant.BASE_UPLOAD_HOST_URL+mGoodInfo.getOrderExtInfo().getUserQRCodeImg());

        mCloseView.setOnClickListener(v -> dismiss());

        dialogSureBtn.setOnClickListener(v->{
            // The captured bitmap of qrNsl is written out, and savePictureToLocal's return value
            // picks the toast: null shows the failure text, and any path is appended to the
            // success text.
            String path = BitmapUtils.savePictureToLocal( BitmapUtils.shotNestedScrollView(qrNsl));
            ToastUtils.showShort(path == null ? "图片保存失败" : "图片已保存至"+path);
        });

        builder.setView(dialogView);

        return builder.create();
    }

    /**
     * Builds a 600-pixel QR bitmap for the given text on a new thread, then posts it back through
     * ThreadUtils.runOnUiThread, because the ImageView may only be touched on the main thread.
     */
    private  void createQRCode(String s){
        new Thread(() -> {
            //根据文本生成二维码bitmap图片并将bitmap显示在ImageView上。
            final int qrCodeNum = 600;
            //获取需要生成二维码的文本
            String content =s;
            BitmapFactory.decodeResource(getResources(), R.mipmap.liaoyuan_logo);
            Bitmap bitmap = CodeUtils.createQRCode(content, qrCodeNum);
            ThreadUtils.runOnUiThread(() -> mQRCodeRiv.setImageBitmap(bitmap));

        }).start();
    }

    public OnSaveClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnSaveClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sized in onResume, once the dialog is showing: full screen width in pixels by 500dp
        // converted to pixels.
        getDialog().getWindow().setLayout(AppHelper.getScreenWidth(getContext()), DisplayUtil.dp2px(500));
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
    }
    public interface OnSaveClickListener {
        void onSave();
    }
}
