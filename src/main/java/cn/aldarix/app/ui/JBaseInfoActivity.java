/*
 * Shows the current user's profile and sends edits to other screens. Each onResume asks the
 * presenter for the profile; showUserInfo stores it in userShowInfo, posts it on EventBus and
 * fills the text and image views. Clicks open editors, the share card, real-name authentication or
 * a one-image picker. onActivityResult sends a picked image to presenter.uploadImg and a returned
 * nickname to presenter.updateNickName. The uploaded image path is kept in userImagPath, and quit
 * returns it with the displayed name to the caller through setResult before finishing.
 */
package cn.aldarix.app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.constants.Utils;
import cn.aldarix.app.controllers.UserInfomationController;
import cn.aldarix.app.entity.EducationItem;
import cn.aldarix.app.entity.GenderItem;
import cn.aldarix.app.entity.UserShowInfo;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.UserInformationPresenter;
import cn.aldarix.app.utils.AppHelper;
import cn.aldarix.app.utils.EducationChoiceHelper;
import cn.aldarix.app.utils.GenderChoiceHelper;
import cn.aldarix.app.utils.PicassoUtils;
import cn.aldarix.app.utils.ToastUtils;
import cn.aldarix.app.view.AddressPicker;
import cn.aldarix.app.view.LyStatusBar;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * The UserInfomationController.View methods below are where presenter results enter this screen;
 * the picker callback interfaces are the other entry points.
 */
