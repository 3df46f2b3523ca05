package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;

import cn.aldarix.app.R;
import cn.aldarix.app.appbase.BaseActivity;
import cn.aldarix.app.view.CustomActionBar;

/**
 * 评价 of a recruitment's technician. The app has no request for it, so the screen only says so.
 */
public class RecruitmentEvaluateActivity extends BaseActivity {

    @BindView(R.id.custom_bar)
    CustomActionBar mActionBar;

    public static void start(Context context, int recruitmentId) {
        context.startActivity(new Intent(context, RecruitmentEvaluateActivity.class));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_recruitment_evaluate_layout;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initViews() {
        mActionBar.setTitleText("评价");
    }
}
