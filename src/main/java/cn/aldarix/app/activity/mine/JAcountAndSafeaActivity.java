package cn.aldarix.app.activity.mine;

import android.os.Handler;
import android.view.View;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.activity.userAbout.JChangePwdActivity;

import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxui.view.RxTitle;

/**
 * 账号安全: change the login password, or change the bound phone after checking the password.
 */
public class JAcountAndSafeaActivity extends JBaseActivity {

    @Override
    protected void initViews() {
        RxTitle rxTitle = findViewById(R.id.rx_title);
        rxTitle.setTitle("账号安全");
        rxTitle.setLeftFinish(activity);
        findViewById(R.id.tv_change_pwd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxActivityTool.skipActivity(activity, JChangePwdActivity.class);
            }
        });
        findViewById(R.id.tv_change_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxActivityTool.skipActivity(activity, JCheckPwdActivity.class);
            }
        });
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
