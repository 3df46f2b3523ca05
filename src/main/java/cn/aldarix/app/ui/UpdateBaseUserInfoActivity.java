/*
 * Lets the user change the nickname of the profile found in the sticky BaseUserInfoEvent.
 * initViews copies that profile into mUserInfo and pre-fills the name field, and closes the screen
 * if no event is posted. The save click validates the name and hands it, with the profile's stored
 * values, to the presenter.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.controllers.InputMessageEditController;
import cn.aldarix.app.entity.UserInfoBean;
import cn.aldarix.app.entity.event.BaseUserInfoEvent;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.InputMessagePresener;
import cn.aldarix.app.utils.DateUtils;
import cn.aldarix.app.utils.ToastUtils;
import cn.aldarix.app.view.CustomActionBar;

import org.greenrobot.eventbus.EventBus;

/**
 * Edits the nickname of the profile posted sticky by UserCenterDetailsUI; gender and birthday
 * are sent back as they were.
 */
public class UpdateBaseUserInfoActivity extends BasePresenterActivity<InputMessagePresener> implements InputMessageEditController.View {

    @BindView(R.id.custom_bar)
    CustomActionBar mActionBar;
    @BindView(R.id.edit_user_name)
    EditText mUserNameEt;

    /**
     * Set in initViews before any click can arrive; onClicked reads its sex code and birth date.
     */
    private UserInfoBean mUserInfo;

    public static void start(Context context) {
        context.startActivity(new Intent(context, UpdateBaseUserInfoActivity.class));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_update_base_user_info_layout;
    }

    @Override
    protected InputMessagePresener setPresenter() {
        return new InputMessagePresener(this);
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initViews() {
        mActionBar.setTitleText("编辑资料");
        // The event is only read, not removed, so it stays posted after this screen closes.
        BaseUserInfoEvent event = EventBus.getDefault().getStickyEvent(BaseUserInfoEvent.class);
        if (event == null) {
            finish();
            return;
        }
        mUserInfo = event.getUserInfo();
        mUserNameEt.setText(mUserInfo.getUserName());
    }

    @OnClick(R.id.btn_save)
    public void onClicked(View view) {
        // Trimmed first, so a name of only spaces counts as empty and is refused.
        String name = mUserNameEt.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入昵称");
            return;
        }
        // Only "1" is male, as on the edit form of UserInformationEditActivity.
        presenter.submit("1".equals(mUserInfo.getUserSex()) ? 1 : 2, name, DateUtils.long2Str(mUserInfo.getUserBirthDate(), false));
        // The screen closes as soon as the request is handed to the presenter, not when a result
        // comes back.
        finish();
    }

    @Override
    public void submitNiceNameResult() {

    }

    @Override
    public void submitNameResult() {

    }

    @Override
    public FragmentActivity context() {
        return this;
    }
}
