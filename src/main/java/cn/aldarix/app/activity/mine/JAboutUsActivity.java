package cn.aldarix.app.activity.mine;

import android.os.Handler;
import android.widget.TextView;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;

import com.vondear.rxtool.RxAppTool;
import com.vondear.rxui.view.RxTitle;

/**
 * 关于我们: the app's name and installed version.
 */
public class JAboutUsActivity extends JBaseActivity {

    @Override
    protected void initViews() {
        RxTitle rxTitle = findViewById(R.id.rx_title);
        rxTitle.setTitle("关于我们");
        rxTitle.setLeftFinish(activity);
        ((TextView) findViewById(R.id.tv_version)).setText("V " + RxAppTool.getAppVersionName(context));
    }

    @Override
    public Handler setHandler() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_j_about_us;
    }
}
