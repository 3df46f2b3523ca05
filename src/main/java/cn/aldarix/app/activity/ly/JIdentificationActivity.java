/*
 * Lets the user attach a front and a back identity-card photo, agree to the terms and submit them,
 * then marks the stored user as verified. Tapping a photo slot sets isPickingFront and opens a
 * one-image picker, and onActivityResult puts the chosen compressed path into the matching slot.
 * The commit button checks both paths and the checkbox, then uploads both files through
 * HttpRequest. The replies reach handler56, which posts the returned file URLs to the submit
 * endpoint and, on what 2006, updates the user record and closes with result 1001.
 */
package cn.aldarix.app.activity.ly;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.lybeans.FileResult;
import cn.aldarix.app.lybeans.SyUser;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelector;
import com.vondear.rxui.view.RxTitle;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 实名认证界面：上传身份证正反面照片
 *
 */

public class JIdentificationActivity extends JBaseActivity {


    /**
     * Created in loadDatas and returned by setHandler, so it is null until loadDatas has run;
     * every request here reports back to it.
     */
    private Handler handler56;

    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.iv_meet)
    ImageView ivMeet;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.cb)
    CheckBox cb;
    @BindView(R.id.tv_argrement)
    TextView tvArgrement;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    private boolean isPickingFront; // true:选择身份证正面照，false:身份证反面照
    /**
     * An empty string means no photo is chosen yet; the commit branch tests these with
     * TextUtils.isEmpty.
     */
    private String frontImagePath = "";
    private String backImagePath = "";

    @Override
    protected int getLayoutId() {
        return R.layout.lyactivitly_identification;
    }

    @Override
    protected void initViews() {
        rxTitle.setTitle("实名认证");
        rxTitle.setLeftFinish(activity);
        rxTitle.setElevation(0);
    }


    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        // Handles three message codes: the two codes given to uploadFile in onViewClicked and
        // 2006, the success code of the submit request sent from the first case.
        handler56 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 7575745:
                        dissmissLoadingDialog();
                        ApiResponse<List<FileResult>> responsep56 = new ApiResponse<List<FileResult>>((String) msg.obj, new TypeReference<List<FileResult>>() {
                        });
                        // Flag "0" is treated as success; any other flag shows the server message
                        // and sends nothing.
                        if (responsep56.getFlag().equals("0")) {
                            List<FileResult> data = responsep56.getData();
                            // Needs at least two results: index 0 is sent as the front URL and
                            // index 1 as the back URL, matching the order the paths were added
                            // before upload. With fewer than two, nothing is submitted and no
                            // message is shown.
                            if (data != null && data.size() > 1) {
                                new HttpRequest(MyApplication.getInstance(), handler56)
                                        .setSerletUrlPattern("server-sy/identity/saveSubmit")
                                        .setMethod(HttpRequest.METHOD_POST)
                                        .setAddHeadFlag(true)
                                        .addObj("imgUrl", data.get(0).getFileUrl())
                                        .addObj("imgBackUrl", data.get(1).getFileUrl())
                                        .setSUCCESS(2006).getData();
                            }
                        } else {
                            RxToast.normal(responsep56.getMessage());
                        }
                        break;
                    // Here msg.obj is shown directly as the toast text.
                    case 7575746:
                        dissmissLoadingDialog();
                        try {
                            RxToast.normal((String) msg.obj);
                        } catch (Exception e) {

                        } finally {
                            dissmissLoadingDialog();
                        }
                        break;
                    case 2006:// 提交成功后更新本地实名认证状态
                        ApiResponse<String> responsep2006 = new ApiResponse<String>((String) msg.obj, new TypeReference<String>() {
                        });
                        // The local update runs only after the server accepts the submit; if
                        // reading or saving the user throws, the error is printed and the screen
                        // still returns 1001 and closes.
                        if (responsep2006.getFlag().equals("0")) {
                            try {
                                SyUser users = MyApplication.getUsersBean();
                                users.setIdentification("1");

                                // Saved to the database and also set back on MyApplication, so
                                // later reads of the user bean see the verified state without a
                                // reload.
                                MyApplication.getDb().saveOrUpdate(users);
                                MyApplication.setUsersBean(users);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            setResult(1001);
                            finish();
                        } else {
                            RxToast.normal(responsep2006.getMessage());
                        }
                        break;
                }
            }
        };
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code CHOOSE_REQUEST with non-null data is handled. Anything else goes only to super.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && data != null) {
            // Only the first selected item is used, since the picker is opened for one image.
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (list != null && list.size() > 0) {
                // isPickingFront was set by the click that opened the picker, so it decides which
                // slot and which ImageView receive the result.
                if (isPickingFront) {
                    frontImagePath = list.get(0).getCompressPath();
                    CommonUtils.setCustomImg(context, frontImagePath, ivMeet);
                } else {
                    backImagePath = list.get(0).getCompressPath();
                    CommonUtils.setCustomImg(context, backImagePath, ivBack);
                }
            } else {
                RxToast.normal("获取图片失败!");
            }
        }
    }

    @Override
    public Handler setHandler() {
        return handler56;
    }

    @OnClick({R.id.iv_meet, R.id.iv_back, R.id.tv_argrement, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_meet:
                // Both photo slots open the same picker call; only this flag tells the result
                // apart.
                isPickingFront = true; // 用来判断图片回调赋值
                CommonUtils.chooseMulPic(activity, 1, true,false);
                break;
            case R.id.iv_back:
                isPickingFront = false; // 用来判断图片回调赋值
                CommonUtils.chooseMulPic(activity, 1, true,false);
                break;
            case R.id.tv_argrement:
                CommonUtils.intoArgment(context, "601");
                break;
            case R.id.btn_commit:
                // Checks run in order front, back, agreement, and the first failure shows its
                // message and stops, so at most one toast appears per tap.
                if (TextUtils.isEmpty(frontImagePath)) {
                    RxToast.normal("请上传身份证正面照");
                    return;
                }
                if (TextUtils.isEmpty(backImagePath)) {
                    RxToast.normal("请上传身份证反面照");
                    return;
                }

                if (!cb.isChecked()) {
                    RxToast.normal("请阅读了解后勾选<<康途实名认证协议>>");
                    return;
                }

                List<String> strings = new ArrayList<>();
                strings.add(frontImagePath);
                strings.add(backImagePath);
                // The progress dialog is closed again when either upload message code reaches
                // handler56.
                showProgress("正在上传图片", false);
                // The upload replies with what 7575745, which is parsed as a file list, or with
                // what 7575746, whose object is shown as text.
                new HttpRequest(context, handler56)
                        .uploadFile(strings, 7575745, 7575746);
                break;
            default:
                break;
        }
    }
}
