/*
 * Shows a merchant application as either rejected or under review, chosen by the "-1" or "1"
 * passed to start. The merchant details come from a sticky MerchantStatuEvent handled by
 * getTrainItem, which stores them and removes the sticky event. initViews reads that stored value
 * and closes the screen when it is absent. Merchant type 0 gets the personal tips layout, and any
 * other type gets the store tips layout. On rejection, the submit button leads to
 * MerchantSettleInGuideActivity and this screen finishes.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.appbase.BaseActivity;
import cn.aldarix.app.entity.MerchantStatuInfo;
import cn.aldarix.app.entity.event.MerchantStatuEvent;
import cn.aldarix.app.utils.PicassoUtils;
import cn.aldarix.app.view.CustomActionBar;

import com.makeramen.roundedimageview.RoundedImageView;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 入驻 审核中、未通过
 */
public class FinishAuthActivity extends BaseActivity {
    /**
     * Intent extra key under which start stores the state string that initViews reads.
     */
    private static final String KEY_TO_AUTH_STATE = "_KEY_TO_AUTH_STATE_";
    @BindView(R.id.custom_bar)
    CustomActionBar mActionBar;
    @BindView(R.id.auth_icon)
    RoundedImageView mAuthRiv;
    @BindView(R.id.reson)
    TextView mAuthResonTv;
    @BindView(R.id.progress_tips_tv)
    TextView mProgressTipsTv;
    @BindView(R.id.examine_reason_tv)
    TextView mExamineReasonTv;
    @BindView(R.id.submit_btn)
    Button mSubmitBtn;
    @BindView(R.id.store_tips_layout)
    LinearLayout mStoreTipsLl;
    @BindView(R.id.personal_tips_layout)
    LinearLayout mPersonalTipsLl;
    @BindView(R.id.examine_reason_layout)
    LinearLayout mExamineReasonLl;


    private String mAuthState;
    /**
     * Set only by getTrainItem. It stays null if no sticky status was posted.
     */
    MerchantStatuInfo mMerchantInfo;



    public static void start(Context context, String authState) {
        Intent starter = new Intent(context, FinishAuthActivity.class);
        starter.putExtra(KEY_TO_AUTH_STATE, authState);
        context.startActivity(starter);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_finish_auth_layout;
    }

    @Override
    protected void initViews() {
        mAuthState = getIntent().getStringExtra(KEY_TO_AUTH_STATE);
        if (mMerchantInfo == null) {
            // The sticky status is gone after recreation, so there is nothing to show.
            finish();
            return;
        }
        // A state other than "-1" or "1" matches no case, so the views keep their layout defaults.
        switch (mAuthState) {
            // A rejection shows the reason row and the resubmit button. The reason text comes from
            // getExamineReason.
            case "-1"://未通过
                mExamineReasonLl.setVisibility(View.VISIBLE);
                mSubmitBtn.setVisibility(View.VISIBLE);
                PicassoUtils.showImage(mAuthRiv, R.mipmap.icon_certificate_audit_failed);
                if (mMerchantInfo.getMerchantType() == 0) {
                    mAuthResonTv.setText("您的个人认证未通过， 如有疑问，请联系客服！");

                    mStoreTipsLl.setVisibility(View.GONE);
                    mPersonalTipsLl.setVisibility(View.VISIBLE);
                } else {
                    mAuthResonTv.setText("您的认证门店机构认证未通过， 如有疑问，请联系客服！");

                    mStoreTipsLl.setVisibility(View.VISIBLE);
                    mPersonalTipsLl.setVisibility(View.GONE);

                }
                mExamineReasonTv.setText(mMerchantInfo.getExamineReason());
                mProgressTipsTv.setText("未通过审核");
                mActionBar.setTitleText("未通过");
                break;
            // Under review, both the reason row and the resubmit button are hidden, since there is
            // no reason or resubmission to show.
            case "1"://审核中
                mExamineReasonLl.setVisibility(View.GONE);
                mSubmitBtn.setVisibility(View.GONE);
                PicassoUtils.showImage(mAuthRiv, R.mipmap.icon_authing);
                if (mMerchantInfo.getMerchantType() == 0) {
                    mAuthResonTv.setText("个人信息将在1-2个工作小时内审核完成 我们的工作人员将会和您联系，请 注意接听电话！");

                    mStoreTipsLl.setVisibility(View.GONE);
                    mPersonalTipsLl.setVisibility(View.VISIBLE);
                } else {
                    mAuthResonTv.setText("门店机构信息将在1-2个工作小时内审核完成 我们的工作人员将会和您联系，请 注意接听电话！");

                    mStoreTipsLl.setVisibility(View.VISIBLE);
                    mPersonalTipsLl.setVisibility(View.GONE);

                }

                mProgressTipsTv.setText("资料审核中…");
                mActionBar.setTitleText("审核中");

                break;
        }

    }


    @OnClick(R.id.submit_btn)
    public void onClicked(View view) {
        switch (view.getId()) {
            // Finishing after starting the guide keeps this screen out of the back stack.
            case R.id.submit_btn:
                MerchantSettleInGuideActivity.start(this);
                this.finish();
                break;
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getTrainItem(MerchantStatuEvent event) {
        this.mMerchantInfo = event.getMerchantInfo();
        EventBus.getDefault().removeStickyEvent(event);
        Logger.i(TAG + "#merchantInfo：" + event.toString());
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }
}
