/*
 * Shows one family member's details and lets the user either invite a found user into a family or
 * edit or delete an existing member, depending on the isAdd extra. initViews reads the intent
 * extras, fills the views through bindSearchBean or bindPersonBean, then builds handler36 and
 * posts message 0 to load the relation dictionary. Clicks and the title's save action check the
 * form fields and post messages 1, 2 or 3, each of which starts an HTTP request on handler36. The
 * replies are handled on the same handler under codes 100024, 10025, 10023 and 10045, which either
 * update state or finish with a result code. Picked region codes, the relation code and the
 * selected index live in fields shared by the click handlers and the request builders.
 */
package cn.aldarix.app.activity.lq;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JFamilyPersonDescBean;
import cn.aldarix.app.beans.JFamilySearchBean;
import cn.aldarix.app.beans.JRelationBean;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.HttpRequest;
import cn.aldarix.app.view.CityPicker.bean.RegionBean;
import cn.aldarix.app.view.picker.listener.CityPickerListener;
import cn.aldarix.app.view.ListDialog;

import com.alibaba.fastjson.TypeReference;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;

import java.util.ArrayList;
import java.util.List;

/**
 * 家庭成员信息页面
 */
public class JFamilyPersonActivity extends JBaseActivity {

    /**
     * Each bound view field is filled by JFamilyPersonActivity_ViewBinding from the layout ids and
     * set back to null by its unbind.
     */
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_relation)
    TextView tvRelation;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.btn_relase)
    Button btnRelase;

    /**
     * Created in initViews and used for both the action messages 0 to 3 and the network replies,
     * so every request and every reply passes through its handleMessage.
     */
    private Handler handler36;

    private String homeId;//家庭ID
    private String userId;//成员ID

    /**
     * Read from the isAdd extra, default false: true is invite mode, where btn_relase sends an
     * invitation and the title save action is hidden; false is edit mode, where btn_relase asks to
     * delete the member.
     */
    private boolean isAdd;
    /**
     * Set by bindPersonBean for the user's own entry; the edit request then sends relationship "0"
     * instead of relationCode, and the relation view is made unclickable.
     */
    private boolean isSelf;

    /**
     * Region ids from the city picker or, in edit mode, from the bound member; sent as provincetr,
     * citytr and countytr.
     */
    private String provinceCode;
    private String cityCode;
    private String countyCode;
    private String detailAddress;
    private String relationName;
    private String addressText;
    /**
     * Display names of relationList in the same order, so one popup index picks both the name and
     * the code; appended to on each successful dictionary reply.
     */
    private List<String> relationNames = new ArrayList<>();
    /**
     * Position last picked in the relation popup; the invite request reads relationList at this
     * index, and it stays 0 until a pick.
     */
    private int selectedIndex;
    /**
     * Starts as the member's stored relationship in edit mode and is replaced by each popup pick;
     * read by the edit request.
     */
    private String relationCode;

    /**
     * Null until the dictionary reply (100024) succeeds. Message 1 always reads it.
     */
    private List<JRelationBean> relationList;
    /**
     * Both dialogs are built on first use and reused afterwards.
     */
    private RxDialogSureCancel deleteDialog;
    private ListDialog relationPopup;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_jfamily_person;
    }


    /**
     * Returns handler36 as assigned in initViews, so a call made before initViews gets null.
     */
    @Override
    public Handler setHandler() {
        return handler36;
    }

    /**
     * The relation and address views only change form state; btn_relase checks the form and posts
     * message 1 in invite mode, or opens the delete confirmation in edit mode.
     */
    @OnClick({R.id.tv_relation, R.id.tv_address, R.id.btn_relase})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_relation://关系
                showRelationPopup();
                break;
            case R.id.tv_address://地址
                // The picker returns three RegionBean: their ids are kept for the request, and
                // their names are joined with no separator, unlike the "-"-joined text that
                // bindPersonBean shows.
                CommonUtils.showCityPicker(context, new CityPickerListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onSelected(RegionBean provinceBean, RegionBean cityBean, RegionBean areaBean) {
                        provinceCode = provinceBean.getId();
                        cityCode = cityBean.getId();
                        countyCode = areaBean.getId();
                        tvAddress.setText(provinceBean.getName() + cityBean.getName() + areaBean.getName());
                    }
                });
                break;
            case R.id.btn_relase:
                // The fields are checked in the order relation, region, detail, and the first
                // empty one stops with a toast, so no invite is sent with one of them blank.
                if (isAdd) {
                    relationName = tvRelation.getText().toString();
                    if (relationName.isEmpty()) {
                        RxToast.normal("请选择关系！");
                        return;
                    }
                    addressText = tvAddress.getText().toString();
                    if (addressText.isEmpty()) {
                        RxToast.normal("请选择地址！");
                        return;
                    }
                    detailAddress = etAddress.getText().toString();
                    if (detailAddress.isEmpty()) {
                        RxToast.normal("请填写详情！");
                        return;
                    }
                    // The request is built in handleMessage from the values just stored in the
                    // fields.
                    handler36.sendEmptyMessage(1);
                } else {
                    showDeleteDialog();
                }
                break;
        }
    }

    /**
     * 显示关系选择弹框
     */
    private void showRelationPopup() {
        // Built once; the list is set again on every show because relationNames can grow after the
        // dictionary reply.
        if (relationPopup == null) {
            relationPopup = new ListDialog(context);
            relationPopup.setTitle("请选择");
            relationPopup.setGravity(Gravity.CENTER);
            relationPopup.setOnItemClickListener(new ListDialog.ItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    relationPopup.dismiss();
                    selectedIndex = position;
                    // The code comes from relationList and the label from relationNames at the
                    // same position; the two stay aligned because one loop fills both.
                    relationCode = relationList.get(selectedIndex).getCode();
                    tvRelation.setText(relationNames.get(selectedIndex));
                }
            });
        }
        relationPopup.setList(relationNames);
        relationPopup.show();
    }


    /**
     * 显示删除提示框
     */
    private void showDeleteDialog() {
        if (deleteDialog == null) {
            deleteDialog = new RxDialogSureCancel(context);
            deleteDialog.setTitle("提示");
            deleteDialog.setContent("确认删除家庭成员？");
            deleteDialog.getLogoView().setVisibility(View.GONE);
            deleteDialog.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteDialog.dismiss();
                }
            });
            deleteDialog.setSureListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteDialog.dismiss();
                    // Deletion starts only after confirmation; message 3 sends just familyId and
                    // userId.
                    handler36.sendEmptyMessage(3);
                }
            });
        }
        deleteDialog.show();
    }


    @SuppressLint("HandlerLeak")
    @Override
    protected void initViews() {
        rxTitle.setLeftFinish(activity);
        rxTitle.setTitle("编辑家人信息");
        rxTitle.setRightText("保存");
        rxTitle.setRightTextVisibility(true);
        // Repeats the invite button's three checks and posts message 2, the edit request;
        // bindSearchBean hides this action in invite mode.
        rxTitle.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relationName = tvRelation.getText().toString();
                if (relationName.isEmpty()) {
                    RxToast.normal("请选择关系！");
                    return;
                }
                addressText = tvAddress.getText().toString();
                if (addressText.isEmpty()) {
                    RxToast.normal("请选择地址！");
                    return;
                }
                detailAddress = etAddress.getText().toString();
                if (detailAddress.isEmpty()) {
                    RxToast.normal("请填写详情！");
                    return;
                }
                handler36.sendEmptyMessage(2);
            }
        });

        // homeId and isAdd decide the mode, and the matching serialized bean (family for invite,
        // userData for edit) supplies userId and the details shown.
        Bundle bundle = getIntent().getExtras();
        homeId = bundle.getString("homeId");
        isAdd = bundle.getBoolean("isAdd", false);

        if (isAdd) {
            JFamilySearchBean familyData = (JFamilySearchBean) bundle.getSerializable("family");
            bindSearchBean(familyData);
        } else {
            JFamilyPersonDescBean userData = (JFamilyPersonDescBean) bundle.getSerializable("userData");
            bindPersonBean(userData);
        }

        // Messages 0 to 3 start requests and the other cases parse replies: each reply is wrapped
        // in ApiResponse with the expected data type, flag "0" counts as success, and any other
        // flag shows the server's message.
        handler36 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                ApiResponse response;
                switch (msg.what) {
                    case 0://获取家庭关系字典
                        // GET of the relation dictionary; case 100024, the code given to
                        // setSUCCESS, parses its reply.
                        new HttpRequest(MyApplication.getInstance(), handler36).setSerletUrlPattern("server-sy/dictionary/getList/familyRelations.json")
                                .setMethod(HttpRequest.METHOD_GET).setAddHeadFlag(true).setSUCCESS(100024).getData();
                        break;
                    case 1://邀请用户
                        new HttpRequest(MyApplication.getInstance(), handler36).setSerletUrlPattern("server-sy/familyMember/inviteMenber")
                                .setMethod(HttpRequest.METHOD_POST).setAddHeadFlag(true)
                                .addObj("address", detailAddress)
                                .addObj("provincetr", provinceCode)
                                .addObj("citytr", cityCode)
                                .addObj("countytr", countyCode)
                                .addObj("familyId", homeId)
                                .addObj("relationship", relationList.get(selectedIndex).getCode())
                                .addObj("userId", userId)
                                .setSUCCESS(10025).getData();
                        break;
                    case 2://修改提交
                        new HttpRequest(MyApplication.getInstance(), handler36).setSerletUrlPattern("server-sy/familyMember/updateFamilyUserInfo")
                                .setMethod(HttpRequest.METHOD_POST).setAddHeadFlag(true)
                                .addObj("address", detailAddress)
                                .addObj("provincetr", provinceCode)
                                .addObj("citytr", cityCode)
                                .addObj("countytr", countyCode)
                                .addObj("familyId", homeId)
                                .addObj("relationship", isSelf ? "0" : relationCode)
                                .addObj("userId", userId)
                                .setSUCCESS(10023).getData();
                        break;
                    case 3://删除用户
                        new HttpRequest(MyApplication.getInstance(), handler36).setSerletUrlPattern("server-sy/familyMember/deleteUser")
                                .setMethod(HttpRequest.METHOD_POST).setAddHeadFlag(true)
                                .addObj("familyId", homeId)
                                .addObj("userId", userId)
                                .setSUCCESS(10045).getData();
                        break;
                    case 100024:
                        response = new ApiResponse((String) msg.obj, new TypeReference<List<JRelationBean>>() {
                        });
                        if (response.getFlag().equals("0")) {
                            relationList = (List<JRelationBean>) response.getData();
                            // Names are appended without clearing, in dictionary order, so each
                            // one's index matches its relationList entry.
                            for (JRelationBean dictionary : relationList) {
                                relationNames.add(dictionary.getName());
                            }
                        } else {
                            RxToast.normal(response.getMessage());
                        }
                        break;
                    case 10025://邀请
                        response = new ApiResponse((String) msg.obj, new TypeReference<String>() {
                        });
                        if (response.getFlag().equals("0")) {
                            RxToast.normal("邀请家庭成员成功，请等待对方授权!");
                            // Invite and edit both finish with result 1001 and delete with 1003,
                            // so the caller can tell a removal apart from other changes.
                            setResult(1001);
                            finish();
                        } else {
                            RxToast.normal(response.getMessage());
                        }
                        break;
                    case 10023://修改
                        response = new ApiResponse((String) msg.obj, new TypeReference<String>() {
                        });
                        if (response.getFlag().equals("0")) {
                            setResult(1001);
                            finish();
                        } else {
                            RxToast.normal(response.getMessage());
                        }
                        break;
                    case 10045:
                        response = new ApiResponse((String) msg.obj, new TypeReference<String>() {
                        });
                        if (response.getFlag().equals("0")) {
                            setResult(1003);
                            finish();
                        } else {
                            RxToast.normal(response.getMessage());
                        }
                        break;
                }
            }
        };
        // Posted once handler36 exists, so the dictionary load runs from the main looper after
        // initViews returns.
        handler36.sendEmptyMessage(0);

    }

    /**
     * Invite mode: takes userId from the search result, restyles the button as an invite button,
     * shows the id card and phone through RxDataTool formatting, and hides the title save action.
     */
    private void bindSearchBean(JFamilySearchBean familySearchData) {
        userId = familySearchData.getUserid();
        btnRelase.setBackgroundColor(getResources().getColor(R.color.jzjs_main_color));
        btnRelase.setText("发送邀请");
        tvName.setText(familySearchData.getName());
        tvId.setText(com.vondear.rxtool.RxDataTool.formatCard(familySearchData.getIdcard()));
        tvPhone.setText(com.vondear.rxtool.RxDataTool.hideMobilePhone4(familySearchData.getUserTel()));
        rxTitle.setRightTextVisibility(false);
    }

    /**
     * Edit mode: copies the member's userId, relation and region codes into fields so that saving
     * without changes resends the stored values; the region names are joined with "-".
     */
    private void bindPersonBean(JFamilyPersonDescBean familyPersonDescBean) {
        userId = familyPersonDescBean.getUserId();
        tvName.setText(familyPersonDescBean.getUsName());
        tvId.setText(com.vondear.rxtool.RxDataTool.formatCard(familyPersonDescBean.getIdcard()));
        tvPhone.setText(com.vondear.rxtool.RxDataTool.hideMobilePhone4(familyPersonDescBean.getTel()));
        String relationshipName = familyPersonDescBean.getRelationshipName();
        String relationship = familyPersonDescBean.getRelationship();
        relationCode = relationship;
        tvRelation.setText(relationshipName);
        // Either test alone marks the entry as the user's own.
        if (relationshipName.equals("自己") || relationship.equals("0")) {
            isSelf = true;
            tvRelation.setClickable(false);
        }
        tvAddress.setText(familyPersonDescBean.getProvincetrName() + "-" + familyPersonDescBean.getCitytrName() + "-" + familyPersonDescBean.getCountytrName());
        etAddress.setText(familyPersonDescBean.getAddress());
        provinceCode = familyPersonDescBean.getProvincetr();
        cityCode = familyPersonDescBean.getCitytr();
        countyCode = familyPersonDescBean.getCountytr();
    }
}