public class JBaseInfoActivity extends BasePresenterActivity<UserInformationPresenter> implements UserInfomationController.View,
        GenderChoiceHelper.GenderChoiceBuilder.OnChoiceGenderCallback,
        EducationChoiceHelper.EducationChoiceBuilder.OnChoiceEducationCallback,
        OnDatePickedListener {
    /**
     * These fields are set by JBaseInfoActivity_ViewBinding once the layout is inflated and set
     * back to null by its unbind, so they can only be used between those two points.
     */
    @BindView(R.id.action_bar_status_bar)
    LyStatusBar actionBarStatusBar;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.quick_finish)
    ImageView quickFinish;
    @BindView(R.id.mine_img)
    CircleImageView mineImg;
    @BindView(R.id.mine_name)
    TextView mineName;
    @BindView(R.id.mine_edit)
    ImageView mineEdit;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.mine_top)
    LinearLayout mineTop;
    @BindView(R.id.mine_change)
    TextView mineChange;
    @BindView(R.id.mine_real_name)
    TextView mineRealName;
    @BindView(R.id.ll_ethnic)
    LinearLayout llEthnic;
    @BindView(R.id.mine_sex)
    TextView mineSex;
    @BindView(R.id.mine_birthday)
    TextView mineBirthday;
    @BindView(R.id.mine_education)
    TextView mineEducation;
    @BindView(R.id.mine_id_number)
    TextView mineIdNumber;
    @BindView(R.id.mine_copy)
    TextView mineCopy;
    @BindView(R.id.mine_share)
    TextView mineShare;
    @BindView(R.id.mine_other_change)
    TextView mineOtherChange;
    @BindView(R.id.mine_sign_name)
    TextView mineSignName;
    @BindView(R.id.mine_sign_result)
    TextView mineSignResult;
    @BindView(R.id.mine_authentication)
    TextView mineAuthentication;
    @BindView(R.id.mine_address)
    TextView mineAddress;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.user_phone_tv)
    TextView userPhoneTv;

    /**
     * Holds the path from the last uploadUserImgResult during this visit. It stays null until an
     * upload reports back, and quit returns it unchanged.
     */
    private String userImagPath;

    /**
     * Holds the profile from the last showUserInfo call. It is null until the first load finishes,
     * which is why the click handlers check it before reading from it.
     */
    private UserShowInfo userShowInfo;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_basic_info;
    }

    @Override
    protected UserInformationPresenter setPresenter() {
        return new UserInformationPresenter(this);
    }

    @Override
    protected void initDatas() {
    }

    @Override
    protected void initViews() {
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initDatas reloads the profile each time the screen comes
        // back to the front. That way, changes made in editors opened without a result, such as
        // UserInformationEditActivity, appear when the user returns.
        presenter.getUserInfo();
    }

    @Override
    public void showUserInfo(UserShowInfo info) {
        userShowInfo=info;
        // The same object is posted to EventBus on every load, so subscribers elsewhere also
        // receive each refreshed profile.
        EventBus.getDefault().post(userShowInfo);
        if (userShowInfo.getUserInfo().getUserHeadImg()!=null){
            // The image address is Constant.BASE_UPLOAD_HOST_URL followed directly by the stored
            // value, with nothing inserted between them.
            PicassoUtils.showUserImage(mineImg, Constant.BASE_UPLOAD_HOST_URL + userShowInfo.getUserInfo().getUserHeadImg());
        }
        if (userShowInfo.getUserInfo().getUserName()!=null) {
            mineName.setText(userShowInfo.getUserInfo().getUserName() + "");
            // The phone is shown only when a user name exists. Appending "" turns a null phone
            // into the text "null".
            userPhoneTv.setText(userShowInfo.getUserInfo().getUserPhone() + "");
        }
        if (userShowInfo.getUserInfo().getUserRealName()!=null) {
            mineRealName.setText(userShowInfo.getUserInfo().getUserRealName() + "");
        }
        // Only the string "1" shows 男; any other value, including null, shows 女.
        mineSex.setText("1".equals(userShowInfo.getUserInfo().getUserSex())?"男":"女");
        // The stored birth date is divided by 1000 and passed on as a decimal string, so
        // 946684800000 becomes "946684800" before it is formatted as yyyy年MM月dd日.
        mineBirthday.setText(AppHelper.timeStamp2Date(userShowInfo.getUserInfo().getUserBirthDate()/1000 + "",   "yyyy年MM月dd日"));
        if (userShowInfo.getUserInfo().getUserEducationBackground()!=null) {
            mineEducation.setText(userShowInfo.getUserInfo().getUserEducationBackground() + "");
        }
        mineIdNumber.setText("疗源号: " + userShowInfo.getUserInfo().getUserNum());
        if (userShowInfo.getUserInfo().getUserPersonalizedSignature()!=null) {
            mineSignName.setText(userShowInfo.getUserInfo().getUserPersonalizedSignature() + "");
        }
        // The authentication badge, and the real name in mineSignResult, appear only for
        // authenticated users. Otherwise the badge is hidden and mineSignResult keeps whatever
        // text it had before.
        if (userShowInfo.getRealNameAuthentication()){
            mineAuthentication.setVisibility(View.VISIBLE);
            if (userShowInfo.getUserInfo().getUserRealName()!=null) {
                mineSignResult.setText(userShowInfo.getUserInfo().getUserRealName() + "");
            }
        }else {
            mineAuthentication.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAddressInfos(ArrayList<AddressPicker.Province> addressInfoList) {

    }

    /**
     * onClick passes 1 as maxTotal, so together with SINGLE selection mode the picker returns at
     * most one image.
     */
    @Override
    public void choicePic(int maxTotal) {
        // Single-image gallery picker with the camera allowed. Request code CHOOSE_REQUEST must match the
        // check in onActivityResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .withAspectRatio(9, 9)
                .compress(true)
                .enableCrop(false)
                .circleDimmedLayer(true)
                .showCropGrid(false)
                .showCropFrame(false)
                .maxSelectNum(maxTotal)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A non-OK result for CHOOSE_REQUEST is ignored. The nickname branch is only reached when resultCode
        // is not RESULT_OK, so Utils.RESULT_CODE_NAME must differ from RESULT_OK for a name edit
        // to arrive.
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // Each selected item is shown at once from its compressed local file and then
                // handed to the presenter for upload.
                for (LocalMedia localMedia : PictureSelector.obtainMultipleResult(data)) {
                    PicassoUtils.showImage(mineImg,localMedia.getCompressPath());
                    presenter.uploadImg(localMedia);
                }
            }
        }else if (requestCode == Utils.REQUEST_CODE_NAME&&resultCode == Utils.RESULT_CODE_NAME) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                String nickName = bundle.getString(Utils.code, "");
                // The name view is updated before the emptiness check. An empty result therefore
                // clears the shown name, and a later quit returns an empty string as the name.
                mineName.setText(nickName);
                if (TextUtils.isEmpty(nickName)){
                    ToastUtils.showShort("昵称不能为空");
                }else {
                    // When updateSuccess is called, it fetches the profile again, so the name
                    // shown afterwards comes from the presenter's data.
                    presenter.updateNickName(nickName);
                }
            }
        }
    }

    @OnClick({R.id.real_name_authentication_layout,
            R.id.btn_save,
            R.id.img_back, R.id.mine_other_change, R.id.mine_img, R.id.mine_change,
            R.id.mine_share, R.id.mine_copy,R.id.ll_edit,
            R.id.quick_finish, R.id.mine_edit, R.id.date_of_birth_layout})
    public void onClick(View view) {
        // Ids registered in @OnClick that have no case here (quick_finish, mine_edit and
        // date_of_birth_layout) do nothing when clicked.
        switch (view.getId()) {
            case R.id.img_back:
                quit();
                break;
            case R.id.ll_edit:
                if (userShowInfo!=null) {
                    // This bundle carries the title, hint and current nickname for
                    // InputMessageActivity. Its answer comes back in onActivityResult under
                    // REQUEST_CODE_NAME.
                    Bundle message = new Bundle();
                    message.putString(Utils.code,"昵称");
                    message.putString(Utils.message,"修改您的昵称，不超过20字");
                    message.putString("user_nickname",userShowInfo.getUserInfo().getUserName());
                    RxActivityTool.skipActivityForResult(this, InputMessageActivity.class, message, Utils.REQUEST_CODE_NAME);
                }
                break;
            case R.id.mine_change:
                // The bundle is created even when no profile has loaded, so the editor still
                // opens, just with no extras.
                Bundle bundle = new Bundle();
                if (userShowInfo!=null) {
                    bundle.putString("user_name", userShowInfo.getUserInfo().getUserRealName());
                    bundle.putString("user_sex", userShowInfo.getUserInfo().getUserSex());
                    bundle.putString("user_education", userShowInfo.getUserInfo().getUserEducationBackground());
                    bundle.putLong("user_birthday", userShowInfo.getUserInfo().getUserBirthDate());
                    bundle.putBoolean("user_real_name_auth", userShowInfo.getRealNameAuthentication());
                }
                // The editor is started without a result; any edits made there show up through the
                // reload in onResume.
                RxActivityTool.skipActivity(this, UserInformationEditActivity.class, bundle);
                break;
            case R.id.mine_other_change:
                Bundle otherBundle = new Bundle();
                if (userShowInfo!=null) {
                    otherBundle.putBoolean(Utils.code, userShowInfo.getRealNameAuthentication());
                    otherBundle.putString("user_signature", userShowInfo.getUserInfo().getUserPersonalizedSignature());
                }
                RxActivityTool.skipActivity(this, UserInformationOtherEditActivity.class, otherBundle);
                break;
            case R.id.mine_img:
                choicePic(1);
                break;
            case R.id.btn_save:
                // Save only calls quit. The nickname and image were already passed to the
                // presenter when they were chosen.
                quit();
                break;
            case R.id.mine_copy:
                if (userShowInfo!=null) {
                    copyContentToClipboard(userShowInfo.getUserInfo().getUserNum(), this);
                }
                RxToast.showToast("复制成功");
                break;
            case R.id.mine_share:
                AppShareVisitingCardUI.start(this);
                break;
            case R.id.real_name_authentication_layout:
                if (userShowInfo!=null) {
                    RealNameAuthenticationActivity.start(this,userShowInfo.getRealNameAuthentication());
                }
                break;
        }
    }

    /**
     * Builds a year-month-day wheel picker with today preselected and a range from today to a
     * fixed target date. The chosen date is delivered to onDatePicked.
     */
    private void showBirthPicket() {
        DateEntity defaultValue = DateEntity.today();
        DatePicker picker = new DatePicker(this);  //定义Wheel日历
        picker.setOnDatePickedListener(this);
        picker.getWheelLayout().setDateMode(0);  //年月日
        picker.getWheelLayout().setDateLabel("年", "月", "日"); //时间单位
        DateEntity start = defaultValue;
        DateEntity end = DateEntity.target(2020, 12, 31);
        picker.getWheelLayout().setRange(start, end, defaultValue);
        picker.show();
    }


    @Override
    public void onChoiceGenderCallback(GenderItem genderItem) {
    }

    @Override
    public void onChoiceEducationCallback(EducationItem sexItem, EducationItem sexItem2) {
    }

    @Override
    public void onDatePicked(int year, int month, int day) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // quit sets the result and finishes first; the key event is still passed to super
        // afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            quit();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void quit() {
        Logger.d(TAG+userImagPath);
            Intent intent = new Intent();
            // userImagPath is null if no upload reported back during this visit.
            intent.putExtra(Utils.code, userImagPath);
            intent.putExtra(Utils.message, mineName.getText().toString().trim());
            // The result uses Utils.RESULT_CODE instead of RESULT_OK, so the caller must compare
            // against that code to read these extras.
            setResult(Utils.RESULT_CODE, intent);
            finish();

    }

    @Override
    public void uploadUserImgResult(String imgPath) {
        // The path is only stored here; it reaches the caller when quit runs.
        userImagPath = imgPath;
    }

    @Override
    public void updateSuccess(int code) {
        // Fetching again makes showUserInfo redraw the views and post the profile on EventBus once
        // more.
        presenter.getUserInfo();
    }

    public  void copyContentToClipboard(String content, Context context) {
        // Replaces the primary clip with a plain-text clip that holds content.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label",content);
        clipboard.setPrimaryClip(clip);
    }

    @Override
    public void callbackFileUrl(String url) {
        // Passes the file URL on to presenter.updateUserInfo.
        presenter.updateUserInfo(url);
    }

    @Override
    public FragmentActivity context() {
        // Returns this activity so the presenter can use it wherever a FragmentActivity is needed.
        return this;
    }
}
