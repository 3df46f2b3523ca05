/*
 * Shows a doctor's profile and lets the doctor edit its tags, region, introduction and honors,
 * with each change sent to the same updateSubmit endpoint. handler29 drives the screen. Message 0
 * fetches the profile, 10024 parses it into doctorInfo and fills the views, and 10025 handles an
 * update reply and, on success, sends 0 again so the screen reloads. Region and tag changes are
 * submitted from here. Introduction and honor changes happen in child screens opened with request
 * code 1000, and a reload follows when one returns result 1001. doctorInfo stays null until the
 * first fetch succeeds, so clicks are refused before then.
 */
package cn.aldarix.app.activity.lq;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.activity.userAbout.TagSelActivity;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.SyDoctorMyAppResult;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.HttpRequest;
import cn.aldarix.app.view.CityPicker.bean.RegionBean;
import cn.aldarix.app.view.picker.listener.CityPickerListener;

import com.alibaba.fastjson.TypeReference;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * 描述: 修改个人介绍信息
 */
public class JDoctorChangeInfoActivity extends JBaseActivity {

    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.iv_tip)
    ImageView ivTip;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_addres)
    TextView tvAddres;
    @BindView(R.id.tv_simple)
    TextView tvSimple;
    @BindView(R.id.tv_honor)
    TextView tvHonor;

    /**
     * Profile from the last successful getMyAppInfo reply, replaced on each reload. Every edit
     * path reads its id and current values from here.
     */
    private SyDoctorMyAppResult doctorInfo;
    /**
     * Created in loadDatas and returned by setHandler. Each HttpRequest in this class posts its
     * reply here, so it must exist before any request is made.
     */
    private Handler handler29;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doctor_info;
    }

    /**
     * 功能描述: 显示内容
     */
    private void showInfo() {
        // Needs doctorInfo to be set, so it is called only after a successful fetch. The account
        // text comes from the logged-in user rather than from the profile.
        CommonUtils.setUserImg(activity, doctorInfo.getHeadimgurl(), ivHead);
        tvName.setText(doctorInfo.getUsName());
        tvAccount.setText(MyApplication.getUsersBean().getUserName());
        tvTitle.setText(doctorInfo.getJobName());
        tvArea.setText(doctorInfo.getTagNames());
        // The three region names are joined with no separator; province A, city B and county C
        // show as ABC.
        tvAddres.setText(doctorInfo.getProvincetrName() + doctorInfo.getCitytrName() + doctorInfo.getCountytrName());
    }


    /**
     * 功能描述: 选择地区
     */
    private void pickAddress() {
        // The picker returns three RegionBean levels. The label changes at once, before the server
        // answers, and the reload after a successful update replaces it with the server's names.
        CommonUtils.showCityPicker(context, new CityPickerListener() {
            @Override
            public void onSelected(RegionBean province, RegionBean city, RegionBean district) {
                tvAddres.setText(province.getName() + city.getName() + district.getName());
                // updateStatus "address" tells the endpoint which fields to apply, and the region
                // ids are sent rather than the names. The reply comes back as message 10025.
                new HttpRequest(MyApplication.getInstance(), handler29)
                        .setSerletUrlPattern("server-sy/doctor/updateSubmit")
                        .setMethod(HttpRequest.METHOD_POST)
                        .setAddHeadFlag(true)
                        .addObj("id", doctorInfo.getId())
                        .addObj("updateStatus", "address")
                        .addObj("provincetr", province.getId())
                        .addObj("citytr", city.getId())
                        .addObj("countytr", district.getId())
                        .setSUCCESS(10025).getData();
            }

            // Cancelling leaves both the label and the server unchanged.
            @Override
            public void onCancel() {

            }
        });
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        // Each request names the message code its reply should carry through setSUCCESS, and this
        // switch routes the reply by that code.
        handler29 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0: //请求医生信息
                        // No doctor id is sent; the request carries only the headers added by
                        // setAddHeadFlag.
                        new HttpRequest(MyApplication.getInstance(), handler29)
                                .setSerletUrlPattern("server-sy/doctor/getMyAppInfo")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .setSUCCESS(10024).getData();
                        break;

                    case 10024: //医生信息结果
                        // msg.obj is the raw reply text. The TypeReference makes ApiResponse parse
                        // the data as a SyDoctorMyAppResult, and a flag of "0" means success.
                        ApiResponse res = new ApiResponse((String) msg.obj, new TypeReference<SyDoctorMyAppResult>() {
                        });
                        if (res.getFlag().equals("0")) {
                            doctorInfo = (SyDoctorMyAppResult) res.getData();
                            showInfo();
                        } else {
                            RxToast.normal(res.getMessage());
                        }
                        break;
                    case 10025: //更改信息
                        ApiResponse response = new ApiResponse((String) msg.obj,
                                new TypeReference<String>() {
                                });
                        if (response.getFlag().equals("0")) {
                            RxToast.normal("修改成功！");
                            // Re-fetching after every successful update keeps doctorInfo and the
                            // views in step with the server.
                            handler29.sendEmptyMessage(0);
                        } else {
                            RxToast.normal(response.getMessage());
                        }
                        break;
                }
            }


        };

        // Starts the first load as soon as the handler exists.
        handler29.sendEmptyMessage(0);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three child screens share request code 1000. Result 1001 means the child saved its
        // own change, so only a reload is needed here.
        if (requestCode == 1000 && resultCode == 1001) {
            handler29.sendEmptyMessage(0);
        } else if (requestCode == 1000 && resultCode == 1007) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // The ids are copied into a JSONArray so they are sent as a JSON list; a selection
                // of "3" and "7" becomes ["3","7"].
                ArrayList<String> selList = (ArrayList<String>) bundle.getSerializable("tagIdList");
                JSONArray array = new JSONArray();
                for (String id : selList) {
                    array.put(id);
                }
                // updateStatus "tags" applies only the tag list, and the reply is handled under
                // 10025 like the address update.
                new HttpRequest(MyApplication.getInstance(), handler29)
                        .setSerletUrlPattern("server-sy/doctor/updateSubmit")
                        .setMethod(HttpRequest.METHOD_POST)
                        .setAddHeadFlag(true)
                        .addObj("id", doctorInfo.getId())
                        .addObj("updateStatus", "tags")
                        .addObj("tags", array)
                        .setSUCCESS(10025).getData();
            }
        }
    }

    @OnClick({R.id.tv_title, R.id.tv_area, R.id.tv_addres, R.id.tv_simple, R.id.tv_honor})
    public void onViewClicked(View view) {
        // Every branch reads doctorInfo, so a click before the first successful fetch only shows a
        // toast.
        if (doctorInfo == null) {
            RxToast.normal("未获取到数据，请稍后尝试!");
            return;
        }
        switch (view.getId()) {
            case R.id.tv_title:

                break;
            case R.id.tv_area:
                Bundle bundle = new Bundle();
                bundle.putString("title", "擅长疾病类型");
                // The current tag ids are passed so the selector can show them as already chosen.
                bundle.putString("selStrings", doctorInfo.getTagIds());
                RxActivityTool.skipActivityForResult(activity, TagSelActivity.class, bundle, 1000);
                break;
            case R.id.tv_addres:
                pickAddress();
                break;
            case R.id.tv_simple:
                if (doctorInfo == null) {
                    RxToast.normal("未获取到数据，请稍后尝试");
                    return;
                }
                bundle = new Bundle();
                // The child screen receives the current introduction and the doctor id, saves the
                // change itself and returns 1001 on success.
                bundle.putString("simple", doctorInfo.getDescribed());
                bundle.putString("id", doctorInfo.getId());
                RxActivityTool.skipActivityForResult(activity, JDoctorSimpleActivity.class, bundle, 1000);
                break;
            case R.id.tv_honor:
                if (doctorInfo == null) {
                    RxToast.normal("未获取到数据，请稍后尝试");
                    return;
                }
                bundle = new Bundle();
                bundle.putString("honor", doctorInfo.getHonor());
                bundle.putString("id", doctorInfo.getId());
                // The honor screen splits honorImgs on commas to rebuild its image grid.
                bundle.putString("honorImgs", doctorInfo.getHonorImgs());
                RxActivityTool.skipActivityForResult(activity, JDoctorHonorActivity.class, bundle, 1000);
                break;
        }
    }

    @Override
    public Handler setHandler() {
        return handler29;
    }

    @Override
    protected void initViews() {
        // The left button finishes the activity without returning any result code, so no reload
        // follows.
        rxTitle.setLeftFinish(activity);
        rxTitle.setTitle("信息编辑");
    }
}
