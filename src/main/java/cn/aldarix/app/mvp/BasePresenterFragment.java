package cn.aldarix.app.mvp;

import cn.aldarix.app.appbase.BaseFragment;

/**
 * Binds the presenter to the fragment's own lifecycle, not the view lifecycle.
 */
public abstract class BasePresenterFragment<P extends IPresenter> extends BaseFragment {
    protected P presenter;

    @Override
    protected void initPresenter() {
        // Creates the presenter each time initPresenter runs.
        presenter = setPresenter();
        getLifecycle().addObserver(presenter);
    }

    protected abstract P setPresenter();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The observer stays until the fragment itself is destroyed, so ON_DESTROY reaches the
        // presenter's destroy().
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getLifecycle().removeObserver(presenter);
    }
}
