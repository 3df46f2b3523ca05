/*
 * Builds a dialog card for one service order. getInstance copies the write-off code and the
 * category name from ServiceInfo into the fragment arguments. onCreateDialog reads them back to
 * fill the name text, the code text and a QR bitmap made by CodeUtils. The save button captures
 * the NestedScrollView holding the card, passes the capture to BitmapUtils.savePictureToLocal,
 * toasts based on the returned path and then notifies the listener. The close button only
 * dismisses the dialog.
 */
package cn.aldarix.app.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.widget.NestedScrollView;

import cn.aldarix.app.R;
import cn.aldarix.app.entity.ServiceInfo;
import cn.aldarix.app.utils.BitmapUtils;
import cn.aldarix.app.zxing.util.CodeUtils;
import cn.qiliuclub.lib_utils.ToastUtils;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Shows the write-off code of a service order as text and as a QR code. The QR code holds
 * "疗源劵码编号：" + code, the form the merchant's scanner (ui.CaptureActivity) writes off. Save
 * stores a picture of the card and then calls the listener.
 */
public class ServiceQrCodeDialog extends AppCompatDialogFragment {

    private OnSaveClickListener onClickListener;

    public static ServiceQrCodeDialog getInstance(ServiceInfo info) {
        ServiceQrCodeDialog dialog = new ServiceQrCodeDialog();
        Bundle args = new Bundle();
        // Arguments are restored when the fragment is recreated, so the code and the name are kept
        // here rather than in fields.
        args.putString("write_off_code", info.getWriteOffCode());
        args.putCharSequence("category_name", info.getCustomerServiceCategoryName());
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View v = getActivity().getLayoutInflater().inflate(R.layout.dialog_device_qrcode, null);

        TextView nameTv = v.findViewById(R.id.device_name_tv);
        TextView codeTv = v.findViewById(R.id.device_no_tv);
        RoundedImageView qrCodeRiv = v.findViewById(R.id.device_qrcode_riv);
        NestedScrollView qrNsl = v.findViewById(R.id.qr_nsl);

        Bundle args = getArguments();
        // With code "A1", the text view shows "劵码：A1" and the QR payload is "疗源劵码编号：A1".
        String code = args.getString("write_off_code");
        nameTv.setText(args.getCharSequence("category_name"));
        codeTv.setText("劵码：" + code);
        qrCodeRiv.setImageBitmap(CodeUtils.createQRCode("疗源劵码编号：" + code, 600));

        v.findViewById(R.id.close_dialog).setOnClickListener(v1 -> dismiss());
        v.findViewById(R.id.dialog_sure_tv).setOnClickListener(v1 -> {
            // A null path is reported as a failed save. The listener is called after the toast
            // whether the save succeeded or not.
            String path = BitmapUtils.savePictureToLocal(BitmapUtils.shotNestedScrollView(qrNsl));
            ToastUtils.showShort(path == null ? "图片保存失败" : "图片已保存至" + path);
            if (onClickListener != null) {
                onClickListener.onSave();
            }
        });

        builder.setView(v);
        Dialog dialog = builder.create();
        // A touch outside the card dismisses it as well, in addition to the close button.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    public void setOnClickListener(OnSaveClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnSaveClickListener {
        void onSave();
    }
}
