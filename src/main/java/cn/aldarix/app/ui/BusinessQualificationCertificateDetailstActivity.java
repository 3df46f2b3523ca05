/*
 * Shows the review state of one qualification certificate. start puts the certificate id in the
 * intent, initViews reads it and asks the presenter for details. The presenter's answer comes back
 * through showQualifiationDetails, which sets the title, icon, message and button for that state.
 * When review failed, the submit button leads to the certificate input screen. context() is the
 * only other controller callback with a body.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.controllers.CertificationController;
import cn.aldarix.app.entity.EnterpriseTypeInfo;
import cn.aldarix.app.entity.QualifiationInfo;
import cn.aldarix.app.entity.UserAuthenInfo;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.CertificationPresenter;
import cn.aldarix.app.utils.PicassoUtils;
import cn.aldarix.app.view.CustomActionBar;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class BusinessQualificationCertificateDetailstActivity extends BasePresenterActivity<CertificationPresenter>
        implements CertificationController.View {
    private static final String KEY_TO_CERTIFICATE_ID = "_KEY_TO_CERTIFICATE_ID_";
    @BindView(R.id.certificate_state_tv)
    TextView mCertificateStateTv;
    @BindView(R.id.certificate_audit_icon)
    RoundedImageView mCertificateRiv;
    @BindView(R.id.custom_bar)
    CustomActionBar mCustomActionBar;
    @BindView(R.id.certificate_reason_ll)
    LinearLayout mCertificateReasonLl;
    @BindView(R.id.submit_btn)
    Button mSubmitBtn;
    private int mCertificateId;

    /**
     * certificateID travels as an int extra under KEY_TO_CERTIFICATE_ID.
     */
    public static void start(Context context, int certificateID) {
        Intent starter = new Intent(context, BusinessQualificationCertificateDetailstActivity.class);
        starter.putExtra(KEY_TO_CERTIFICATE_ID, certificateID);
        context.startActivity(starter);
    }

    @Override
    public void showQualifiationDetails(QualifiationInfo info) {
        // 审核状态， 0：待审核； 2：审核未通过
        switch (info.getAuthenticStatus()) {
            // Only statuses "0" and "2" change the screen; any other string leaves the views as
            // the layout inflated them.
            case "0":
                // Pending review: black message, and the button and reason row are hidden since
                // the user has nothing to do yet.
                mCustomActionBar.setTitleText("审核中");
                PicassoUtils.showImage(mCertificateRiv, R.mipmap.icon_certificate_auditting);
                mCertificateStateTv.setText("证件正在审核中…");
                mCertificateStateTv.setTextColor(Color.parseColor("#000000"));
                mSubmitBtn.setVisibility(View.GONE);
                mCertificateReasonLl.setVisibility(View.GONE);
                break;
            // Rejected: red message, reason row visible, and the button relabelled for
            // re-uploading.
            case "2":
                mCertificateStateTv.setText("证件未通过");
                mCertificateStateTv.setTextColor(Color.parseColor("#EF6161"));
                mSubmitBtn.setText("重新上传");
                PicassoUtils.showImage(mCertificateRiv, R.mipmap.icon_certificate_audit_failed);
                mSubmitBtn.setVisibility(View.VISIBLE);
                mCertificateReasonLl.setVisibility(View.VISIBLE);
                mCustomActionBar.setTitleText("未通过");
                break;

        }
    }


    @Override
    protected CertificationPresenter setPresenter() {
        return new CertificationPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_bussiness_qualification_certificate_state_layout;
    }

    @Override
    protected void initViews() {
        // A missing extra gives -1, which is still sent to the presenter.
        mCertificateId = getIntent().getIntExtra(KEY_TO_CERTIFICATE_ID, -1);
        // The result arrives later through showQualifiationDetails, not as a return value.
        presenter.getQualifiationDetails(mCertificateId);
    }

    @OnClick({R.id.submit_btn})
    public void onClicked(View v) {
        switch (v.getId()) {
            case R.id.submit_btn:
                // Opens the input screen with no extras; the button is visible only in the
                // rejected state.
                BusinessQualificationCertificateInputActivity.start(this);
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
    public void showEnterpriseTypes(List<EnterpriseTypeInfo> types) {

    }

    @Override
    public void callbackFileUrl(String url) {

    }

    @Override
    public void callbackFilesUrl(List<String> filesUrl) {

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
}
