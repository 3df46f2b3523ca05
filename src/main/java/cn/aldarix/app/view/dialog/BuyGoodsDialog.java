/*
 * Confirmation dialog for buying goods. It shows an optional tip text, calls onAgree when
 * confirmed and closes on either button. The caller sets the tip and the listener before showing
 * the dialog.
 */
package cn.aldarix.app.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import cn.aldarix.app.R;
import cn.aldarix.app.utils.AppHelper;
import cn.qiliuclub.utils.DisplayUtil;

/**
 * 购买商品提醒对话框
 */
public class BuyGoodsDialog extends AppCompatDialogFragment {

    private TextView dialogSureBtn;
    private TextView dialogContentTipsTv;

    public static BuyGoodsDialog getInstance() {
        BuyGoodsDialog dialog = new BuyGoodsDialog();
        return dialog;
    }

    private OnBuyGoodRightsClickListener onClickListener;

    private String contentTipsStr;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View v = getActivity().getLayoutInflater().inflate(R.layout.dialog_buy_goods_layout, null);


        dialogSureBtn = v.findViewById(R.id.dialog_sure_tv);
        dialogContentTipsTv = v.findViewById(R.id.content_tips);

        // The tip is read only while the dialog is built, so setContentTipsStr must be called
        // before showing. A null or empty tip keeps the layout's own text.
        if (!TextUtils.isEmpty(contentTipsStr))
            dialogContentTipsTv.setText(contentTipsStr);

        dialogSureBtn.setOnClickListener(v1 -> {
            if (onClickListener != null) {
                onClickListener.onAgree();
            }
            // Dismisses whether or not a listener was set.
            dismiss();
        });

        // Cancel only closes and never reaches the listener.
        v.findViewById(R.id.dialog_cancel_tv).setOnClickListener(v12 -> dismiss());

        builder.setView(v);
        Dialog dialog = builder.create();
        return dialog;
    }

    public void setContentTipsStr(String contentTipsStr) {
        this.contentTipsStr = contentTipsStr;
    }

    public OnBuyGoodRightsClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnBuyGoodRightsClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnBuyGoodRightsClickListener {
        void onAgree();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Full screen width and 420 dp tall, applied in onResume once the dialog window exists.
        getDialog().getWindow().setLayout
                (
                        AppHelper.getScreenWidth(getContext())
                        ,
                        DisplayUtil.dp2px(420)
                );
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
    }


}
