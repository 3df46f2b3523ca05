/*
 * Inflates the recruitment hall layout without any view setup; a click on the recommend-server
 * view is received but does nothing.
 */
package cn.aldarix.app.fragment;

import android.view.View;

import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.appbase.BaseFragment;

public class RecruitmentHallTempFragment extends BaseFragment {


    @Override
    public void initViews(View contentView) {

    }

    @OnClick({R.id.recommend_server_tv})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.recommend_server_tv:
                break;
            default:
                break;
        }
    }

    @Override
    protected int getContentViewId() {
        // The layout needs a recommend_server_tv view, since the click binding is declared for
        // that id.
        return R.layout.fragment_recruitment_hall_layout;
    }

}
