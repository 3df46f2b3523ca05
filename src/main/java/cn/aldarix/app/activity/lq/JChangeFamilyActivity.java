/*
 * Edits a family's name, description and icon, and also starts a renewal or dissolves the family.
 * initViews sets up the title bar with a save action and fills the form from the serialized family
 * in the intent. Saving validates both text fields, then either posts the update at once or
 * uploads the newly picked picture and posts once its URL is known. All network replies return to
 * the one handler built in loadDatas, keyed by message codes. The caller gets result 1001 after an
 * update or a renewal and 1003 after dissolving.
 */
package cn.aldarix.app.activity.lq;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JFamilyBean;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.lybeans.FileResult;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;

import java.util.List;

/*
修改家族管理信息
 */
public class JChangeFamilyActivity extends JBaseActivity {


    @BindView(R.id.btn_relase)
    Button btnRelase;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.et_name)
    EditText etName;
    /**
     * Family passed in under "familyData"; its id is what the renewal screen receives.
     */
    private JFamilyBean family;
    private Handler handler21;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.iv_tips)
    ImageView ivTip;
    private RxDialogSureCancel dialog;
    @BindView(R.id.ll_countine)
    LinearLayout llCountine;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * localImagePath stays null until a picture is picked. iconUrl starts as the family's current
     * icon and is replaced by the uploaded file's URL. familyName and description are read on save
     * and sent by message 0.
     */
    private String localImagePath, iconUrl, familyName, description;

    private void initData(){
        // Needs extras carrying "familyData". The iconUrl taken here is what the update sends when
        // no new picture is chosen.
        family = (JFamilyBean) getIntent().getExtras().getSerializable("familyData");
        etName.setText(family.getName());
        iconUrl = family.getIcon();
        CommonUtils.setUserImg(activity, iconUrl, ivHead);
        etDesc.setText(family.getDescription());
        String overdueDate = family.getOverdueDate();
        // An overdue date of "-1" hides the renewal row so it can't be tapped; any other value is
        // shown as text.
        if (overdueDate.equals("-1")) {
            llCountine.setVisibility(View.GONE);
        } else {
            tvTime.setText(overdueDate);
        }
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        // Codes: 0 posts the update and 1 requests deletion, with 10023 and 10024 as their
        // replies. 7575745 and 7575746 are the upload success and failure codes given to
        // uploadSingleFile.
        handler21 = new Handler() {
            @Override
            public void handleMessage(Message msg) {

                switch (msg.what) {

                    case 7575745:
                        ApiResponse liResponse = new ApiResponse((String) msg.obj, new TypeReference<List<FileResult>>() {
                        });
                        if (liResponse.getFlag().equals("0")) {
                            List<FileResult> fileResults = (List<FileResult>) liResponse.getData();
                            // Only the first uploaded file's URL is used. Sending 0 then chains
                            // into the update request, so the upload has finished before the post
                            // starts.
                            iconUrl = fileResults.get(0).getFileUrl();
                            handler21.sendEmptyMessage(0);
                        } else {
                            dissmissLoadingDialog("图片上传错误" + liResponse.getData());
                        }
                        break;
                    case 7575746:
                        // The finally branch closes the loading dialog even when msg.obj is not a
                        // String and the toast throws.
                        try {
                            RxToast.normal((String) msg.obj);
                        } catch (Exception e) {

                        } finally {
                            dissmissLoadingDialog("图片上传失败");
                        }
                        break;
                    case 0:
                        // Sends the current familyName, description and iconUrl; the save click
                        // sets the first two, and the upload reply replaces the third when a
                        // picture was picked.
                        new HttpRequest(MyApplication.getInstance(), handler21)
                                .setSerletUrlPattern("server-sy/family/updateInfo")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .addObj("name", familyName)
                                .addObj("description", description)
                                .addObj("icon", iconUrl)
                                .setSUCCESS(10023)
                                .getData();

                        break;
                    case 10023:
                        ApiResponse apiResponse = new ApiResponse((String) msg.obj, new TypeReference<String>() {
                        });
                        if (apiResponse.getFlag().equals("0")) {
                            // Result 1001 tells the caller the family changed, then the screen
                            // closes.
                            setResult(1001);
                            finish();
                        } else {
                            dissmissLoadingDialog("修改家庭信息失败！");
                        }
                        break;
                    case 1:
                        new HttpRequest(MyApplication.getInstance(), handler21)
                                .setSerletUrlPattern("server-sy/family/delete")
                                .setMethod(HttpRequest.METHOD_GET)
                                .setAddHeadFlag(true)
                                .setSUCCESS(10024)
                                .getData();
                        break;
                    case 10024:
                        ApiResponse apiResponse1 = new ApiResponse((String) msg.obj, new TypeReference<String>() {
                        });
                        if (apiResponse1.getFlag().equals("0")) {
                            // Result 1003 tells the caller the family was dissolved.
                            setResult(1003);
                            finish();
                        } else {
                            RxToast.normal("解散家庭失败!！");
                            dissmissLoadingDialog();
                        }
                        break;
                }
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code CHOOSE_REQUEST is handled as the picture picker's result. Only the compressed path of
        // the first pick is kept, and it is shown at once.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            if (data != null) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    localImagePath = selectList.get(0).getCompressPath();
                    CommonUtils.setUserImg(context, localImagePath, ivHead);
                }
            }
        } else if (requestCode == 1000 && resultCode == 1001) {
            // A renewal started from the continue row with request 1000 that answers 1001 is
            // passed on to this screen's caller as 1001 too.
            setResult(1001);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @OnClick({R.id.rl_head, R.id.ll_countine, R.id.btn_relase})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.rl_head:
                // Returns early when CommonUtils.isReClick reports a repeated tap on this view.
                if (CommonUtils.isReClick(rlHead)) return;
                // The picked image comes back through onActivityResult under CHOOSE_REQUEST.
                CommonUtils.chooseMulPic(activity, 1, true, true);
                break;
            case R.id.ll_countine:
                if (CommonUtils.isReClick(llCountine)) return;
                bundle = new Bundle();
                bundle.putString("familyId", family.getId());
                // Request code 1000 is what onActivityResult matches to forward a 1001 result.
                RxActivityTool.skipActivityForResult(activity, JRenewActivity.class, bundle, 1000);
                break;
            case R.id.btn_relase:
                // The confirm dialog is built once and reused; confirming sends message 1, which
                // starts the delete request.
                if (dialog == null) {
                    dialog = new RxDialogSureCancel(context);
                    dialog.setTitle("提示");
                    dialog.setContent("确认解散家庭？");
                    dialog.getLogoView().setVisibility(View.GONE);
                    dialog.setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.setSureListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            handler21.sendEmptyMessage(1);
                        }
                    });
                }
                dialog.show();
                break;
        }
    }

    @Override
    public Handler setHandler() {
        return handler21;
    }

    @Override
    protected void initViews() {
        rxTitle.setLeftFinish(activity);
        rxTitle.setTitle("编辑家庭信息");
        rxTitle.setRightText("保存");
        rxTitle.setRightTextVisibility(true);
        rxTitle.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                familyName = etName.getText().toString();
                // Only a zero-length name is rejected, so a name of spaces alone passes; the
                // description check works the same way.
                if (familyName.isEmpty()) {
                    RxToast.normal("家庭名称不能为空!");
                    return;
                }

                description = etDesc.getText().toString();
                if (description.isEmpty()) {
                    RxToast.normal("家庭宣言不能为空!");
                    return;
                }

                // With no new picture the update is posted at once with the old icon URL;
                // otherwise the upload runs first, and its reply sends message 0.
                if (TextUtils.isEmpty(localImagePath)) {
                    handler21.sendEmptyMessage(0);
                } else {
                    showProgress("正在压缩并上传图片...", false);
                    new HttpRequest(context, handler21).uploadSingleFile(localImagePath, 7575745, 7575746);
                }
            }
        });
        // Runs after the title bar is set up and reads the bound views, so the form is filled
        // before the user can save.
        initData();

    }


    @Override
    protected int getLayoutId() {
        return R.layout.j_activity_change_family;
    }
}
