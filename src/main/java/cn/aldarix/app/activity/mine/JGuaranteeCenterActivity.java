/*
 * Entry page for guarantee trading with two links: tvSeeDoc opens the guarantee order list and
 * tvServer opens the guarantee service list, and both put type 0 in the extras. It makes no
 * requests, so setHandler returns null.
 */
package cn.aldarix.app.activity.mine;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;

import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxui.view.RxTitle;

/**
 * 担保服务主页
 */
public class JGuaranteeCenterActivity extends JBaseActivity {
    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.tvSeeDoc)
    TextView tvSeeDoc;
    @BindView(R.id.tvServer)
    TextView tvServer;

    @Override
    protected void initViews() {
        rxTitle.setTitle("担保交易");
        rxTitle.setLeftFinish(activity);

    }

    @OnClick({R.id.tvSeeDoc, R.id.tvServer})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.tvSeeDoc:
                bundle=new Bundle();
                // Both targets receive type 0.
                bundle.putInt("type",0);
                RxActivityTool.skipActivity(activity,JGuaranteeOrderActivity.class,bundle);
                break;
            case R.id.tvServer:
                bundle=new Bundle();
                bundle.putInt("type",0);
                RxActivityTool.skipActivity(activity,JGuaranteeServerActivity.class,bundle);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jguarantee_center;
    }

    /**
     * No handler, since this screen posts no messages.
     */
    @Override
    public Handler setHandler() {
        return null;
    }
}
