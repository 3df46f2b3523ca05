/*
 * Lets the user edit an existing doctor team's name, portrait, category, tags and region, and
 * dissolve the team, sending each action to the server. initViews reads the JDoctorTeamBean from
 * the launching Intent, and fillData copies its values into fields and views. Picker callbacks and
 * onActivityResult then overwrite those fields. Save checks the form, maps the checked radio
 * button to a category code, and either uploads a newly picked picture first or goes straight to
 * the update request. Every network reply and follow-up step arrives as a message on handler33,
 * and the caller gets result 1001 after an update or 1003 after dissolving.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.activity.userAbout.TagSelActivity;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JDoctorTeamBean;
import cn.aldarix.app.lybeans.FileResult;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.HttpRequest;
import cn.aldarix.app.view.CityPicker.bean.RegionBean;
import cn.aldarix.app.view.picker.listener.CityPickerListener;

import com.alibaba.fastjson.TypeReference;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelector;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class JDoctorTeamChangeInfoActivity extends JBaseActivity {
    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.iv_tip)
    ImageView ivTip;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.rb_chaina)
    RadioButton rbChaina;
    @BindView(R.id.rb_other)
    RadioButton rbOther;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.tv_good_at)
    TextView tvGoodAt;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.btn_cancle)
    Button btnCancle;
    /**
     * This is the screen's single message loop. It receives HttpRequest replies under the success
     * codes each request is given, and the internal step messages 1 (send the update) and 2
     * (dissolve). Because of this, upload, update and dissolve replies are all handled one after
     * another in handleMessage.
     */
    private Handler handler33;
    private JDoctorTeamBean teamBean;
    private RxDialogSureCancel dialog;
    /**
     * Server category code. The save click maps rb_other to "1", rb_chaina to "2" and rb_all to
     * "3", and fillData maps the codes back the same way. Any value other than "1" or "2" selects
     * rb_all.
     */
    private String category;
    /**
     * Comma-separated tag ids, passed to TagSelActivity as "selStrings". tagIdArray holds the same
     * ids as a JSON array for the update request.
     */
    private String tagIds;
    private String provinceCode;
    private String cityCode;
    private String countyCode;
    /**
     * Local path of a newly picked portrait. It stays null until the user picks one, and the save
     * click uses that to decide whether an upload is needed.
     */
    private String picturePath;
    /**
     * URL sent as portraitImg. It starts as the bean's existing portrait and is replaced by the
     * uploaded file's URL after a successful upload.
     */
    private String portraitUrl;
    private JSONArray tagIdArray;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_j_doctor_team_info_edit;
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        // Built here and returned by setHandler. The save button, the dissolve dialog and every
        // HttpRequest started here post to it, so it must exist before any of them fires.
        handler33 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Upload failure: shows the text carried in msg.obj. The finally block closes
                    // the progress dialog even if the cast or toast throws.
                    case 7575746:
                        try {
                            RxToast.normal((String) msg.obj);
                        } catch (Exception e) {

                        } finally {
                            dissmissLoadingDialog("图片上传失败");
                        }
                        break;
                    // Upload success: the reply is parsed as a list of FileResult. Flag "0" takes
                    // the first entry's URL as portraitUrl, then message 1 continues to the update
                    // request with that URL.
                    case 7575745:
                        dissmissLoadingDialog("正在修改信息");
                        ApiResponse apiResponse = new ApiResponse<List<FileResult>>((String) msg.obj, new TypeReference<List<FileResult>>() {
                        });
                        if (apiResponse.getFlag().equals("0")) {
                            List<FileResult> fileResults = (List<FileResult>) apiResponse.getData();
                            portraitUrl = fileResults.get(0).getFileUrl();
                            handler33.sendEmptyMessage(1);
                        } else {
                            dissmissLoadingDialog("图片上传错误" + apiResponse.getData());
                        }
                        break;
                    // Sends all edited fields in one POST, and the reply comes back as message
                    // 10024. The name is read from the EditText at send time. The other values
                    // come from fields set by fillData, the pickers and the save click.
                    case 1:
                        new HttpRequest(MyApplication.getInstance(), handler33).setSerletUrlPattern("server-sy/doctorTeam/update")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .addObj("category", category)
                                .addObj("provincetr", provinceCode)
                                .addObj("citytr", cityCode)
                                .addObj("countytr", countyCode)
                                .addObj("id", teamBean.getId())
                                .addObj("name", etName.getText().toString().trim())
                                .addObj("portraitImg", portraitUrl)
                                .addObj("tagIds", tagIdArray)
                                .setSUCCESS(10024)
                                .getData();
                        break;
                    // Posted only by the dissolve dialog's confirm button. The team id goes in the
                    // URL path and the reply comes back as 10025.
                    case 2:
                        new HttpRequest(MyApplication.getInstance(), handler33).setSerletUrlPattern("server-sy/doctorTeam/dissolveTeam/" + teamBean.getId())
                                .setMethod(HttpRequest.METHOD_GET)
                                .setAddHeadFlag(true)
                                .setSUCCESS(10025)
                                .getData();
                        break;

                    // Flag "0" returns 1001 to the caller and closes the screen. Any other flag
                    // closes the loading dialog and shows the server's message.
                    case 10024://修改信息
                        ApiResponse apiResponse2 = new ApiResponse<String>((String) msg.obj, new TypeReference<String>() {
                        });
                        if (apiResponse2.getFlag().equals("0")) {
                            setResult(1001);
                            finish();
                        } else {
                            dissmissLoadingDialog("修改家庭信息失败！");
                            RxToast.normal(apiResponse2.getMessage());
                        }
                        break;
                    case 10025:
                        ApiResponse apiResponse3 = new ApiResponse<String>((String) msg.obj, new TypeReference<String>() {
                        });
                        // On success the caller gets 1003, so it can tell a dissolved team from an
                        // edited one.
                        if (apiResponse3.getFlag().equals("0")) {
                            RxToast.normal("团队解散成功");
                            setResult(1003);
                            finish();
                        } else {
                            RxToast.normal(apiResponse3.getMessage());
                        }
                        break;
                }
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picture request only stores and previews the image; the upload waits until save.
        // Request 1000 is the tag screen opened from tv_good_at.
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                if (data != null) {
                    List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                    if (localMedias != null && localMedias.size() > 0) {
                        // Only the first returned item is kept, and its compressed path is what
                        // gets uploaded later.
                        picturePath = localMedias.get(0).getCompressPath();
                        CommonUtils.setUserImg(context, picturePath, ivHead);
                    }
                }
                break;
            case 1000:
                // Result 1001 from the tag screen is passed straight up and this screen closes.
                // Result 1007 carries a new tag selection.
                if (resultCode == 1001) {
                    setResult(1001);
                    finish();
                } else if (resultCode == 1007) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        // tagIdArray is rebuilt from tagIdList, so the new selection replaces the
                        // old one rather than adding to it. tagIds keeps the comma string for the
                        // next TagSelActivity launch.
                        ArrayList<String> tagIdList = (ArrayList<String>) bundle.getSerializable("tagIdList");
                        tvGoodAt.setText(bundle.getString("tags"));
                        tagIds = bundle.getString("tagIds");
                        tagIdArray = new JSONArray();
                        for (String string : tagIdList) {
                            tagIdArray.put(string);
                        }
                    }
                }

                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.iv_head, R.id.tv_good_at, R.id.tv_area, R.id.btn_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
                // Returns early when isReClick reports a repeated tap on ivHead.
                if (CommonUtils.isReClick(ivHead)) {
                    return;
                }
                CommonUtils.chooseMulPic(activity, 1, true, true);
                break;
            case R.id.tv_good_at:
                Bundle bundle = new Bundle();
                // Passes the current selection so the tag screen can start from it.
                bundle.putString("selStrings", tagIds);
                RxActivityTool.skipActivityForResult(activity, TagSelActivity.class, bundle, 1000);
                break;
            case R.id.tv_area:
                showAreaPicker();
                break;
            case R.id.btn_cancle:
                showDissolveDialog();
                break;
        }
    }

    @Override
    public Handler setHandler() {
        return handler33;
    }

    /**
     * The dialog is built on first use and reused afterwards. Its confirm button dismisses it and
     * posts message 2, so the dissolve request is only sent after confirmation.
     */
    private void showDissolveDialog() {
        if (null == dialog) {
            dialog = new RxDialogSureCancel(context);
            dialog.setTitle("提示");
            dialog.setContent("确认解散团队？");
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
                    /***  关闭对话框*/
                    dialog.dismiss();
                    handler33.sendEmptyMessage(2);
                }
            });
        }
        dialog.show();
    }

    /**
     * 填充数据
     */
    private void fillData() {
        // The bean's category and tagIds are dereferenced below, so both must be non-null.
        category = teamBean.getCategory();
        tagIds = teamBean.getTagIds();
        provinceCode = teamBean.getProvincetr();
        cityCode = teamBean.getCitytr();
        countyCode = teamBean.getCountytr();
        // Turns the comma string into tagIdArray. For example, "3,7" becomes ["3","7"], and "5"
        // with no comma becomes ["5"].
        tagIdArray = new JSONArray();
        if (tagIds.contains(",")) {
            String[] tagStrings = tagIds.split(",");
            for (String tagId : tagStrings) {
                tagIdArray.put(tagId);
            }
        } else {
            tagIdArray.put(tagIds);
        }
        portraitUrl = teamBean.getPortraitImg();

        etName.setText(teamBean.getName());

        CommonUtils.setUserImg(activity, portraitUrl, ivHead);

        // Reverse of the mapping in the save click, so an unchanged form saves the same category
        // it loaded.
        if (category.equals("1")) {
            rg.check(R.id.rb_other);
        } else if (category.equals("2")) {
            rg.check(R.id.rb_chaina);
        } else {
            rg.check(R.id.rb_all);
        }
        tvGoodAt.setText(teamBean.getTagNames());
        // Names are joined with no separator. Save only checks that this text is not empty.
        tvArea.setText(teamBean.getProvincetrName() + teamBean.getCitytrName() + teamBean.getCountytrName());
    }

    private void showAreaPicker() {
        CommonUtils.showCityPicker(context, new CityPickerListener() {
            @Override
            public void onSelected(RegionBean provinceCode, RegionBean cityCode, RegionBean countyCode) {
                JDoctorTeamChangeInfoActivity.this.provinceCode = provinceCode.getId();
                JDoctorTeamChangeInfoActivity.this.cityCode = cityCode.getId();
                JDoctorTeamChangeInfoActivity.this.countyCode = countyCode.getId();
                tvArea.setText(provinceCode.getName() + cityCode.getName() + countyCode.getName());
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    protected void initViews() {
        rxTitle.setLeftFinish(activity);
        rxTitle.setTitle("编辑团队信息");
        rxTitle.setRightText("保存");
        rxTitle.setRightTextVisibility(true);
        rxTitle.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order (name, tags, area), and the first failure shows a toast and
                // stops the save.
                if (etName.getText().toString().trim().isEmpty()) {
                    RxToast.normal("团队名称不能为空!");
                } else if (tvGoodAt.getText().toString().isEmpty()) {
                    RxToast.normal("请选择擅长领域!");
                } else if (tvArea.getText().toString().trim().isEmpty()) {
                    RxToast.normal("请选择行医区域!");
                } else {
                    // If no button is checked, none of the cases match and category keeps its
                    // loaded value.
                    switch (rg.getCheckedRadioButtonId()) {
                        case R.id.rb_chaina:
                            category = "2";
                            break;
                        case R.id.rb_other:
                            category = "1";
                            break;
                        case R.id.rb_all: //全部
                            category = "3";
                            break;
                    }
                    // Without a newly picked picture, message 1 sends the update with the existing
                    // portraitUrl. Otherwise the upload runs first, and its reply (7575745 on
                    // success, 7575746 on failure) decides whether message 1 follows.
                    if (TextUtils.isEmpty(picturePath)) {
                        handler33.sendEmptyMessage(1);
                    } else {
                        showProgress("正在上传图片", false);
                        new HttpRequest(context, handler33).uploadSingleFile(picturePath, 7575745, 7575746);
                    }
                }
            }
        });
        CommonUtils.setEtMax(etName, 15);
        // The launching Intent must carry the bean under "teamBean". fillData reads it
        // immediately, so the fields are filled before the first save.
        teamBean = (JDoctorTeamBean) getIntent().getExtras().getSerializable("teamBean");
        fillData();
    }
}
