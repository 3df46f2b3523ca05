/*
 * Presents a menu of five health-record entries, each of which either opens a screen or shows a
 * notice. Clicks arrive through the generated binding, which routes all five views to
 * onViewClicked. The fragment makes no network requests, so setHandler returns null.
 */
package cn.aldarix.app.fragment;

import android.os.Handler;
import android.view.View;

import butterknife.OnClick;

import cn.aldarix.app.JBaseFragment;
import cn.aldarix.app.R;
import cn.aldarix.app.activity.ly.JBaseInfoActivity;
import cn.aldarix.app.activity.ly.JHealthInfoActivity;
import cn.aldarix.app.activity.ly.JWorkInfoActivity;

import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;

public class JBasicHealthFragment extends JBaseFragment {
    public static JBasicHealthFragment newInstance() {
        JBasicHealthFragment basicHealthFragment = new JBasicHealthFragment();
        return basicHealthFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_claim;
    }

    @Override
    public Handler setHandler() {
        return null;
    }

    @OnClick({R.id.layoutId_base_info, R.id.layoutId_work_info,
            R.id.layoutId_health_info, R.id.layoutId_gx,
            R.id.layoutId_ms})
    public void onViewClicked(View view) {
        // Base, work and health info each open their own screen with no extras. The gx and ms
        // entries only show the same notice toast and open nothing.
        switch (view.getId()) {
            case R.id.layoutId_base_info:
                RxActivityTool.skipActivity(context, JBaseInfoActivity.class);
                break;
            case R.id.layoutId_work_info:
                RxActivityTool.skipActivity(context, JWorkInfoActivity.class);
                break;
            case R.id.layoutId_health_info:
                RxActivityTool.skipActivity(context, JHealthInfoActivity.class);
                break;
            case R.id.layoutId_gx: {
                RxToast.normal( "该功能升级中！");
            }
            break;
            case R.id.layoutId_ms: {
                RxToast.normal( "该功能升级中！");

            }
            break;
        }
    }
}
