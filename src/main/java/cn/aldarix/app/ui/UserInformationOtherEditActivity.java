/*
 * Shows a user-info edit screen for the signature, the address and the real-name verification
 * status. initViews reads the verification flag and the signature from the launching intent.
 * initDatas asks the presenter whether an address exists, and the answer comes back through
 * showAddrStatus. Tapping the address or signature rows opens other screens for a result, and
 * onActivityResult then re-queries the address or copies in the returned text. Saving sends the
 * trimmed signature through the presenter, and submitResult closes the screen on code 0 or
 * otherwise shows the server message.
 */
package cn.aldarix.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.constants.Utils;
import cn.aldarix.app.controllers.UserInformationOtherEditController;
import cn.aldarix.app.entity.ResultData;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.UserInformationOtherEditPresener;

import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;

/**
 * 个人信息编辑
 */
public class UserInformationOtherEditActivity extends BasePresenterActivity<UserInformationOtherEditPresener> implements UserInformationOtherEditController.View {


    @BindView(R.id.mine_address)
    TextView mineAddress;
    @BindView(R.id.btn_save)
    TextView btnSave;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.mine_identify)
    TextView mineIdentify;

    /**
     * Boxed flag that starts false and stays false when the intent has no extras.
     */
    private Boolean isRealNameAuthentication = false;
    private String userSignature;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_user_information_other_edit;
    }

    @Override
    protected UserInformationOtherEditPresener setPresenter() {
        return new UserInformationOtherEditPresener(this);
    }

    @Override
    protected void initViews() {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing key falls back to false, which leads to the hint branch below.
            isRealNameAuthentication = bundle.getBoolean(Utils.code, false);
            userSignature = bundle.getString("user_signature");
        }

        if (isRealNameAuthentication) {
            mineIdentify.setText("已认证");
            mineIdentify.setTextColor(getResources().getColor(R.color.color_f24b4b));
        } else {
            mineIdentify.setText("");
            mineIdentify.setHint("请实名认证");
        }

        // userSignature stays null when the intent carries no extras or no "user_signature" entry.
        tvName.setText(userSignature);

    }

    /**
     * Greys the save button and returns false only when the signature, address and verification
     * texts are all blank after trimming; any non-blank one turns it blue and returns true. A hint
     * is not part of getText, so an unverified user with no signature and no address gets false,
     * while a verified user always gets true because the text reads 已认证.
     */
    private boolean checkSubmit() {
        if (tvName.getText().toString().trim().length() == 0 && mineAddress.getText().toString().trim().length() == 0 && mineIdentify.getText().toString().trim().length() == 0) {
            btnSave.setBackground(getResources().getDrawable(R.drawable.bg_solid_cccccc_radius_22));
            btnSave.setTextColor(getResources().getColor(R.color.color_cccccc));
            return false;
        } else {
            btnSave.setBackground(getResources().getDrawable(R.drawable.bg_solid_4e7afd_radius_22));
            btnSave.setTextColor(getResources().getColor(R.color.color_4e7afd));
            return true;
        }
    }


    @Override
    protected void initDatas() {
        // The result arrives later through showAddrStatus.
        presenter.getAddressInfor();
    }


    @Override
    public FragmentActivity context() {
        return null;
    }

    @Override
    public void submitResult(ResultData<Object> data) {
        // Code 0 is the only value treated as success.
        if (data.getCode() == 0){
            RxToast.normal("保存成功");
            setResult(Utils.RESULT_CODE);
            finish();
        } else {
            // Concatenating with "" turns a null message into the text "null" instead of throwing.
            RxToast.normal(data.getMessage() + "");
        }
    }

    @OnClick({R.id.mine_address, R.id.btn_save, R.id.tv_name, R.id.mine_identify, R.id.mine_address_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mine_address:
            case R.id.mine_address_layout:
                // Both the address text and its surrounding layout open the picker; a RESULT_CODE
                // reply triggers a fresh address query in onActivityResult.
                RxActivityTool.skipActivityForResult(this, JAddressSelectActivity.class, Utils.REQUEST_CODE);
                break;
            case R.id.tv_name:
                Bundle bundle = new Bundle();
                // Utils.code carries the title and Utils.message the hint; the input screen
                // returns the entered text under Utils.code.
                bundle.putString(Utils.code, "个性签名");
                bundle.putString(Utils.message, "填写您的个性签名，不超过20字");
                RxActivityTool.skipActivityForResult(this, InputMessageActivity.class, bundle, Utils.REQUEST_CODE_NAME);

                break;
            case R.id.btn_save:
                // Besides blocking an all-blank submit, checkSubmit restyles the button to match
                // the current fields.
                if (!checkSubmit()){
                    return;
                }
                // Only the signature text is passed; the address is not part of this call.
                presenter.submit(tvName.getText().toString().trim());
                break;
            case R.id.mine_identify:
                break;
            default:
                break;
        }
    }

    @Override
    public void showAddrStatus(boolean status) {
        // A false status leaves the address text as it was.
        if (status) {
            mineAddress.setText("已添加住址");
            checkSubmit();
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The address reply's intent data is not read; the presenter is asked again and answers
        // through showAddrStatus.
        if (requestCode == Utils.REQUEST_CODE && resultCode == Utils.RESULT_CODE) {
            presenter.getAddressInfor();
        } else if (requestCode == Utils.REQUEST_CODE_NAME && resultCode == Utils.RESULT_CODE_NAME) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // Defaults to an empty string when the key is absent.
                String msg = bundle.getString(Utils.code, "");
                tvName.setText(msg);
            }
        }
        // Runs after every result, including cancelled ones, so the button style follows the
        // current field contents.
        checkSubmit();
    }
}
