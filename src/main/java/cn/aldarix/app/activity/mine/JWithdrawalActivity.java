package cn.aldarix.app.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JAccountBean;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.math.BigDecimal;
import java.util.List;

/**
 * Withdraws from the balance ("money", handed over by JMyIncomeActivity) to a withdrawal account:
 * the first account is preselected, the account row picks another. Success finishes with result
 * 1001 so that the income screen reloads the balance.
 */
public class JWithdrawalActivity extends JBaseActivity {

    RxTitle rxTitle;
    TextView tvTip1;
    ImageView ivType;
    TextView tvType;
    TextView tvName;
    RelativeLayout rlAccount;
    TextView tvServerMoney;
    TextView tv_Use;
    EditText etMoney;
    TextView tvAll;
    Button btnCommit;

    private Handler handler;
    private String money;
    private String accountId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jwithdrawal;
    }

    @Override
    protected void initViews() {
        money = getIntent().getStringExtra("money");
        rxTitle.setTitle("提现");
        rxTitle.setLeftFinish(activity);
        rxTitle.setRightText("提现记录");
        rxTitle.setRightTextVisibility(true);
        rxTitle.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxActivityTool.skipActivity(context, JWithdrawalListActivity.class);
            }
        });
        tv_Use.setText("可用余额 ¥" + money);
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 10023:
                        ApiResponse<List<JAccountBean>> accounts = new ApiResponse<>((String) msg.obj, new TypeReference<List<JAccountBean>>() {
                        });
                        if (accounts.getFlag().equals("0") && accounts.getData() != null && accounts.getData().size() > 0) {
                            JAccountBean first = accounts.getData().get(0);
                            showAccount(first.getId(), first.getName(), first.getType());
                        }
                        break;
                    case 10024:
                        ApiResponse response = new ApiResponse((String) msg.obj, new TypeReference<String>() {
                        });
                        if (response.getFlag().equals("0")) {
                            RxToast.normal("提现申请已提交");
                            setResult(1001);
                            finish();
                        } else {
                            RxToast.normal(response.getMessage());
                        }
                        break;
                }
            }
        };
        new HttpRequest(MyApplication.getInstance(), handler)
                .setSerletUrlPattern("server-pay/payAccount/getMylist")
                .setMethod(HttpRequest.METHOD_POST)
                .setAddHeadFlag(true)
                .setSUCCESS(10023)
                .getData();
    }

    private void showAccount(String id, String name, String type) {
        accountId = id;
        if ("WX".equals(type)) {
            ivType.setImageResource(R.mipmap.item_wechat);
            tvType.setText("微信");
        } else {
            ivType.setImageResource(R.mipmap.item_alipay);
            tvType.setText("支付宝");
        }
        tvName.setText(name);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1002 && resultCode == 1001) {
            showAccount(data.getStringExtra("id"), data.getStringExtra("name"), data.getStringExtra("type"));
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_account:
                Bundle bundle = new Bundle();
                bundle.putBoolean("select", true);
                RxActivityTool.skipActivityForResult(activity, JAccountActivity.class, bundle, 1002);
                break;
            case R.id.tv_all:
                etMoney.setText(money);
                break;
            case R.id.btn_commit:
                String amount = etMoney.getText().toString().trim();
                if (accountId == null) {
                    RxToast.normal("请选择提现账户");
                } else if (TextUtils.isEmpty(amount) || new BigDecimal(amount).signum() <= 0) {
                    RxToast.normal("请输入提现金额");
                } else if (new BigDecimal(amount).compareTo(new BigDecimal(money)) > 0) {
                    RxToast.normal("提现金额不能大于可用余额");
                } else {
                    new HttpRequest(MyApplication.getInstance(), handler)
                            .setSerletUrlPattern("server-pay/payBalanceCash/save")
                            .setMethod(HttpRequest.METHOD_POST)
                            .setAddHeadFlag(true)
                            .addObj("accountId", accountId)
                            .addObj("amount", amount)
                            .setSUCCESS(10024)
                            .getData();
                }
                break;
        }
    }

    @Override
    public Handler setHandler() {
        return handler;
    }
}
