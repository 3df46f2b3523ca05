package cn.aldarix.app.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.activity.lk.JRightOrderActivity;
import cn.aldarix.app.activity.lq.JReportListActivity;
import cn.aldarix.app.adapter.JServerRecordAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JFormula_PlanBean;
import cn.aldarix.app.beans.JOrderExtraBean;
import cn.aldarix.app.beans.JRightOrderBean;
import cn.aldarix.app.beans.JSignCustomerBean;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.HttpRequest;
import cn.aldarix.app.view.ListDialog;

import com.alibaba.fastjson.TypeReference;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxRecyclerViewDividerTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail of one sign contract, seen either by the doctor (isDoc) or by the user. It shows the
 * status and offers agree, reject, terminate or order, depending on role and status.
 */
public class JMySignDescActivity extends JBaseActivity {
    @BindView(R.id.rxTitle)
    RxTitle rxTitle;

    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_area)
    TextView tvArea;

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.t_days)
    TextView tDays;
    @BindView(R.id.ll_top)
    LinearLayout llTop;

    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.btn_left)
    Button btnLeft;
    @BindView(R.id.btn_right)
    Button btnRight;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_call)
    TextView tvCall;

    private String contractId;

    private JServerRecordAdapter recordAdapter;

    private JSignCustomerBean customer;
    //提示框
    private RxDialogSureCancel tipDialog;
    private ListDialog typeDialog;
    private JRightOrderBean orderBean;

    private boolean isDoc;
    @BindView(R.id.tv_info)
    TextView tvInfo;

    //报告
    @BindView(R.id.tv_report)
    TextView tvReport;
    //查看签约文档
    @BindView(R.id.tv_show)
    TextView tvShow;

    private Handler handler77;

    /**
     * The handler is an anonymous inner class, so it holds a reference to this activity. It uses
     * the looper of the thread that runs loadDatas.
     */
    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        // Single dispatcher for the screen. Codes 0 to 5 start requests; 10023 to 10027 are the
        // success codes handed to HttpRequest, and their replies come back here with the body as a
        // String in obj.
        handler77 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                ApiResponse response;
                switch (msg.what) {
                    case 0:
                        // A doctor loads the customer's details; a user loads the doctor's. Both
                        // replies are parsed as JSignCustomerBean under 10023.
                        if (isDoc) {
                            new HttpRequest(MyApplication.getInstance(), handler77)
                                    .setSerletUrlPattern("server-yk/ykContractDoctor/getUserInfo/" + contractId)
                                    .setMethod(HttpRequest.METHOD_GET)
                                    .setAddHeadFlag(true)
                                    .setSUCCESS(10023)
                                    .getData();
                        } else {
                            new HttpRequest(MyApplication.getInstance(), handler77)
                                    .setSerletUrlPattern("server-yk/ykContractDoctor/getDoctorInfo/" + contractId)
                                    .setMethod(HttpRequest.METHOD_GET)
                                    .setAddHeadFlag(true)
                                    .setSUCCESS(10023)
                                    .getData();
                        }
                        break;
                    case 1://----------拒绝
                        new HttpRequest(MyApplication.getInstance(), handler77)
                                .setSerletUrlPattern("server-yk/ykContractDoctor/disagree")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .addObj("id", contractId)
                                .setSUCCESS(10024)
                                .getData();
                        break;
                    case 2://--------同意
                        new HttpRequest(MyApplication.getInstance(), handler77)
                                .setSerletUrlPattern("server-yk/ykContractDoctor/agree")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .addObj("id", contractId)
                                .setSUCCESS(10024)
                                .getData();
                        break;
                    case 3://---------单方解约
                        // The termination endpoint depends on which side is acting. Both take the
                        // contract id as "contractId", while agree and reject send it as "id".
                        if (isDoc) {
                            new HttpRequest(MyApplication.getInstance(), handler77)
                                    .setSerletUrlPattern("server-yk/ykContractCancel/doctorssion")
                                    .setMethod(HttpRequest.METHOD_POST)
                                    .setAddHeadFlag(true)
                                    .addObj("contractId", contractId)
                                    .setSUCCESS(10025)
                                    .getData();
                        } else {
                            new HttpRequest(MyApplication.getInstance(), handler77)
                                    .setSerletUrlPattern("server-yk/ykContractCancel/userssion")
                                    .setMethod(HttpRequest.METHOD_POST)
                                    .setAddHeadFlag(true)
                                    .addObj("contractId", contractId)
                                    .setSUCCESS(10025)
                                    .getData();
                        }
                        break;
                    case 4://---------获取商品信息
                        new HttpRequest(MyApplication.getInstance(), handler77)
                                .setSerletUrlPattern("server-yk/ykProduct/getInfo/" + customer.getProductId())
                                .setMethod(HttpRequest.METHOD_GET)
                                .setAddHeadFlag(true)
                                .setSUCCESS(10026)
                                .getData();
                        break;
                    case 5://------------获取签约信息
                        new HttpRequest(MyApplication.getInstance(), handler77)
                                .setSerletUrlPattern("server-yk/ykContractDoctor/contractInfo/" + contractId)
                                .setMethod(HttpRequest.METHOD_GET)
                                .setAddHeadFlag(true)
                                .setSUCCESS(10027)
                                .getData();
                        break;
                    case 10023://----------获取详情
                        response = new ApiResponse((String) msg.obj, new TypeReference<JSignCustomerBean>() {
                        });
                        if (response.getFlag().equals("0")) {
                            customer = (JSignCustomerBean) response.getData();
                            // No detail means showDetail is never called and customer stays null,
                            // so the buttons keep refusing clicks.
                            if (customer == null) {
                                RxToast.normal("获取详情为空!");
                                return;
                            }
                            showDetail();
                        } else {
                            RxToast.normal("" + response.getMessage());
                        }
                        break;
                    // Agree, reject and termination all end the same way. Result 1001 tells the
                    // caller the contract changed, and this screen closes.
                    case 10024://-----------拒绝或同意
                    case 10025://----------解约
                        response = new ApiResponse((String) msg.obj, new TypeReference<String>() {
                        });
                        if (response.getFlag().equals("0")) {
                            RxToast.normal("操作成功!");
                            setResult(1001);
                            finish();
                        } else {
                            RxToast.normal("" + response.getMessage());
                        }
                        break;
                    case 10026://---------获取商品信息
                        response = new ApiResponse((String) msg.obj, new TypeReference<JFormula_PlanBean>() {
                        });
                        if (response.getFlag().equals("0")) {
                            JFormula_PlanBean planBean = (JFormula_PlanBean) response.getData();
                            // A missing product silently stops the order flow.
                            if (planBean == null) {
                                return;
                            }
                            orderBean = new JRightOrderBean();
                            orderBean.setType(3);
                            orderBean.setCategory(planBean.getCategory());
                            orderBean.setImgUrl(planBean.getImgUrl());
                            orderBean.setName(planBean.getTitle());
                            // The order's proId is the customer record id, not the product id used
                            // in the request.
                            orderBean.setProId(customer.getId());
                            orderBean.setCount(1);
                            orderBean.setPrice(Double.valueOf(planBean.getPrice()));
                            orderBean.setSellerType(planBean.getSellerType());
                            orderBean.setSellershopid(planBean.getShopId());
                            orderBean.setSelleruserid(planBean.getUserId());
                            orderBean.setUsName(planBean.getUsName());
                            orderBean.setSellTypeName(planBean.getSellerTypeName());
                            handler77.sendEmptyMessage(5);
                        } else {
                            RxToast.normal("" + response.getMessage());
                        }
                        break;
                    // Step two of ordering: adds the extras to the orderBean from 10026 and opens
                    // the order screen with request code 1000.
                    case 10027://--------获取签约信息
                        response = new ApiResponse((String) msg.obj, new TypeReference<JOrderExtraBean>() {
                        });
                        if (response.getFlag().equals("0")) {
                            JOrderExtraBean extraBean = (JOrderExtraBean) response.getData();
                            if (extraBean == null) {
                                RxToast.normal("未获取到订单返回数据！");
                                return;
                            }
                            orderBean.setExtraJson(extraBean);

                            Bundle bundle = new Bundle();
                            bundle.putSerializable("orderBean", orderBean);
                            RxActivityTool.skipActivityForResult(activity, JRightOrderActivity.class, bundle, 1000);
                        } else {
                            RxToast.normal("" + response.getMessage());
                        }
                        break;
                }
            }
        };
        // The first load starts here, through the same handler as the later requests.
        handler77.sendEmptyMessage(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1000 is used by both the order screen and the appeal screen. A 1001 from either
        // is passed up and this screen closes, as after a direct action.
        if (requestCode == 1000 && resultCode == 1001) {
            setResult(1001);
            finish();
        }
    }

    @OnClick({R.id.tv_call, R.id.btn_left, R.id.btn_right, R.id.tv_report, R.id.tv_show})
    public void onViewClicked(View view) {
        // customer is set only after a successful 10023 reply, so every button is ignored until
        // the detail has loaded.
        if (customer == null) {
            RxToast.normal("未获取到数据，请稍后尝试!");
            return;
        }
        //1 待签约  2 已签约  3 已拒绝  4 已解约
        String status = customer.getStatus();
        Bundle bundle;
        // What a button does depends on role and status. Doctor: left agrees at status 1 and
        // terminates at status 2; right rejects at status 1. User: left terminates at status 2;
        // right starts the order flow at status 2. Any other status does nothing.
        switch (view.getId()) {
            case R.id.btn_left:
                if (isDoc) {
                    //--------------同意======
                    if (status.equals("1")) {
                        showConfirmDialog("确定签约？", 0);
                    } else if (status.equals("2")) {
                        showCancelTypeDialog();
                    }
                } else {
                    //----------------解约
                    if (status.equals("2")) {
                        showCancelTypeDialog();
                    }
                }
                break;
            case R.id.btn_right:
                if (isDoc) {
                    //--------------拒绝
                    if (status.equals("1")) {
                        showConfirmDialog("确定拒绝签约？", 1);
                    }
                } else {
                    if (status.equals("2")) {
                        handler77.sendEmptyMessage(4);
                    }
                }
                break;
            case R.id.tv_call:
                //--------------打电话
                CommonUtils.callPhone(context, customer.getTel());
                break;
            case R.id.tv_report:
                //--------------报告列表
                bundle = new Bundle();
                // The report list is keyed by the customer's id card and user id.
                bundle.putString("idcard", customer.getIdcard());
                bundle.putString("userId", customer.getUserId());
                //是自己的
                bundle.putBoolean("isMySelf", true);
                RxActivityTool.skipActivity(context, JReportListActivity.class, bundle);
                break;
            case R.id.tv_show:
                //--------------查看签约文档
                bundle = new Bundle();
                // The document screen gets the customer record id, not contractId; isShow opens it
                // for viewing.
                bundle.putString("id", customer.getId());
                bundle.putBoolean("isShow", true);
                RxActivityTool.skipActivity(context, JSignDocActivity.class, bundle);
                break;
        }
    }

    @Override
    public Handler setHandler() {
        return handler77;
    }

    private void showDetail() {
        String apply = customer.getApply();
        List<JSignCustomerBean.ListBean> bean = customer.getList();
        // The list is replaced only when the reply has rows; a null or empty list leaves the rows
        // already shown.
        if (bean != null && bean.size() > 0) {
            recordAdapter.clear();
            recordAdapter.addAll(bean);
        }

        int serverStatus;
        String serveTip;
        if (isDoc) {
            //头像
            CommonUtils.setUserImg(activity, customer.getHeadimgurl(), iv);
            //姓名
            tvName.setText(customer.getName());
            tvArea.setText(customer.getLynumber());

            //服务时间
            String serverDate = customer.getServerDate();
            // With no service date the block keeps its space in the layout and the time and day
            // counts are not filled.
            if (serverDate == null) {
                llTop.setVisibility(View.INVISIBLE);
            } else {
                tvTime.setText("服务时间:" + serverDate);
                tDays.setText(customer.getLeftDay());
            }

            //1 待签约  2 已签约  3 已拒绝  4 已解约
            switch (customer.getStatus()) {
                case "1":
                    serverStatus = 0;
                    break;
                case "2":
                    serverStatus = 1;
                    break;
                case "3":
                    serverStatus = 2;
                    break;
                case "4":
                    serverStatus = 3;
                    break;
                default:
                    serverStatus = -1;
                    break;
            }
            switch (serverStatus) {
                //待签约
                case 0:
                    tvStatus.setText("待签约");
                    btnLeft.setText("签约");
                    btnRight.setText("拒绝");
                    break;
                //已签约
                case 1:
                    tvStatus.setText("已签约");
                    // Once signed, the doctor has only the left button, used for termination.
                    btnRight.setVisibility(View.GONE);
                    // apply "1" marks a pending termination request, so the action bar is hidden
                    // while it is open.
                    if (apply.equals("1")) {
                        tvStatus.setText("已申请解约");
                        llBottom.setVisibility(View.GONE);
                        view.setVisibility(View.GONE);
                    }
                    break;
                //已拒绝
                case 2:
                    tvStatus.setText("已拒绝");
                    llBottom.setVisibility(View.GONE);
                    view.setVisibility(View.GONE);
                    break;
                //解约
                case 3:
                    tvStatus.setText("已解约");
                    // type says who ended the contract. 0 is the user side, 1 is the doctor side,
                    // 2 means it was not renewed. In this branch the viewer is the doctor, so the
                    // wording is swapped from the user branch.
                    serveTip = customer.getType();
                    if (serveTip != null) {
                        if (serveTip.equals("0")) {
                            tvStatus.setText("用户已解约");
                        } else if (serveTip.equals("1")) {
                            tvStatus.setText("你已解约");
                        } else if (serveTip.equals("2")) {
                            tvStatus.setText("未续费");
                        }
                    }
                    llBottom.setVisibility(View.GONE);
                    view.setVisibility(View.GONE);
                    break;
            }
        } else {
            CommonUtils.setUserImg(activity, customer.getHeadimgurl(), iv);
            //姓名
            tvName.setText(customer.getDoctorName());
            //地区
            tvArea
                    .setText(customer.getProvincetr() + customer.getCitytr() + customer.getCountytr());
            String teamName = customer.getTeamname();
            String category = null;
            // Category 1 to 3 maps to a label; any other value leaves category null.
            switch (customer.getCategory()) {
                case 1:
                    category = "西医";
                    break;
                case 2:
                    category = "中医";
                    break;
                case 3:
                    category = "中西医";
                    break;
            }
            if (teamName != null) {
                tvInfo.setText((category == null ? "" : category + "\n") + "来源【" + teamName + "】");
            } else {
                tvInfo.setText(category);
            }

            //服务时间
            String serverDate = customer.getServerDate();
            if (serverDate == null) {
                llTop.setVisibility(View.INVISIBLE);
            } else {
                tvTime.setText("服务时间:" + serverDate);
                tDays.setText(customer.getLeftDay());
            }

            //1 待签约  2 已签约  3 已拒绝  4 已解约
            switch (customer.getStatus()) {
                case "1":
                    serverStatus = 0;
                    break;
                case "2":
                    serverStatus = 1;
                    break;
                case "3":
                    serverStatus = 2;
                    break;
                case "4":
                    serverStatus = 3;
                    break;
                default:
                    serverStatus = -1;
                    break;
            }
            switch (serverStatus) {
                //未同意
                case 0:
                    // A user whose request is still pending sees no actions and no call link.
                    tvStatus.setText("已提交申请");
                    llBottom.setVisibility(View.GONE);
                    view.setVisibility(View.GONE);
                    tvCall.setVisibility(View.GONE);
                    break;
                //已同意
                case 1:
                    tvStatus.setText("已签约");
                    if (apply.equals("1")) {
                        tvStatus.setText("已申请解约");
                        llBottom.setVisibility(View.GONE);
                        view.setVisibility(View.GONE);
                    }
                    break;
                //已拒绝
                case 2:
                    tvStatus.setText("已拒绝");
                    llBottom.setVisibility(View.GONE);
                    view.setVisibility(View.GONE);
                    break;
                //解约
                case 3:
                    tvStatus.setText("已解约");
                    // Same type codes as the doctor branch, but worded from the user's side.
                    serveTip = customer.getType();
                    if (serveTip != null) {
                        if (serveTip.equals("0")) {
                            tvStatus.setText("你已解约");
                        } else if (serveTip.equals("1")) {
                            tvStatus.setText("医生已解约");
                        } else if (serveTip.equals("2")) {
                            tvStatus.setText("未续费");
                        }
                    }
                    llBottom.setVisibility(View.GONE);
                    view.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Built once and reused. Option 0 asks to confirm a one-sided termination; option 1 opens the
     * appeal screen with request 1000, so its 1001 result also closes this screen.
     */
    private void showCancelTypeDialog() {
        if (typeDialog == null) {
            List<String> list = new ArrayList<>();
            list.add("单方面解约");
            list.add("申诉解约");
            typeDialog = new ListDialog(context);
            typeDialog.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            typeDialog.setTitle("选择解约类型");
            typeDialog.setList(list);
            typeDialog.setOnItemClickListener(new ListDialog.ItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    typeDialog.dismiss();
                    Bundle bundle;
                    switch (position) {
                        case 0:
                            //--------解约
                            showConfirmDialog("确认单方面解约？", 2);
                            break;
                        case 1:
                            //--------申诉解约
                            bundle = new Bundle();
                            bundle.putBoolean("isDoc", isDoc);
                            bundle.putString("id", contractId);
                            RxActivityTool.skipActivityForResult(activity, JAppealReleaseSignActivity.class, bundle, 1000);
                            break;
                    }
                }
            });
        }
        typeDialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_sign_desc;
    }

    @Override
    protected void initViews() {
        rxTitle.setTitle("我的医生详情");
        rxTitle.setLeftFinish(activity);

        // contractId comes from the "id" extra and is used in every request. isDoc defaults to
        // false, which gives the user view.
        Bundle bundle = getIntent().getExtras();
        contractId = bundle.getString("id");
        isDoc = bundle.getBoolean("isDoc", false);
        // Only the doctor view shows the report and contract document links, and it hides the
        // doctor info line.
        if (isDoc) {
            rxTitle.setTitle("我的客户详情");

            tvReport.setVisibility(View.VISIBLE);
            tvShow.setVisibility(View.VISIBLE);
            tvInfo.setVisibility(View.GONE);
        }
        //设置RecyclerView 类似于 Listview
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new RxRecyclerViewDividerTool(0, 0, 1, 0, false));
        recordAdapter = new JServerRecordAdapter(context);
        recyclerView.setAdapter(recordAdapter);
    }

    @Override
    protected void initData2() {
        //------没有更多了
        recordAdapter.setNoMore(R.layout.view_nomore);
    }

    private void showConfirmDialog(String content, int type) {
        if (tipDialog == null) {
            tipDialog = new RxDialogSureCancel(context);
            tipDialog.getLogoView().setVisibility(View.GONE);
            tipDialog.setTitle("提示");
            tipDialog.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tipDialog.dismiss();
                }
            });

        }
        tipDialog.setContent(content);
        // The sure listener is replaced on every call because it captures type. The cancel
        // listener is set once, when the dialog is first built.
        tipDialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tipDialog.dismiss();
                // Dialog types do not match message codes: 0 agrees (message 2), 1 rejects
                // (message 1), 2 terminates (message 3).
                switch (type) {
                    case 0:
                        //确定签约
                        handler77.sendEmptyMessage(2);
                        break;
                    case 1:
                        //拒绝签约
                        handler77.sendEmptyMessage(1);
                        break;
                    case 2:
                        //解约
                        handler77.sendEmptyMessage(3);
                        break;
                }
            }
        });
        tipDialog.show();
    }
}
