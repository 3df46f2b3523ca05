package cn.aldarix.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Base of the old half's fragments, the fragment twin of JBaseActivity: it inflates getLayoutId(),
 * binds the views and runs the hooks in the order initArguments, initViews, initData, loadDatas.
 */
public abstract class JBaseFragment extends Fragment {

    public Context context;
    private Handler handler;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initArguments(getArguments());
        initViews(view);
        initData();
        loadDatas();
        // As in JBaseActivity, the handler is taken last, once loadDatas has made it.
        handler = setHandler();
        return view;
    }

    /**
     * The host activity.
     */
    public Activity mContext() {
        return getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * 获取布局
     */
    protected abstract
    @LayoutRes
    int getLayoutId();

    /**
     * 读取参数
     */
    protected void initArguments(Bundle arguments) {
    }

    /**
     * view初始化
     */
    protected void initViews(View view) {
    }

    /**
     * view操作
     */
    protected void initData() {
    }

    /**
     * 各的种任务
     */
    public void loadDatas() {
    }

    /**
     * handler
     */
    public abstract Handler setHandler();
}
