/*
 * Shows the settings menu: account and safety, about, help and feedback, and logout. Each of the
 * first three rows opens its screen. The logout row asks for confirmation in a dialog that is
 * built on first use and then reused, and confirming hands over to CommonUtils.exitLogin. The
 * screen sends no requests, so setHandler returns null.
 */
package cn.aldarix.app.activity.mine;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.utils.CommonUtils;

import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxui.view.RxTitle;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;

public class JSettingActivity extends JBaseActivity {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_safe)
    TextView tvSafe;
    @BindView(R.id.tv_about_us)
    TextView tvAboutUs;
    @BindView(R.id.tv_help_feedback)
    TextView tvHelpFeedback;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    /**
     * Created lazily by showLogoutDialog and kept for later taps.
     */
    private RxDialogSureCancel logoutDialog;

    private void showLogoutDialog() {
        if (logoutDialog == null) {
            logoutDialog = new RxDialogSureCancel(activity);
            logoutDialog.setTitle("提示");
            logoutDialog.setContent("确认退出登录?");
            // Hides the dialog's logo so only the title and the question show.
            logoutDialog.getLogoView().setVisibility(View.GONE);
            // Both buttons dismiss the dialog; only the confirm button goes on to log out.
            logoutDialog.setSureListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    logoutDialog.dismiss();
                    CommonUtils.exitLogin(activity);
                }
            });
            logoutDialog.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    logoutDialog.dismiss();
                }
            });
        }
        logoutDialog.show();
    }

    @Override
    protected void initViews() {
        rxTitle.setTitle("设置");
        rxTitle.setLeftFinish(activity);
    }

    @Override
    public Handler setHandler() {
        return null;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @OnClick({R.id.tv_safe, R.id.tv_about_us, R.id.tv_help_feedback, R.id.tv_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_safe:
                RxActivityTool.skipActivity(activity, JAcountAndSafeaActivity.class);
                break;
            case R.id.tv_about_us:
                RxActivityTool.skipActivity(activity, JAboutUsActivity.class);
                break;
            case R.id.tv_help_feedback:
                RxActivityTool.skipActivity(activity, JHelpAndFeedbackActivity.class);
                break;
            case R.id.tv_exit:
                showLogoutDialog();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_j_setting;
    }
}
