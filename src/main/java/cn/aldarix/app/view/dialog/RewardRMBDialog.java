/*
 * Collects a reward amount and a payment method, then hands the selected list position and the raw
 * amount text to the listener's onSave. The method list is rebuilt each time the view is created
 * and holds a single entry, so the only position is 0. mCurrentPosition is kept on the instance,
 * which lets the check mark be restored when the view is rebuilt. An optional title must be set
 * with setTitleStr before the dialog is shown.
 */
package cn.aldarix.app.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.ChoicePayMethodAdapter;
import cn.aldarix.app.entity.PayTypeInfo;
import cn.aldarix.app.utils.ToastUtils;
import cn.qiliuclub.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

public class RewardRMBDialog extends AppCompatDialogFragment {
    private OnSaveClickListener onClickListener;
    private String mTitleStr;
    private View mCloseView;
    private EditText dialogInputEt;
    private TextView dialogSureBtn;
    private TextView dialogTitleTv;
    RecyclerView mRecyclerView;
    private ChoicePayMethodAdapter mChoicePayMethodAdapter;
    /**
     * Shared with the adapter and reused across onCreateDialog calls, so it is cleared before
     * being filled.
     */
    List<PayTypeInfo> mPayTypeInfos = new ArrayList<>();
    /**
     * Index into mPayTypeInfos; it is reported as the pay type and reapplied to the adapter
     * whenever the view is built.
     */
    private int mCurrentPosition = 0;
    public RewardRMBDialog() {
    }

    public static RewardRMBDialog getInstance() {
        return new RewardRMBDialog();
    }

    public void setTitleStr(String titleStr
    ) {
        this.mTitleStr = titleStr;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();

        View dialogView = inflater.inflate(R.layout.dialog_service_reward_rmb, null);

        dialogTitleTv = dialogView.findViewById(R.id.title_tips_tv);
        dialogSureBtn = dialogView.findViewById(R.id.dialog_sure_tv);
        dialogInputEt = dialogView.findViewById(R.id.dialog_input_num_et);
        mRecyclerView = dialogView.findViewById(R.id.activity_pay_rv);
        mCloseView = dialogView.findViewById(R.id.close_dialog);

        // Without the clear, a second onCreateDialog on the same instance would add a duplicate
        // entry.
        mPayTypeInfos.clear();
        mPayTypeInfos.add(new PayTypeInfo(1, "微信", R.mipmap.icon_wechat_pay));
        mChoicePayMethodAdapter = new ChoicePayMethodAdapter(R.layout.item_choice_pay_method, mPayTypeInfos);
        mRecyclerView.setLayoutManager(RecyclerViewUtils.getVerLinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mChoicePayMethodAdapter);
        // Marks the remembered row before any click, so the first row shows as selected by
        // default.
        mChoicePayMethodAdapter.setItemChecked(mCurrentPosition);
        mChoicePayMethodAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the row that is already selected returns early, so the adapter is not
            // refreshed again.
            if (mCurrentPosition == position) {
                return;
            }
            mCurrentPosition = position;
            mChoicePayMethodAdapter.setItemChecked(position);
        });


        if (!TextUtils.isEmpty(mTitleStr)) {
            dialogTitleTv.setText(mTitleStr);
        }

        mCloseView.setOnClickListener(v -> {
            dismiss();
        });

        dialogSureBtn.setOnClickListener(v -> {
            // Only emptiness is checked; no numeric or range check is done here, and the listener
            // receives the text exactly as typed.
            if (TextUtils.isEmpty(dialogInputEt.getText().toString())) {
                ToastUtils.showShort("请输入金额!");
                return;
            }

            if (onClickListener != null) {
                // payType is the list position (0 for the single entry), not the 1 passed as the
                // first PayTypeInfo argument.
                onClickListener.onSave(mCurrentPosition, dialogInputEt.getText().toString());
            }

            dismiss();
        });


        builder.setView(dialogView);
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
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
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
    }

    public interface OnSaveClickListener {
        void onSave(int payType, String amount);
    }
}
