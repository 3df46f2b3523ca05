/*
 * Shows the user's balance, fetched through a Handler (message 0 sends the request and the reply
 * is handled as 10023), and keeps the amount and the password flag from that reply. Both buttons
 * depend on the flag: while it is "0" they send the user to the phone-code check first; otherwise
 * withdraw opens the withdrawal screen with the amount, and manage opens the account screen. Until
 * a successful reply arrives, both buttons only show a toast. Returning with code 1000 and result
 * 1001 fetches the balance again.
 */
package cn.aldarix.app.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JMoneyBean;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

public class JMyIncomeActivity extends JBaseActivity {
	@BindView(R.id.rxtitle)
	RxTitle rxTitle;
	@BindView(R.id.tv_money)
	TextView tvMoney;
	@BindView(R.id.tv_withdrawal)
	TextView tvWithdrawal;
	@BindView(R.id.tv_manager)
	TextView tvManager;
	/**
	 * Null until the first successful balance reply, and used by `onViewClicked` to tell whether
	 * data has arrived yet.
	 */
	private String pwdFlag;
	/**
	 * Kept as the string from the reply, and passed on to the withdrawal screen.
	 */
	private String amount;
	private Handler handler;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_myincome;
	}

	@Override
	protected void initViews() {
		rxTitle.setTitle("收入情况");
		rxTitle.setLeftFinish(activity);
		rxTitle.setRightText("明细");
		rxTitle.setRightTextVisibility(true);
		rxTitle.setElevation(0);
		rxTitle.setRightTextOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				RxActivityTool.skipActivity(context, JDetailActivity.class);
			}
		});
	}

	@Override
	@SuppressLint("HandlerLeak")
	protected void loadDatas() {
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
					case 0:
						new HttpRequest(MyApplication.getInstance(), handler)
								.setSerletUrlPattern("server-pay/payBalance/getBalance")
								.setMethod(HttpRequest.METHOD_GET)
								.setAddHeadFlag(true)
								.setSUCCESS(10023)
								.getData();
						break;
					case 10023:
						ApiResponse response=new ApiResponse((String) msg.obj, new TypeReference<JMoneyBean>() {
						});
						if(response.getFlag().equals("0")){
							JMoneyBean data = (JMoneyBean) response.getData();
							amount = data.getAmount();
							tvMoney.setText(amount);
							pwdFlag = data.getIsPwd();//0 未设置
						}else {
							RxToast.normal(response.getMessage());
						}
						break;
				}
			}
		};
		handler.sendEmptyMessage(0);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode==1000&&resultCode==1001){
			// Fetches the balance again, for example after a withdrawal or after a password has
			// been set.
			handler.sendEmptyMessage(0);
		}
	}

	@OnClick({R.id.tv_withdrawal, R.id.tv_manager})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_withdrawal:
				if (pwdFlag==null){
					RxToast.normal("未获取到数据，请稍后尝试！");
					return;
				}
				// Any value other than "0" is treated as a set password.
				if (pwdFlag.equals("0")){
					RxActivityTool.skipActivityForResult(activity, JCheckPhoneCodeActivity.class,1000);
				}else {
					Bundle bundle = new Bundle();
					bundle.putString("money", amount);
					RxActivityTool.skipActivityForResult(activity, JWithdrawalActivity.class,bundle,1000);
				}
				break;
			case R.id.tv_manager:
				if (pwdFlag==null){
					RxToast.normal("未获取到数据，请稍后尝试！");
					return;
				}
				if (pwdFlag.equals("0")){
					RxActivityTool.skipActivityForResult(activity, JCheckPhoneCodeActivity.class,1000);
				}else {
					RxActivityTool.skipActivity(activity, JAccountActivity.class);
				}
				break;
		}
	}

	@Override
	public Handler setHandler() {
		return handler;
	}
}
