package cn.aldarix.app;

import android.os.Handler;

import butterknife.OnClick;

import com.vondear.rxtool.RxActivityTool;

/**
 * First-run guide of the old half, shown while "isHasUse" is unset; its enter button goes on to
 * LoginActivity, which sets the flag.
 */
public class GlideActivity extends JBaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.guide_view_page4;
    }

    @Override
    protected void initViews() {
    }

    @OnClick(R.id.guide_view_page4_enter)
    public void onViewClicked() {
        RxActivityTool.skipActivityAndFinish(activity, LoginActivity.class);
    }

    @Override
    public Handler setHandler() {
        return null;
    }
}
