/*
 * Offers three ways to settle in as a merchant and opens the matching flow on a tap. The binding
 * class routes the three layouts' clicks to onClicked, which switches on the view id. Any other id
 * matches no case and does nothing.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.appbase.BaseActivity;
import cn.aldarix.app.entity.AuthenticationLicenseInfo;
import cn.aldarix.app.view.CustomActionBar;

/**
 * 商家入驻: choose how to settle in. A personal store goes to the personal certification, an
 * agency to the agency certification, a technician through ID card and on-job certificate.
 */
public class MerchantSettleInGuideActivity extends BaseActivity {

    @BindView(R.id.custom_bar)
    CustomActionBar mActionBar;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MerchantSettleInGuideActivity.class));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_merchant_settle_in_guide_layout;
    }

    @Override
    protected void initViews() {
        mActionBar.setTitleText("商家入驻");
    }

    @Override
    protected void initDatas() {

    }

    /**
     * Only these three ids reach onClicked. A new case also needs its id added to this annotation.
     */
    @OnClick({R.id.personal_store_layout, R.id.agency_store_layout, R.id.technician_layout})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.personal_store_layout:
                PersonalStoreCertificationActivity.start(this);
                break;
            case R.id.agency_store_layout:
                AgencylStoreCertificationActivity.start(this);
                break;
            case R.id.technician_layout:
                // The technician path passes a fresh, empty AuthenticationLicenseInfo to the
                // ID-card screen rather than one carried over.
                AuthenticationIDCardAuthActivity.start(this, new AuthenticationLicenseInfo());
                break;
        }
    }
}
