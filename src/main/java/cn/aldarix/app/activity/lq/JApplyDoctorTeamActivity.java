/*
 * Builds and submits a doctor-team application form (team name, portrait image, category, tag ids
 * and a picked location), either as a new record or as an edit of an existing one. All network
 * work runs through one Handler created in loadDatas, whose message codes chain the steps. Message
 * 0 loads the existing record when editing (10025 then fills the form), and a commit click uploads
 * a local portrait first (10023 or 10028). It then sends 1 to post the form, and 10027 handles the
 * reply. onActivityResult and fillForm fill the same fields (portraitImg, adCode, tagIdArray,
 * latitude and longitude) that message 1 sends.
 */
package cn.aldarix.app.activity.lq;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.activity.userAbout.TagSelActivity;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JApplyRecodr;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.lybeans.FileResult;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelector;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/*申请医生团队*/

public class JApplyDoctorTeamActivity extends JBaseActivity {
    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.llHead)
    LinearLayout llHead;
    @BindView(R.id.rbOther)
    RadioButton rbOther;
    @BindView(R.id.rbChaina)
    RadioButton rbChaina;
    @BindView(R.id.rbAll)
    RadioButton rbAll;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.tvGoodAt)
    TextView tvGoodAt;
    @BindView(R.id.tvArea)
    TextView tvArea;
    @BindView(R.id.btnCommit)
    Button btnCommit;
    /**
     * Holds either a local compressed file path from the picker or a remote URL; the commit click
     * tells them apart by the "http" prefix.
     */
    private String portraitImg;
    private Handler handler;
    private String category;
    /**
     * Tag ids in the JSON array form sent as "tagIds"; filled from the tag selection result or
     * from the comma-separated string in a loaded record.
     */
    private JSONArray tagIdArray;
    private double latitude;
    private double longitude;

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        // Every request in this screen is built with this handler and a success code, and the
        // matching case below handles the reply.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        // isEdit and activityId come from initViews, so they must already be set
                        // when this message is handled; for a new form nothing is loaded.
                        if (isEdit) {
                            new HttpRequest(MyApplication.getInstance(), handler).setSerletUrlPattern("server-sy/lyApplication/getDetails")
                                    .setMethod(HttpRequest.METHOD_POST)
                                    .setAddHeadFlag(true)
                                    .addObj("id", activityId)
                                    .addObj("type", "3")
                                    .setSUCCESS(10025).getData();
                        }
                        break;
                    case 10023://上传成功回调
                        dissmissLoadingDialog();
                        // The upload reply is parsed as a list of file results, and only the first
                        // file's URL is kept, since only one image is uploaded.
                        ApiResponse response = new ApiResponse((String) msg.obj, new TypeReference<List<FileResult>>() {
                        });
                        if (response.getFlag().equals("0")) {
                            List<FileResult> data = (List<FileResult>) response.getData();
                            portraitImg = data.get(0).getFileUrl();
                            // Submission reuses the message 1 path, so an uploaded portrait and an
                            // already-remote one end up in the same request.
                            handler.sendEmptyMessage(1);
                        } else {
                            RxToast.normal(response.getMessage());
                        }
                        break;
                    case 10028:
                        dissmissLoadingDialog("图片上传失败");
                        try{
                            RxToast.normal((String) msg.obj);
                        }catch (Exception e){}
                        break;
                    // Reached either straight from the commit click or after a successful upload;
                    // by then the click handler has checked the name, portrait, category radio,
                    // tags text and area text.
                    case 1:
                        //提交表单
                        String url = "/doctorTeam/saveSubmit";
                        // The same form fields go to two endpoints: a new team uses the save
                        // endpoint, an edit uses the update endpoint and carries activityId.
                        if(isEdit){
                            url = "/lyApplication/updataDoctorTeamForm";
                        }
                        new HttpRequest(MyApplication.getInstance(), handler).setSerletUrlPattern("server-sy" + url)
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .addObj("id",activityId)
                                .addObj("category", category)
                                .addObj("tagIds", tagIdArray)
                                .addObj("name", etName.getText().toString().trim())
                                .addObj("portraitImg", portraitImg)
                                .addObj("provincetr", adCode.substring(0,2))
                                .addObj("citytr", adCode.substring(0,4))
                                .addObj("countytr", adCode)
                                .addObj("address", address)
                                .addObj("lat", latitude)
                                .addObj("lng", longitude)

                                .setSUCCESS(10027).getData();
                        break;
                    case 10027://提交成功 回调
                        ApiResponse response2 = new ApiResponse((String) msg.obj, new TypeReference<String>() {
                        });
                        if (response2.getFlag().equals("0")) {
                            RxToast.normal("操作成功");
                            // The caller gets result code 1001 only after the server accepts the
                            // form; a rejected form shows the message and keeps the screen open.
                            setResult(1001);
                            finish();
                        } else {
                            RxToast.normal("" + response2.getMessage());
                        }
                        break;
                    case 10025:
                        //详情 回调
                        ApiResponse response5 = new ApiResponse((String) msg.obj, new TypeReference<JApplyRecodr>() {
                        });
                        if (response5.getFlag().equals("0")) {
                            JApplyRecodr data = (JApplyRecodr) response5.getData();
                            // A successful reply with no record leaves the form empty and shows
                            // nothing.
                            if (data == null) return;
                            fillForm(data);
                        } else {
                            RxToast.normal("" + response5.getMessage());
                        }
                        break;
                }
            }

        };
        handler.sendEmptyMessage(0);
    }

    private RegeocodeAddress regeocodeAddress;
    private  String adCode;
    private  String address;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Address and tag selection both use request code 1000, so the result code picks the
        // branch: 1001 carries a map address, 1007 carries tags.
        if(requestCode==1000&&resultCode==1001){
            Bundle extras = data.getExtras();
            regeocodeAddress = extras.getParcelable("addressMap");
             address = extras.getString("address");
            latitude = extras.getDouble("latitude");
            longitude = extras.getDouble("longitude");
            String province = regeocodeAddress.getProvince();
            String city = regeocodeAddress.getCity();
            String district = regeocodeAddress.getDistrict();
            tvArea.setText(regeocodeAddress.getFormatAddress());
             // The area code is kept so message 1 can split it into province, city and county
             // prefixes.
             adCode = regeocodeAddress.getAdCode();
        }else  if(requestCode==1000&&resultCode==1007){
            Bundle extras = data.getExtras();
            if (extras != null) {
                ArrayList<String> tagIdList = (ArrayList<String>) extras.getSerializable("tagIdList");
                tvGoodAt.setText(extras.getString("tags"));
                // The raw id string is kept so the next tag selection can be opened with the
                // current choice.
                selectedTagIds = extras.getString("tagIds");
                tagIdArray = new JSONArray();
                for (String s : tagIdList) {
                    tagIdArray.put(s);
                }
            }
        }else if(requestCode==PictureConfig.CHOOSE_REQUEST&&data!=null){
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            if(localMedia!=null&&localMedia.size()>0){
                // The compressed copy's path is used, so the compressed file is what gets
                // uploaded.
                portraitImg = localMedia.get(0).getCompressPath();
                CommonUtils.setUserImg(context, portraitImg, iv);
            }
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.j_activity_apply_doctor_team;
    }

    @OnClick({R.id.llHead, R.id.tvGoodAt, R.id.tvArea, R.id.btnCommit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llHead:
                // Each branch first checks isReClick on the tapped view and ignores rapid repeat
                // taps.
                if (CommonUtils.isReClick(llHead)) return;
                CommonUtils.chooseMulPic(activity, 1, true, false);
                break;
            case R.id.tvGoodAt:
                if (CommonUtils.isReClick(tvGoodAt)) return;
                Bundle bundle = new Bundle();
                bundle.putString("selStrings", selectedTagIds);
                RxActivityTool.skipActivityForResult(activity, TagSelActivity.class, bundle, 1000);
                break;
            case R.id.tvArea:
                if (CommonUtils.isReClick(tvArea)) return;
                //跳转选择地址
                RxActivityTool.skipActivityForResult(activity, JSelAddressWithMapActivity.class, 1000);
                break;
            case R.id.btnCommit:
                if(CommonUtils.isReClick(btnCommit))return;
                //表单提交
                if(etName.getText().toString().trim().isEmpty()){
                    RxToast.normal("请输入团队名称!");
                    return;
                }
                if(portraitImg==null ||portraitImg.isEmpty()){
                    RxToast.normal("请选择头像!!");
                    return;
                }
                int checkedRadioButtonId = rg.getCheckedRadioButtonId();
                if(checkedRadioButtonId==-1){
                    RxToast.normal("请选择医生类型!");
                    return;
                }
                if(tvGoodAt.getText().toString().isEmpty()){
                    RxToast.normal("请选择擅长领域!");
                    return;
                }
                if(tvArea.getText().toString().isEmpty()){
                    RxToast.normal("请选择具体地址!");
                    return;
                }
                // A portrait that is already a remote URL, as loaded when editing, is submitted as
                // is; a local path is uploaded first, and the reply arrives as 10023 or 10028.
                if(this.portraitImg.startsWith("http")){
                    handler.sendEmptyMessage(1);
                }else {
                    showProgress("正在上传图片，请稍后", false);
                    new HttpRequest(context, handler)
                            .uploadSingleFile(this.portraitImg, 10023, 10028);
                }
                break;
        }
    }

    @Override
    public Handler setHandler() {
        return handler;
    }


    @Override
    protected void initViews() {
        rxTitle.setTitle("申请医生团队");
        rxTitle.setLeftFinish(activity);
        // Any extras at all switch the screen into edit mode, with "id" taken as the record to
        // load and update.
        Bundle extras = getIntent().getExtras();
        if(extras!=null){
            activityId = extras.getString("id");
            isEdit = true;
        }
    }

    private String selectedTagIds;
    private String activityId;
    private boolean isEdit;
    @Override
    protected void initData2() {
        // category stays null until a radio button is checked, either by the user or by fillForm,
        // and message 1 sends whatever this listener last set.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbAll:
                        category = "3";
                        break;
                    case R.id.rbChaina:
                        category = "2";
                        break;
                    case R.id.rbOther:
                        category = "1";
                        break;
                }
            }
        });
    }

    //填充表单
    private void fillForm(JApplyRecodr data) {
        etName.setText(data.getName());
       // This local shadows the category field; the field only changes when setChecked below fires
       // the radio group listener.
       String category =  data.getCategory();
        // Only "1" and "2" have their own buttons; any other value, including "3", checks rbAll.
        if(category.equals("1")){
            rbOther.setChecked(true);
        }else  if(category.equals("2")){
            rbChaina.setChecked(true);
        }else {
            rbAll.setChecked(true);
        }
        portraitImg = data.getPortraitImg();
        CommonUtils.setUserImg(activity, portraitImg, iv);
        latitude = data.getLat();
        longitude = data.getLng();
        // The stored county code is the full area code, so a resubmit can derive the province and
        // city prefixes from it again.
        adCode = data.getCountytr();
        address = data.getAddress();
        // The area label joins province, city and county names with the address; it is not rebuilt
        // from regeocodeAddress, which stays null when editing.
        String  sectionArea =data.getProvincetrName()+ data.getCitytrName()+ data.getCountytrName()+data.getAddress();
        tvArea.setText(sectionArea);
        selectedTagIds = data.getTagIds();
        // "4,7" becomes ["4","7"] and "4" becomes ["4"]; an empty or null string leaves tagIdArray
        // as it was.
        if(selectedTagIds!=null&&!selectedTagIds.isEmpty()) {
            tagIdArray = new JSONArray();
            if(selectedTagIds.contains(",")){
                String[] split = selectedTagIds.split(",");
                for (String s : split) {
                    tagIdArray.put(s);
                }
            }else{
                tagIdArray.put(selectedTagIds);
            }
        }
        tvGoodAt.setText(data.getTagNames());
    }

}
