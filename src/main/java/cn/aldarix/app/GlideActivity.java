package cn.aldarix.app;

import android.os.Handler;
import android.view.View;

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
        findViewById(R.id.guide_view_page4_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxActivityTool.skipActivityAndFinish(activity, LoginActivity.class);
            }
        });
    }

    @Override
    public Handler setHandler() {
        return null;
    }
}
