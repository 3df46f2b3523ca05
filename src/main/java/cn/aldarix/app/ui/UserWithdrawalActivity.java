/*
 * Withdrawal screen with two actions. One opens a chooser of three payout methods; the choice
 * comes back through onChoiceWithdrawalMethodCallback and is shown as a toast. The submit button
 * opens a password dialog, and confirming it leads to a success dialog. The chooser list is
 * rebuilt each time it opens.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.appbase.BaseActivity;
import cn.aldarix.app.entity.PayTypeInfo;
import cn.aldarix.app.utils.ToastUtils;
import cn.aldarix.app.utils.WithdrawalMethodChoiceHelper;
import cn.aldarix.app.view.dialog.InputPwdDialog;
import cn.aldarix.app.view.dialog.WithdrawalSuccessDialog;

import java.util.ArrayList;
import java.util.List;

public class UserWithdrawalActivity extends BaseActivity
        implements WithdrawalMethodChoiceHelper.WithdrawalMethodBuilder.OnWithdrawalMethodCallback {

    @BindView(R.id.change_withdrawal_method_tv)
    TextView mWithdrawalMethodTv;

    /**
     * One list reused by every chooser opening; it is cleared before refilling.
     */
    List<PayTypeInfo> mPayTypeInfos = new ArrayList<>();


    /**
     * 启动当前UI
     *
     * @param context
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, UserWithdrawalActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {

    }

    @OnClick({R.id.change_withdrawal_method_tv, R.id.submit_btn})
    public void onClicked(View v) {
        switch (v.getId()) {
            case R.id.change_withdrawal_method_tv:
                // Passes null, so the builder is given no parent view.
                showWithdrawalMethodDialog(null);
                break;
            case R.id.submit_btn:
                showInputPwdDialog();
                break;
        }
    }

    private void showWithdrawalMethodDialog(View parentView) {


        // Without clear, each tap would append three more entries, e.g. six after the second tap.
        mPayTypeInfos.clear();
        mPayTypeInfos.add(new PayTypeInfo(0,"银行卡", R.mipmap.icon_wechat_pay));
        mPayTypeInfos.add(new PayTypeInfo(1,"微信", R.mipmap.icon_wechat_pay));
        mPayTypeInfos.add(new PayTypeInfo(2,"支付宝", R.mipmap.icon_ali_pay));
        // The activity is passed twice to setActivity; this class implements the builder's
        // callback interface, through which the chosen item comes back.
        new WithdrawalMethodChoiceHelper.WithdrawalMethodBuilder()
                .setActivity(this, this)
                .setParent(parentView)
                .setTitle("请选择您要提现的方式")
                .build(mPayTypeInfos);
    }

    private void showInputPwdDialog() {
        // Created with an empty string argument to getInstance.
        InputPwdDialog dialog = InputPwdDialog.getInstance("");
        dialog.setOnClickListener(new InputPwdDialog.OnSaveClickListener() {
            @Override
            public void onSave(String pwd, String messageCode) {
                // Confirming the password dialog goes straight to the success dialog.
                showWithdrawalSuccessDialog();
            }

            @Override
            public void sendMsg(String phone) {

            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }


    @Override
    public void onChoiceWithdrawalMethodCallback(PayTypeInfo item) {
        // The toast text is the chosen item's title followed by 支付.
        ToastUtils.showShort(item.getTitle() + "支付");
    }

    private void showWithdrawalSuccessDialog() {
        WithdrawalSuccessDialog dialog = WithdrawalSuccessDialog.getInstance();
        // Passing null sets no click listener on the success dialog.
        dialog.setOnClickListener(null);
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_user_wallet_withdrawal_layout;
    }

    @Override
    protected void initDatas() {

    }
}
