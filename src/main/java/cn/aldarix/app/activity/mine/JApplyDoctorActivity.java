/*
 * Collects a doctor application: identity, doctor category, job title, specialty tags, map address
 * and credential images, then submits it. The Handler built in loadDatas drives the flow. Message
 * 0 fetches the job-title and identity dictionaries, and in edit mode the existing record; the
 * replies return under their success codes. Message 1 posts the form. Local images are uploaded
 * first, and their returned URLs fill imgs before message 1 is sent. The tag and address screens
 * both use request code 1000 and report back through onActivityResult, told apart by result code.
 */
package cn.aldarix.app.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.activity.lq.JSelAddressWithMapActivity;
import cn.aldarix.app.activity.userAbout.TagSelActivity;
import cn.aldarix.app.adapter.JImgAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JApplyRecodr;
import cn.aldarix.app.beans.JIdentityBean;
import cn.aldarix.app.beans.JTechnicalTitleBean;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.lybeans.FileResult;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.HttpRequest;
import cn.aldarix.app.view.ListDialog;

import com.alibaba.fastjson.TypeReference;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 申请成为医生
 */
public class JApplyDoctorActivity extends JBaseActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.cb)
    CheckBox cb;
    @BindView(R.id.ll_cb)
    LinearLayout llCb;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.tv_goodAt)
    TextView tvGoodAt;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rb_chaina)
    RadioButton rbChaina;
    @BindView(R.id.rb_other)
    RadioButton rbOther;
    @BindView(R.id.rg)
    RadioGroup rg;

    /**
     * Receives both the activity's own messages (0 to load, 1 to submit) and HttpRequest replies,
     * which arrive under the what value each request set through setSUCCESS; setHandler hands the
     * same instance to the base class.
     */
    private Handler messageHandler;
    /**
     * Current image list shown by imgAdapter; it can hold local file paths from the picker or http
     * URLs from a loaded record, and the commit step checks the first entry to decide whether an
     * upload is needed.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * Built on first open from the dictionary lists and reused afterwards.
     */
    private ListDialog identityPicker, jobPicker;
    //已上传图片的url集合
    private JSONArray imgs;
    private JImgAdapter imgAdapter;
    /**
     * levelCode and doctorJob hold the dictionary codes of the chosen identity and title; adCode
     * holds the district code, whose first 2 and 4 characters are sent as the province and city
     * codes.
     */
    private String levelCode, doctorJob, adCode;
    private String recordId;
    /**
     * Set once in initViews when the launching intent carries extras; it selects the detail load
     * in message 0 and the update endpoint in message 1.
     */
    private boolean editMode;
    private List<JTechnicalTitleBean> technicalTitles;
    private List<JIdentityBean> identities;
    // 地址选择回调信息
    private RegeocodeAddress address;
    /**
     * tags is the JSON array of tag ids that is submitted; tagIds keeps the same ids as one
     * comma-joined string so the tag screen can preselect them.
     */
    private JSONArray tags;
    private double lat, lng;
    private String tagIds;
    /**
     * Filled only by the RadioGroup listener: "1", "2" or "3" for the three radio buttons.
     */
    private String category;

    @Override
    @SuppressLint("HandlerLeak")
    protected void loadDatas() {
        messageHandler = new Handler() {
            public void handleMessage(final Message msg) {
                switch (msg.what) {
                    case 0://获取职称
                        // The title and identity requests are sent back to back without waiting,
                        // and each reply is routed by its own code (10024, 10025).
                        new HttpRequest(MyApplication.getInstance(), messageHandler).setSerletUrlPattern("server-sy/dictionary/getList/doctorJob").setMethod(HttpRequest.METHOD_POST).setAddHeadFlag(true).setSUCCESS(10024).getData();
                        //获取身份
                        new HttpRequest(MyApplication.getInstance(), messageHandler).setSerletUrlPattern("server-sy/dictionary/getList/doctor.json").setMethod(HttpRequest.METHOD_POST).setAddHeadFlag(true).setSUCCESS(10025).getData();
                        //编辑模式下，加载原有数据
                        if (editMode) {
                            //加载详情信息
                            new HttpRequest(MyApplication.getInstance(), messageHandler).setSerletUrlPattern("server-sy/lyApplication/getDetails").setMethod(HttpRequest.METHOD_POST).setAddHeadFlag(true).addObj("id", recordId).addObj("type", "2").setSUCCESS(10029).getData();
                        }
                        break;
                    case 1:
                        // Edit mode posts to the update endpoint, a new application to the save
                        // endpoint; both receive the same fields and reply under 10028.
                        String url = editMode ? "/lyApplication/updataDoctorForm" : "/doctor/saveSubmit";
                        // adCode must hold at least 4 characters here or substring throws; for
                        // example "123456" sends provincetr "12", citytr "1234" and countytr
                        // "123456".
                        new HttpRequest(MyApplication.getInstance(), messageHandler).setSerletUrlPattern("server-sy" + url)
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .addObj("id", recordId)
                                .addObj("doctorJob", doctorJob)
                                .addObj("category", category)
                                .addObj("level", levelCode)
                                .addObj("tags", tags)
                                .addObj("imgs", imgs)
                                .addObj("provincetr", adCode.substring(0, 2))
                                .addObj("citytr", adCode.substring(0, 4))
                                .addObj("countytr", adCode)
                                .addObj("lat", lat)
                                .addObj("lng", lng)
                                .setSUCCESS(10028)
                                .getData();
                        break;
                    case 10024://职称
                        // A flag of "0" is treated as success; any other flag shows the server
                        // message and leaves the stored list unchanged, so the pickers keep
                        // reporting that no data was fetched.
                        ApiResponse apiResponse = new ApiResponse((String) msg.obj, new TypeReference<List<JTechnicalTitleBean>>() {
                        });
                        if (!apiResponse.getFlag().equals("0")) {
                            RxToast.normal("" + apiResponse.getMessage());
                        } else {
                            // Held for showJobPicker, which turns the names into the dialog rows
                            // the first time it opens.
                            technicalTitles = (List<JTechnicalTitleBean>) apiResponse.getData();
                        }
                        break;
                    case 10025://身份
                        apiResponse = new ApiResponse((String) msg.obj, new TypeReference<List<JIdentityBean>>() {
                        });
                        if (!apiResponse.getFlag().equals("0")) {
                            RxToast.normal(apiResponse.getMessage());
                        } else {
                            // onViewClicked refuses every click until this list is non-empty.
                            identities = (List<JIdentityBean>) apiResponse.getData();
                        }
                        break;
                    case 10026://图片上传成功
                        apiResponse = new ApiResponse((String) msg.obj
                                , new TypeReference<List<FileResult>>() {
                        });
                        // On success the dialog is closed first, so an empty result below ends
                        // with a toast and no submission.
                        if (apiResponse.getFlag().equals("0")) {
                            dissmissLoadingDialog("图片上传成功");
                            List<FileResult> list = (List<FileResult>) apiResponse.getData();
                            if (list == null || list.size() == 0) {
                                RxToast.normal("获取图片地址失败");
                                return;
                            }
                            // imgs is replaced, not appended, with the returned URLs in the order
                            // given, and only then is message 1 sent, so the form always carries
                            // the URLs from the latest upload.
                            imgs = new JSONArray();
                            for (int i = 0; i < list.size(); i++) {
                                imgs.put(list.get(i).getFileUrl());
                            }
                            messageHandler.sendEmptyMessage(1);
                        } else {
                            dissmissLoadingDialog("图片上传失败");
                            RxToast.normal(apiResponse.getMessage());
                        }
                        break;
                    case 10027://图片上传失败
                        dissmissLoadingDialog("图片上传失败");
                        // The failure payload is cast to String inside try, so a non-String
                        // payload is swallowed and only the dismiss message remains.
                        try {
                            RxToast.normal((String) msg.obj);
                        } catch (Exception e) {
                        }
                        break;
                    case 10028://申请成功
                        apiResponse = new ApiResponse((String) msg.obj, new TypeReference<String>() {
                        });
                        if (apiResponse.getFlag().equals("0")) {
                            RxToast.normal("已提交申请");
                            // Result code 1001 tells the caller the application was sent before
                            // this screen closes.
                            setResult(1001);
                            finish();
                        } else {
                            RxToast.normal("" + apiResponse.getMessage());
                        }
                        break;
                    case 10029://申请信息
                        apiResponse = new ApiResponse((String) msg.obj, new TypeReference<JApplyRecodr>() {
                        });
                        if (!apiResponse.getFlag().equals("0")) {
                            RxToast.normal("" + apiResponse.getMessage());
                        } else {
                            JApplyRecodr recodr = (JApplyRecodr) apiResponse.getData();
                            // A success reply without a record leaves the form blank and shows
                            // nothing.
                            if (recodr == null) {
                                return;
                            }
                            fillForm(recodr);
                        }
                        break;
                }
            }
        };
        messageHandler.sendEmptyMessage(0);
    }

    //回显数据
    private void fillForm(JApplyRecodr form) {
        //身份
        levelCode = form.getLevel();
        tvIdentity.setText(form.getLevelName());
        //类别
        String category = form.getCategory();
        // The local category shadows the field; the field gets its value when setChecked fires the
        // RadioGroup listener registered in initData2, which maps the button back to the same
        // code.
        if (category.equals("1")) rbOther.setChecked(true);
        else if (category.equals("2")) rbChaina.setChecked(true);
        else if (category.equals("3")) rbAll.setChecked(true);
        //职称
        tvJob.setText(form.getJobName());
        doctorJob = form.getDoctorJob();
        //擅长领域
        tagIds = form.getTagIds();
        // The comma-joined ids become the tags array, e.g. "3,7" gives ["3","7"] and "5" gives
        // ["5"]; tagIds itself stays as received for the tag screen.
        if (tagIds != null && !tagIds.isEmpty()) {
            //获取数组
            tags = new JSONArray();
            if (tagIds.contains(",")) {
                String[] strs = tagIds.split(",");
                for (String tagId:strs) {
                    tags.put(tagId);
                }
            } else {
                tags.put(tagIds);
            }
        }
        tvGoodAt.setText(form.getTagNames());
        //地址
        String provincetr = form.getProvincetr();
        String citytr = form.getCitytr();
        String countytr = form.getCountytr();
        lat = form.getLat();
        lng = form.getLng();
        // Taking adCode from the county code lets an edited form be resubmitted without re-picking
        // the address, since message 1 derives all three region codes from it.
        adCode = form.getCountytr();
        String address = form.getProvincetrName() + form.getCitytrName() + form.getCountytrName() + form.getAddress();
        tvAddress.setText(address);
        //图片
        String imgUrl = form.getImgs();
        // Stored URLs fill both the display list and imgs, so on commit the first entry starts
        // with "http" and the upload step is skipped.
        if (imgUrl != null && !imgUrl.isEmpty()) {
            imagePaths.clear();
            imgs = new JSONArray();
            if (imgUrl.contains(",")) {
                for (String url : imgUrl.split(",")) {
                    imagePaths.add(url);
                    imgs.put(url);
                }
            } else {
                imagePaths.add(imgUrl);
                imgs.put(imgUrl);
            }
            imgAdapter.clear();
            imgAdapter.addAll(imagePaths);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CHOOSE_REQUEST is the picture selector's request code. A new selection replaces the previous list,
        // and only compressed files that exist on disk are kept.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {// 相册结果回调
            if (data != null) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (null != selectList && selectList.size() > 0) {
                    imagePaths.clear();
                    for (int i = 0; i < selectList.size(); i++) {
                        String compressPath = selectList.get(i).getCompressPath();
                        File file = new File(compressPath);
                        if (file.exists()) {
                            imagePaths.add(file.getPath());
                        }
                    }
                    imgAdapter.clear();
                    imgAdapter.addAll(imagePaths);
                }
            }
        } else if (requestCode == 1000 && resultCode == 1001) {
            // Result 1001 comes from the map address screen; lat and lng are read from the extras,
            // and the geocoded address supplies the shown text and adCode.
            Bundle bundle = data.getExtras();
            address = bundle.getParcelable("addressMap");
            lat = bundle.getDouble("latitude");
            lng = bundle.getDouble("longitude");
            String provinceCode = address.getProvince();
            String cityCode = address.getCity();
            String districtCode = address.getDistrict();
            tvAddress.setText(address.getFormatAddress());
            adCode = address.getAdCode();
        } else if (requestCode == 1000 && resultCode == 1007) {
            // Result 1007 comes from the tag screen; tagIdList rebuilds the submitted tags array,
            // and the "tagIds" string is kept for the next preselection.
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                ArrayList<String> ids = (ArrayList<String>) bundle.getSerializable("tagIdList");
                String tagNames = bundle.getString("tags");
                tvGoodAt.setText(tagNames);
                tagIds = bundle.getString("tagIds");
                tags = new JSONArray();
                for (String id : ids) {
                    tags.put(id);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 清除图片缓存
        PictureFileUtils.deleteCacheDirFile(activity, PictureMimeType.ofImage());
    }

    @OnClick({R.id.tv_identity, R.id.tv_job, R.id.tv_goodAt, R.id.tv_address, R.id.tv_msg, R.id.btn_commit})
    public void onViewClicked(View view) {
        // This guard runs before the switch, so every clicked view, including address, tags,
        // agreement and commit, is ignored until the identity list has loaded.
        if (identities == null || identities.size() == 0) {
            RxToast.normal("未获取到身份数据，请稍后尝试!");
            return;
        }
        switch (view.getId()) {
            case R.id.tv_identity://选择身份
                showIdentityPicker();
                break;
            case R.id.tv_job://选择职称
                showJobPicker();
                break;
            case R.id.tv_goodAt://擅长领域
                Bundle bundle = new Bundle();
                // Passes the current comma-joined ids so the tag screen opens with them selected;
                // null on a new form.
                bundle.putString("selStrings", tagIds);
                RxActivityTool.skipActivityForResult(activity, TagSelActivity.class, bundle, 1000);
                break;
            case R.id.tv_address://选择地址
                RxActivityTool.skipActivityForResult(activity, JSelAddressWithMapActivity.class, 1000);
                break;
            case R.id.tv_msg://查看协议
                CommonUtils.intoArgment(context, "501");
                break;
            case R.id.btn_commit://提交
                // Checks run in form order and stop at the first missing field with its own toast;
                // the checks read the shown texts, not the stored codes.
                if (tvIdentity.getText().toString().isEmpty()) {
                    RxToast.normal("请选择身份!");
                    return;
                }
                // -1 is RadioGroup's value when no button is checked.
                if (rg.getCheckedRadioButtonId() == -1) {
                    RxToast.normal("请选择医生类型!");
                    return;
                }
                if (tvJob.getText().toString().isEmpty()) {
                    RxToast.normal("请选择职称!");
                    return;
                }
                if (tvGoodAt.getText().toString().isEmpty()) {
                    RxToast.normal("请选择擅长领域!");
                    return;
                }
                if (tvAddress.getText().toString().isEmpty()) {
                    RxToast.normal("请选择具体地址!");
                    return;
                }
                if (imagePaths.size() == 0) {
                    RxToast.normal("请上传凭证");
                    return;
                }
                if (!cb.isChecked()) {
                    RxToast.normal("请阅读并同意相关协议");
                    return;
                }
                //首张图片已是网络地址时无需重新上传
                if (imagePaths.get(0).startsWith("http")) {
                    // Only the first entry decides; when it is a URL, submission uses the imgs
                    // array already held.
                    messageHandler.sendEmptyMessage(1);
                } else {
                    showProgress("正在上传图片，请稍后", false);
                    // All entries of imagePaths are uploaded together; the reply comes back as
                    // 10026 on success or 10027 on failure.
                    new HttpRequest(activity, messageHandler).uploadFile(imagePaths, 10026, 10027);
                }
                break;
        }
    }

    @Override
    public Handler setHandler() {
        return messageHandler;
    }

    /**
     * 显示选择身份弹窗
     */
    private void showIdentityPicker() {
        // The dialog rows are fixed when it is first built, but the click listener is set again on
        // every open.
        if (identities == null || identities.size() == 0) {
            RxToast.normal("未获取到数据，请稍后尝试！");
            return;
        }
        if (identityPicker == null) {
            List<String> list = new ArrayList<>();
            for (JIdentityBean identity : identities) {
                list.add(identity.getName());
            }
            identityPicker = new ListDialog(context);
            identityPicker.setGravity(Gravity.CENTER);
            identityPicker.setTitle("选择身份");
            identityPicker.setList(list);
        }
        identityPicker.setOnItemClickListener(new ListDialog.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                identityPicker.dismiss();
                // The dialog position indexes identities directly, because the rows were built
                // from the same list in the same order.
                JIdentityBean identity = identities.get(position);
                tvIdentity.setText(identity.getName());
                levelCode = identity.getCode();
            }
        });
        identityPicker.show();
    }

    /**
     * 显示选择职称弹窗
     */
    private void showJobPicker() {
        if (technicalTitles == null || technicalTitles.size() == 0) {
            RxToast.normal("未获取到数据，请稍后尝试！");
            return;
        }
        if (jobPicker == null) {
            List<String> list = new ArrayList<>();
            for (JTechnicalTitleBean technicalTitlesBean : technicalTitles) {
                list.add(technicalTitlesBean.getName());
            }
            jobPicker = new ListDialog(context);
            jobPicker.setGravity(Gravity.CENTER);
            jobPicker.setTitle("选择职称");
            jobPicker.setList(list);
        }
        jobPicker.setOnItemClickListener(new ListDialog.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                jobPicker.dismiss();
                // Same index mapping as the identity picker, over technicalTitles.
                JTechnicalTitleBean technicalTitlesBean = technicalTitles.get(position);
                tvJob.setText(technicalTitlesBean.getName());
                doctorJob = technicalTitlesBean.getCode();
            }
        });
        jobPicker.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_doctor;
    }

    @Override
    protected void initViews() {

        rxTitle.setTitle("申请成为医生");
        rxTitle.setLeftFinish(activity);
        // Shows the name of the logged-in user from the application-level user bean; it is not
        // part of the submitted form.
        tvName.setText(MyApplication.getUsersBean().getName());
        Bundle bundle = getIntent().getExtras();
        // Any extras bundle turns on edit mode, with the record id read from "id".
        if (bundle != null) {
            recordId = bundle.getString("id");
            editMode = true;
        }
        // Images are laid out three per row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        imgAdapter = new JImgAdapter(context, true);
        recyclerView.setAdapter(imgAdapter);
    }

    @Override
    protected void initData2() {
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // These codes are the inverse of the mapping in fillForm, so loading a record and
                // checking its button restores the same category.
                switch (i) {
                    case R.id.rb_all:
                        category = "3";
                        break;
                    case R.id.rb_chaina:
                        category = "2";
                        break;
                    case R.id.rb_other:
                        category = "1";
                        break;
                }
            }
        });

        imgAdapter.setOnCloseClickListener(new JImgAdapter.ImgCloseListener() {
            @Override
            public void onCloseClick(int position, String url) {
                imagePaths.remove(url);
            }
        });
        // The adapter's no-more footer serves as the add-image button; tapping it opens the
        // multi-image chooser, whose result is handled by the CHOOSE_REQUEST branch of
        // onActivityResult.
        imgAdapter.setNoMore(R.layout.layout_footer_img, new RecyclerArrayAdapter.OnNoMoreListener() {//底部添加图片按钮
            @Override
            public void onNoMoreShow() {

            }

            @Override
            public void onNoMoreClick() {
                CommonUtils.chooseMulPic(activity);
            }
        });
        // Puts the adapter into its no-more state so the add-image footer is visible straight
        // away.
        imgAdapter.stopMore();
        // On removal, imgs is rebuilt from the remaining http entries only, so removed uploaded
        // URLs drop out of the submission while local paths wait for upload.
        imgAdapter.setOnCloseClickListener(new JImgAdapter.ImgCloseListener() {
            @Override
            public void onCloseClick(int position, String url) {
                imagePaths.remove(url);
                imgs = new JSONArray();
                for (String path : imagePaths) {
                    if (path.startsWith("http")) {
                        imgs.put(path);
                    }
                }
            }
        });
    }

}
