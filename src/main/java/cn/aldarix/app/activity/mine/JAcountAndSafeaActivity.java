package cn.aldarix.app.activity.mine;

import android.os.Handler;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.activity.userAbout.JChangePwdActivity;

import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxui.view.RxTitle;

/**
 * 账号安全: change the login password, or change the bound phone after checking the password.
 */
public class JAcountAndSafeaActivity extends JBaseActivity {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;

    @Override
    protected void initViews() {
        rxTitle.setTitle("账号安全");
        rxTitle.setLeftFinish(activity);
    }

    @OnClick({R.id.tv_change_pwd, R.id.tv_change_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_change_pwd:
                RxActivityTool.skipActivity(activity, JChangePwdActivity.class);
                break;
            case R.id.tv_change_phone:
                RxActivityTool.skipActivity(activity, JCheckPwdActivity.class);
                break;
        }
    }

    @Override
    public Handler setHandler() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_j_acount_and_safe;
    }
}
