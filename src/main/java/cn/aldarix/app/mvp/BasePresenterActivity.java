package cn.aldarix.app.mvp;

import android.os.Bundle;

import cn.aldarix.app.appbase.BaseActivity;

/**
 * Creates the presenter before BaseActivity.onCreate runs initDatas and initViews, and binds it
 * to the activity's lifecycle.
 */
public abstract class BasePresenterActivity<P extends IPresenter> extends BaseActivity {
    protected P presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        presenter = setPresenter();
        // InputMessageActivity has no presenter.
        if (presenter != null) {
            getLifecycle().addObserver(presenter);
        }
        super.onCreate(savedInstanceState);
    }

    protected abstract P setPresenter();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            getLifecycle().removeObserver(presenter);
        }
    }
}
