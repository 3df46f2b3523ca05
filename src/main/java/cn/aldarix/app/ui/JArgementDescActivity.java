/*
 * Shows a screen built from the activity_jargement_desc layout, with a bound RxTitle bar and
 * TextView. initViews hands this activity to the title bar's setLeftFinish. initViews, initDatas
 * and showView each write a debug log entry, and the onCreate and onDestroy overrides only call
 * the base class.
 */
package cn.aldarix.app.ui;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import cn.aldarix.app.R;
import cn.aldarix.app.controllers.JArgementDescController;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.JArgementDescPresener;

import com.vondear.rxui.view.RxTitle;

public class JArgementDescActivity extends BasePresenterActivity<JArgementDescPresener> implements JArgementDescController.View{
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv)
    TextView tv;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_jargement_desc;
    }

    @Override
    protected JArgementDescPresener setPresenter() {
        return null;
    }

    @Override
    protected void initDatas() {
        // Every log call in this class uses the tag "1", so filtering on that tag shows initDatas,
        // initViews and showView in the order they run.
        Log.d("1", "JArgementDescActivity--initDatas");
    }

    @Override
    protected void initViews() {
        rxTitle.setLeftFinish(this);
        Log.d("1", "JArgementDescActivity--initViews");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showView(String argeementDesc) {
        Log.d("1", "JArgementDescActivity--showView");
    }

    @Override
    public FragmentActivity context() {
        return null;
    }
}
