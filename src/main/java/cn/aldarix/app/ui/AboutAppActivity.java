/*
 * Screen that shows app-info text fetched through an AppMgrPresenter, together with the installed
 * version name. The base class builds the presenter through setPresenter and then calls initViews,
 * which sets the title and version and asks the presenter for the content. The presenter answers
 * through the AppMgrController.View callback showAboutApp, which writes the content into the bound
 * text view.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import cn.aldarix.app.R;
import cn.aldarix.app.controllers.AppMgrController;
import cn.aldarix.app.entity.AboutAppInfo;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.AppMgrPresenter;
import cn.aldarix.app.utils.AppHelper;
import cn.aldarix.app.view.CustomActionBar;

public class AboutAppActivity extends BasePresenterActivity<AppMgrPresenter> implements AppMgrController.View {

    @BindView(R.id.custom_bar)
    CustomActionBar mActionBar;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.version_tv)
    TextView versionTv;

    /**
     * Starts the screen with a plain intent that carries no extras, so the screen needs no input
     * state.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AboutAppActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        mActionBar.setTitleText("关于疗源");

        versionTv.setText("V:" + AppHelper.getApplicationVersionName(this));
        // The reply arrives later through showAboutApp; until then the content view keeps its
        // layout default.
        presenter.getAboutApp();
    }

    @Override
    protected AppMgrPresenter setPresenter() {
        return new AppMgrPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_about_app_layout;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    public void showAboutApp(AboutAppInfo data) {
        contentTv.setText(data.getContent());
    }

    @Override
    public FragmentActivity context() {
        return this;
    }

}
