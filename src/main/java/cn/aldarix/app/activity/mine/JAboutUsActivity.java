package cn.aldarix.app.activity.mine;

import android.os.Handler;
import android.widget.TextView;

import butterknife.BindView;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;

import com.vondear.rxtool.RxAppTool;
import com.vondear.rxui.view.RxTitle;

/**
 * 关于我们: the app's name and installed version.
 */
public class JAboutUsActivity extends JBaseActivity {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected void initViews() {
        rxTitle.setTitle("关于我们");
        rxTitle.setLeftFinish(activity);
        tvVersion.setText("V " + RxAppTool.getAppVersionName(context));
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
