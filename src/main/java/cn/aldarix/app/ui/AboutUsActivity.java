/*
 * Static about screen that shows the app name and the version name read through RxAppTool. Two
 * links open WebViewActivity, each with a page title and the POLICY_URL or SERVER_URL constant
 * from UserNoteDialog. The lifecycle overrides only forward to the superclass.
 */
package cn.aldarix.app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.appbase.BaseActivity;
import cn.aldarix.app.view.dialog.UserNoteDialog;

import com.vondear.rxtool.RxAppTool;

public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.a_name)
    TextView aName;
    @BindView(R.id.tv_argrement)
    TextView tvArgrement;
    /**
     * The tv_service view is held in the field tvUpdate; the click handler picks the branch by
     * view id, so the field name plays no part there.
     */
    @BindView(R.id.tv_service)
    TextView tvUpdate;
    @BindView(R.id.version)
    TextView version;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initViews() {
        version.setText("V " + RxAppTool.getAppVersionName(this));
        aName.setText("疗源");
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Both ids are bound to this one method, so the switch uses the view id to choose which page
     * title and URL constant go to WebViewActivity.
     */
    @OnClick({ R.id.tv_argrement , R.id.tv_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_argrement:
                WebViewActivity.startActivity(this, "隐私政策", UserNoteDialog.POLICY_URL);
                break;
            case R.id.tv_service:
                WebViewActivity.startActivity(this, "用户服务协议", UserNoteDialog.SERVER_URL);
                break;
        }
    }

}
