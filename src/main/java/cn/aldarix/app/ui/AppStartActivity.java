/*
 * Splash entry screen. initViews hides the navigation bar and shows the start image, and it
 * finishes at once if it was relaunched from the launcher while not the task root. Otherwise it
 * requests the public key, then either proceeds straight away when the user agreed earlier or
 * shows the terms dialog. Agreeing stores a flag and starts a two-second timer whose finish opens
 * MainActivity or GuideActivity, depending on the guide flag. onDestroy cancels that timer.
 */
package cn.aldarix.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import cn.aldarix.app.MainActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.controllers.AcountPwdController;
import cn.aldarix.app.entity.LoginEntity;
import cn.aldarix.app.entity.UserInfo;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.AcountPwdPresenter;
import cn.aldarix.app.utils.LYSPUtils;
import cn.aldarix.app.utils.PicassoUtils;
import cn.aldarix.app.view.dialog.UserNoteDialog;

/**
 * @describe 入口
 */
public class AppStartActivity extends BasePresenterActivity<AcountPwdPresenter> implements AcountPwdController.View {

    @BindView(R.id.back_riv)
    ImageView mBackIv;

    /**
     * Created only by countDown; it is cancelled and cleared in onDestroy.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Without the cancel, onFinish would still call enterApp after this activity is destroyed
        // and launch the next screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        // 隐藏导航栏，沉浸式显示开屏页
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(attributes);
        PicassoUtils.showStart(mBackIv, R.mipmap.guide_view_start);
        // A launcher MAIN intent arriving when this activity is not its task's root means the app
        // is already running. Finishing here returns the user to the existing task instead of
        // replaying the splash flow.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && Intent.ACTION_MAIN.equals(action)) {
                finish();
                return;
            }
        }
        // Requested before, and regardless of, the terms decision.
        presenter.getPublicKey();
        // This flag is written only by agreeApp, so the dialog appears on every launch until the
        // user agrees once.
        if (LYSPUtils.getBoolean("key_user_note_tips")) {
            agreeApp();
        } else {
            showUserNoteDialog();
        }
    }


    private void showUserNoteDialog() {
        UserNoteDialog userNoteDialog = UserNoteDialog.getInstance();
        userNoteDialog.setOnClickListener(new UserNoteDialog.OnUserNoteClickListener() {
            @Override
            public void onAgree() {
                agreeApp();
            }

            @Override
            public void onDisagree() {
                // Declining ends the whole process with status 0.
                System.exit(0);
            }

            @Override
            public void onPolicyClick(String url) {
                WebViewActivity.startActivity(AppStartActivity.this, "隐私政策", url);
            }

            @Override
            public void onServerClick(String url) {
                WebViewActivity.startActivity(AppStartActivity.this, "用户服务协议", url);
            }
        });
        userNoteDialog.show(getSupportFragmentManager(), "");
    }

    private void countDown() {
        // 2000 ms in total with 1000 ms ticks. onTick is empty, so in effect this is a single
        // two-second delay before enterApp.
        countDownTimer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                enterApp();
            }
        };
        countDownTimer.start();
    }

    private void enterApp() {
        Intent intent = null;
        // A true guide flag opens MainActivity; false or unset opens GuideActivity. Either way the
        // splash screen finishes afterwards.
        if (LYSPUtils.getBoolean(Constant.KEY_APP_GUIDE_TAG)) {
            intent = new Intent(AppStartActivity.this, MainActivity.class);
        } else {
            intent = new Intent(AppStartActivity.this, GuideActivity.class);
        }
        if (intent != null) {
            startActivity(intent);
            finish();
        }
    }

    private void agreeApp() {
        LYSPUtils.put("key_user_note_tips", true);
        countDown();
    }

    @Override
    protected AcountPwdPresenter setPresenter() {
        return new AcountPwdPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_appstart_layout;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    public void showRegisterResult(LoginEntity entity) {

    }

    @Override
    public void showCountdown(String message) {

    }

    @Override
    public void showUser(UserInfo userInfo) {

    }

    @Override
    public FragmentActivity context() {
        return this;
    }

}
