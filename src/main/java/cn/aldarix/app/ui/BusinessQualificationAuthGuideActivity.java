/*
 * Shows a merchant's qualification hub and sends the user on to one of three upload screens. The
 * merchant record arrives through a sticky EventBus event caught by getTrainItem, or from saved
 * instance state after re-creation. It must be in mMerchantInfo before initViews fills the name
 * and legal-representative rows. Clicking a section repeats the pattern: the record is posted as a
 * new sticky event and the next activity is started to pick it up. context() is the only
 * controller callback with a body.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.controllers.CertificationController;
import cn.aldarix.app.entity.EnterpriseTypeInfo;
import cn.aldarix.app.entity.MerchantStatuInfo;
import cn.aldarix.app.entity.QualifiationInfo;
import cn.aldarix.app.entity.UserAuthenInfo;
import cn.aldarix.app.entity.event.QualificationAuthEvent;
import cn.aldarix.app.entity.event.QualificationIdCardEvent;
import cn.aldarix.app.entity.event.QualificationMerchantEvent;
import cn.aldarix.app.entity.event.QualificationOnJopEvent;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.CertificationPresenter;
import cn.aldarix.app.view.CustomActionBar;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BusinessQualificationAuthGuideActivity extends BasePresenterActivity<CertificationPresenter>
        implements CertificationController.View, CustomActionBar.OnActionBarClickListerner {
    /**
     * Intent extra key for the user type passed to start; KEY_MERCHANT_INFO is the Bundle key for
     * the JSON copy of the merchant.
     */
    private static final String KEY_TO_USER_TYPE = "_KEY_TO_USER_TYPE_";
    private static final String KEY_MERCHANT_INFO = "_KEY_MERCHANT_INFO_";

    @BindView(R.id.legal_representative)
    TextView mLegalRepresentativeTv;
    @BindView(R.id.merchant_name_tv)
    TextView mMerchantNameTv;
    @BindView(R.id.custom_bar)
    CustomActionBar mActionBar;
    @BindView(R.id.business_license_layout)
    LinearLayout mBusinessLicenseLl;
    @BindView(R.id.onjop_update_layout)
    LinearLayout mOnjopUpdateLl;
    private int mUserType;
    MerchantStatuInfo mMerchantInfo;

    /**
     * Being sticky, this also receives a QualificationAuthEvent posted before the activity
     * registered; removing it afterwards keeps later subscribers from getting the same merchant
     * again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getTrainItem(QualificationAuthEvent info) {
        mMerchantInfo = info.getInfo();
        EventBus.getDefault().removeStickyEvent(info);
        Logger.i(TAG + "#merchantInfo：" + info.toString());

    }

    /**
     * Made again after a rotation, the screen takes the merchant from its saved state, since the
     * sticky event was removed on first delivery.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Restoring before super.onCreate means the field is set before any of the base class's
        // setup runs; Gson turns the saved JSON back into a MerchantStatuInfo.
        if (savedInstanceState != null) {
            mMerchantInfo = new Gson().fromJson(savedInstanceState.getString(KEY_MERCHANT_INFO), MerchantStatuInfo.class);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null merchant is written as the JSON text null, which Gson reads back as null.
        outState.putString(KEY_MERCHANT_INFO, new Gson().toJson(mMerchantInfo));
    }

    /**
     * The intent carries only the user type, so callers must also post a sticky
     * QualificationAuthEvent for the merchant record.
     */
    public static void start(Context context, int userType) {
        Intent starter = new Intent(context, BusinessQualificationAuthGuideActivity.class);
        starter.putExtra(KEY_TO_USER_TYPE, userType);
        context.startActivity(starter);
    }

    @Override
    protected CertificationPresenter setPresenter() {
        return new CertificationPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_business_qualification_auth_guide_layout;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initViews() {
        // A missing extra gives -1.
        mUserType = getIntent().getIntExtra(KEY_TO_USER_TYPE, -1);
        mActionBar.setTitleText("商家资质");
        mMerchantNameTv.setText(mMerchantInfo.getMerchantName());
        // Type 0 hides the license and on-job upload sections and shows the representative name
        // bare. Any other type shows both sections and prefixes the name with a label, so a
        // representative X appears as "法人：X".
        if(mMerchantInfo.getMerchantType() == 0){
            mBusinessLicenseLl.setVisibility(View.GONE);
            mOnjopUpdateLl.setVisibility(View.GONE);
            mLegalRepresentativeTv.setText(mMerchantInfo.getLegalRepresentative());
        }else {
            mLegalRepresentativeTv.setText("法人：" + mMerchantInfo.getLegalRepresentative());
            mBusinessLicenseLl.setVisibility(View.VISIBLE);
            mOnjopUpdateLl.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.onjop_update_layout,R.id.business_license_layout,R.id.idcard_auth_layout})
    public void onClicked(View v){
        switch (v.getId()){
            case R.id.onjop_update_layout:
                // Each branch posts the sticky event before starting the activity, so the event is
                // already waiting when the new screen registers. The ID-card section is never
                // hidden, so it is reachable for every merchant type.
                EventBus.getDefault().postSticky(new QualificationOnJopEvent(mMerchantInfo));
                OnJopLicenseUpdateActivity.start(this);
                break;
            case R.id.idcard_auth_layout:
                EventBus.getDefault().postSticky(new QualificationIdCardEvent(mMerchantInfo));
                BusinessIDCardAuthActivity.start(this);
                break;
            case R.id.business_license_layout:
                EventBus.getDefault().postSticky(new QualificationMerchantEvent(mMerchantInfo));
                BusinessLicenseAuthActivity.start(this);
                break;

        }
    }

    @Override
    protected void initDatas() {

    }

    @Override
    public FragmentActivity context() {
        return this;
    }

    @Override
    public void callbackFileUrl(String url) {

    }

    @Override
    public void callbackFilesUrl(List<String> filesUrl) {

    }

    @Override
    public void showEnterpriseTypes(List<EnterpriseTypeInfo> types) {

    }

    @Override
    public void showSubmitSuccess() {

    }

    @Override
    public void showUserAuthenInfo(UserAuthenInfo info) {

    }

    @Override
    public void showQualifiationList(List<QualifiationInfo> list) {

    }

    @Override
    public void showQualifiationDetails(QualifiationInfo info) {

    }

    /**
     * Only action code 8 closes the screen; every code returns false.
     */
    @Override
    public boolean onActionBarClickListener(int i) {
        switch (i){
            case 8:
                finish();
                break;
        }
        return false;
    }

}
