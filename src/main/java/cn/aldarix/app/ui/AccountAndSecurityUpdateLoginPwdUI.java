/*
 * Change-password screen: it sets the title, loads the first stored UserInfoBean if one exists,
 * and routes the forgotten-password tap to FindPasswordUI.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.appbase.BaseActivity;
import cn.aldarix.app.entity.UserInfoBean;
import cn.aldarix.app.view.CustomActionBar;
import cn.qiliuclub.utils.LibCollections;

import java.util.List;

public class AccountAndSecurityUpdateLoginPwdUI extends BaseActivity {

    @BindView(R.id.custom_bar)
    CustomActionBar mActionBar;

    UserInfoBean mUserInfo;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AccountAndSecurityUpdateLoginPwdUI.class));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_account_and_security_update_login_pwd_layout;
    }

    @Override
    protected void initViews() {
        mActionBar.setTitleText("修改密码");
        mActionBar.setTitleWhiteTextColor();

        // Only the first row is used; with no rows, mUserInfo stays null.
        List<UserInfoBean> entityList = getDaoSession().getUserInfoBeanDao().loadAll();
        if (!LibCollections.isEmpty(entityList)) {
            mUserInfo = entityList.get(0);
        }
    }

    @Override
    protected void initDatas() {

    }

    /**
     * Dispatches by view id; the forger_password_tv tap opens FindPasswordUI on top of this
     * screen.
     */
    @OnClick({R.id.forger_password_tv, R.id.submit_btn})
    public void onClicked(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.forger_password_tv:
                FindPasswordUI.start(this);
                break;
        }
    }
}
