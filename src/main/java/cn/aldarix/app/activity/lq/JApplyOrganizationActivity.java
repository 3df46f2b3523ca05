/*
 * Collects a merchant application (organization name, shop name, organization code, legal
 * representative's name and ID number, and a licence image) and either creates it or, when opened
 * with extras, updates an existing one loaded from the server. All network work runs through
 * handler18. Message 0 fetches details in edit mode. The commit button validates the form, then
 * either uploads the local image (replies 10025/10026) or goes straight to message 1, which posts
 * the form; reply 10024 closes the screen on success. licensePath ties these steps together: it
 * holds a local compressed path after picking, or a server value after loading or uploading.
 */
package cn.aldarix.app.activity.lq;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JApplyRecodr;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.lybeans.FileResult;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.vondear.rxtool.RxRegTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.util.List;

public class JApplyOrganizationActivity extends JBaseActivity {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_idcard)
    EditText etIdcard;
    @BindView(R.id.iv)
    ImageView iv;

    /**
     * Set to a local file path by onActivityResult, or to a server value by fillForm or the upload
     * reply; commit tells these apart by an "http" prefix, and null means no image has been chosen
     * or loaded yet.
     */
    private String licensePath;

    @BindView(R.id.cb)
    CheckBox cb;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.ll_cb)
    LinearLayout llCb;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.ll_img)
    LinearLayout llImg;

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_shop_name)
    EditText etShopName;
    @BindView(R.id.et_lead_name)
    EditText etLeadName;
    /**
     * Set in initViews when the launching intent carries any extras; it selects the update
     * endpoint over the add endpoint and enables the detail fetch in message 0.
     */
    private boolean isEditing=false;
    private String applyId;

    @Override
    protected int getLayoutId() {
        return R.layout.j_activity_apply_organization;
    }
    @SuppressLint("HandlerLeak")
    private Handler handler18;
    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {

        // Messages 0 and 1 are local commands, while 10023, 10024, 10025 and 10026 are the codes
        // handed to HttpRequest, so each reply is handled here under its own case with the
        // response text in msg.obj.
        handler18=new Handler(){
            @Override
            public void handleMessage(Message msg) {
                switch(msg.what){
                    case 0:
                        // Only edit mode has a record to fetch; in add mode message 0 does nothing
                        // and the form starts empty.
                        if(isEditing) {
                            new HttpRequest(MyApplication.getInstance(),handler18).setSerletUrlPattern("server-sy/lyApplication/getDetails")
                                    .setMethod(HttpRequest.METHOD_POST)
                                    .setAddHeadFlag(true)
                                    .addObj("id",applyId)
                                    .addObj("type","5")
                                    .setSUCCESS(10023).getData();

                        }
                        break;
                    case 1:
                        // Both endpoints receive the same fields read fresh from the form. Message
                        // 1 is sent only after a successful upload reply or when licensePath
                        // already starts with http, so licenseImg carries a server value here,
                        // never a local path.
                        String path=isEditing?"/lyApplication/updateSeller":"/lyseller/addSeller";
                        new HttpRequest(MyApplication.getInstance(),handler18).setSerletUrlPattern("server-sy"+path)
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .addObj("id",applyId)
                                .addObj("orgName",etName.getText().toString().trim())
                                .addObj("orgCode",etCode.getText().toString().trim())
                                .addObj("legalName",etLeadName.getText().toString().trim())
                                .addObj("legalIdcard",etIdcard.getText().toString().trim())
                                .addObj("name",etShopName.getText().toString().trim())
                                .addObj("licenseImg",licensePath)
                                .setSUCCESS(10024).getData();

                        break;

                    case 10023:
                        // Flag "0" means success; a null record leaves the form untouched, and any
                        // other flag shows the server message as a toast.
                        ApiResponse<JApplyRecodr> apiResponse2 = new ApiResponse((String) msg.obj, new TypeReference<JApplyRecodr>(){});

                        if (apiResponse2.getFlag().equals("0")) {
                            JApplyRecodr meRecord = apiResponse2.getData();
                            if (meRecord==null) {
                                return;
                            }
                            fillForm(meRecord);
                        } else {

                            RxToast.normal(""+apiResponse2.getMessage());
                            return;

                        }

                        break;
                    case 10024:
                        ApiResponse<String> apiResponse4 = new ApiResponse((String) msg.obj, new TypeReference<String>(){});

                        if (apiResponse4.getFlag().equals("0")) {
                            RxToast.normal("操作成功");
                            // The caller receives result code 1001, the only result this screen
                            // sets, and only after the server accepts the form.
                            setResult(1001);
                            finish();
                        } else {

                            RxToast.normal(""+apiResponse4.getMessage());
                            return;

                        }

                        break;

                    case 10025:
                        // Closes the progress shown at commit. On success the first returned
                        // file's URL replaces the local path in licensePath, so message 1 submits
                        // the uploaded URL and a later retry skips the upload.
                        dissmissLoadingDialog();
                        ApiResponse<List<FileResult>> uploadResponse = new ApiResponse((String) msg.obj, new TypeReference<List<FileResult>>() {
                        });

                        if (uploadResponse.getFlag().equals("0")) {
                            List<FileResult> fileResults = uploadResponse.getData();
                            licensePath = fileResults.get(0).getFileUrl();

                            handler18.sendEmptyMessage(1);

                        } else {

                            RxToast.normal(uploadResponse.getMessage());
                            return;

                        }


                        break;

                    case 10026:
                        // Upload failure: the loading dialog is closed with a failure text, and
                        // the reply object is shown as a toast when it casts to String.
                        dissmissLoadingDialog("图片上传失败");
                        try {
                            RxToast.normal((String) msg.obj);

                        } catch (Exception e) {
                            // obj may not be a String
                        }
                        break;
                }
            }
        };

        // Queued rather than handled inline, so case 0 runs after loadDatas returns and reads
        // isEditing as it stands at that moment.
        handler18.sendEmptyMessage(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // result of the picture chooser
        if (requestCode==PictureConfig.CHOOSE_REQUEST) {
            if (data!=null) {
                List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                // Only the first picked item is used, and its compressed path is kept rather than
                // the original, so the compressed file is what gets uploaded.
                if (localMedias != null&&localMedias.size()>0) {

                    licensePath = localMedias.get(0).getCompressPath();
                    CommonUtils.setCustomImg(context,licensePath,iv);


                }
            }
        }
    }

    @OnClick({R.id.ll_img, R.id.tv_msg,R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_img:
                // Each action first asks CommonUtils.isReClick about the tapped view, and a true
                // result drops the tap.
                if (CommonUtils.isReClick(llImg)) {
                    return;
                }
                // Opens the picture chooser; the picked image comes back through onActivityResult
                // under PictureConfig.CHOOSE_REQUEST.
                CommonUtils.chooseMulPic(activity,1,true,false);
                break;
            case R.id.tv_msg:
                if (CommonUtils.isReClick(tvMsg)) {
                    return;
                }
                CommonUtils.intoArgment(activity, "501");
                break;
            case R.id.btn_commit:
                if (CommonUtils.isReClick(btnCommit)) {
                    return;
                }

                // Checks run top to bottom and stop at the first failure with a toast. The four
                // text fields must be non-blank after trimming, the ID number must pass
                // RxRegTool.isIDCard, an image must be chosen or loaded, and the agreement box
                // must be ticked.
                if (etName.getText().toString().trim().isEmpty()) {
                    RxToast.normal("请输入企业全称！");
                    return;
                }
                if (etShopName.getText().toString().trim().isEmpty()) {
                    RxToast.normal("请输入商户名称！");
                    return;
                }
                if (etCode.getText().toString().trim().isEmpty()) {
                    RxToast.normal("请输入组织机构代码！");
                    return;
                }
                if (etLeadName.getText().toString().trim().isEmpty()) {
                    RxToast.normal("请输入法人姓名！");
                    return;
                }
                if (!RxRegTool.isIDCard(etIdcard.getText().toString().trim())) {
                    RxToast.normal("请输入正确的身份证号码！");
                    return;
                }
                if (licensePath==null) {
                    RxToast.normal("请上传营业执照！");
                    return;
                }
                if (!cb.isChecked()) {
                    RxToast.normal("请阅读并同意相关协议");
                    return;
                }

                // A value starting with http came from the server (the loaded record or an earlier
                // upload), so it is submitted as is. A local path is uploaded first, and message 1
                // follows from the 10025 reply.
                if (licensePath.startsWith("http")) {
                    handler18.sendEmptyMessage(1);
                } else {
                    // Paired with the dismiss calls in cases 10025 and 10026.
                    showProgress("正在上传图片，请稍后",false);

                    new HttpRequest(context, handler18).uploadSingleFile(licensePath, 10025, 10026);
                }

                break;
        }
    }

    @Override
    public Handler setHandler() {
        return handler18;
    }

    @Override
    protected void initViews() {
        rxTitle.setTitle("申请商户");
        rxTitle.setLeftFinish(activity);
        // Any extras bundle turns on edit mode, even one without an "id" entry, and applyId is
        // taken from "id"; with no extras the screen creates a new application.
        Bundle extras = getIntent().getExtras();
        if (extras!=null){
            applyId = extras.getString("id");
            isEditing=true;
        }

    }

    /**
     * Copies a loaded record into the form and preview. licensePath takes the record's licence
     * image value, so if that starts with http, a commit with an unchanged image skips the upload.
     */
    private void fillForm(JApplyRecodr meRecord) {
        etName.setText(meRecord.getOrgName());
        etShopName.setText(meRecord.getName());
        etCode.setText(meRecord.getOrgCode());
        etLeadName.setText(meRecord.getLegalName());
        etIdcard.setText(meRecord.getLegalIdcard());
        licensePath = meRecord.getLicenseImg();
        Glide.with(activity).load(licensePath).into(iv);
    }
}
