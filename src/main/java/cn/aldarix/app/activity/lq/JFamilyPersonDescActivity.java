/*
 * Shows one family member's profile and the doctors linked to that member, using the familyId and
 * userId from the launching intent. Loading runs through a Handler. Message 0 fires two POST
 * requests at once, and their replies come back on the same handler under the codes passed to
 * setSUCCESS: 10023 for member info and 10026 for the doctor list. The replies can arrive in
 * either order, so the doctor-count label is written from both branches through the shared fields
 * personDesc and docCount. The edit screen is opened with request 1000, and its result code
 * decides between reloading this screen and closing it.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.activity.lk.JOtherServerActivity;
import cn.aldarix.app.activity.ly.JDocDetailActivity;
import cn.aldarix.app.adapter.JFamilyPersonAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JFamilyDocBean;
import cn.aldarix.app.beans.JFamilyPersonDescBean;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.util.List;

public class JFamilyPersonDescActivity extends JBaseActivity {
    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvRelation)
    TextView tvRelation;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.ivTip1)
    ImageView ivTip1;
    @BindView(R.id.tvReport)
    TextView tvReport;
    @BindView(R.id.tvReportGo)
    TextView tvReportGo;
    @BindView(R.id.ivTip2)
    ImageView ivTip2;
    @BindView(R.id.tvDoctor)
    TextView tvDoctor;
    @BindView(R.id.tvDoctorTo)
    TextView tvDoctorTo;
    @BindView(R.id.rlReport)
    RelativeLayout rlReport;
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;

    private JFamilyPersonDescBean personDesc;
    private Handler handler;
    private String familyId;
    private String userId;
    /**
     * Size of the last doctor list received; it stays 0 until reply 10026 arrives. If the member
     * reply comes first, its label shows 0 until the doctor reply rewrites it.
     */
    private int docCount;//医生数量
    private boolean isMySelf;
    private JFamilyPersonAdapter personAdapter;
    private List<JFamilyDocBean> docs;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_j_family_person_desc;
    }

    @Override
    protected void initViews() {

        rxTitle.getIvLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands result 1001 back to the caller when the user leaves by the title's back
                // arrow; onActivityResult also turns a child's 1003 into this same 1001.
                setResult(1001);
                finish();
            }
        });
        // Placeholder title; showPersonInfo replaces it with the member's name once reply 10023 is
        // shown.
        rxTitle.setTitle("成员名字");
        rxTitle.setRightText("编辑");
        rxTitle.setRightTextVisibility(true);
        rxTitle.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                //isAdd 为 false 表示编辑
                bundle.putBoolean("isAdd", false);
                // personDesc is the last loaded member bean, so it is still null if the button is
                // tapped before reply 10023 arrives.
                bundle.putSerializable("userData", personDesc);
                bundle.putString("homeId", familyId);
                // Request code 1000 is the one onActivityResult checks, so the reload (1001) and
                // close (1003) results only take effect for this edit screen.
                RxActivityTool.skipActivityForResult(activity, JFamilyPersonActivity.class, bundle, 1000);
            }
        });
        Bundle bundle = getIntent().getExtras();
        // Both ids are kept in fields because every reload through message 0 sends them again in
        // the request bodies.
        familyId = bundle.getString("familyId");
        userId = bundle.getString("userId");

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        personAdapter = new JFamilyPersonAdapter(context);
        // The adapter is created here because initData2 and the 10026 branch both use it.
        recyclerView.setAdapter(personAdapter);
    }

    @Override
    protected void initData2() {
        // A tap on a doctor row opens the doctor detail screen, passing that row's userDoctorId
        // under the key "id".
        personAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("id",personAdapter.getItem(position).getUserDoctorId());
                RxActivityTool.skipActivity(context, JDocDetailActivity.class,bundle);
            }
        });
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Case 0 is the load entry point, sent at the end of loadDatas and again after
                    // a successful edit; the two requests do not wait on each other.
                    case 0:
                        //获取数据
                        new HttpRequest(MyApplication.getInstance(), handler)
                                .setSerletUrlPattern("server-sy/familyMember/familyUserInfo")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .addObj("familyId", familyId)
                                .addObj("userId", userId)
                                .setSUCCESS(10023)
                                .getData();


                        new HttpRequest(MyApplication.getInstance(), handler)
                                .setSerletUrlPattern("server-yk/ykContractDoctor/listUser")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .addObj("userId", userId)
                                .addObj("status", "2")
                                .setSUCCESS(10026)
                                .getData();

                        break;
                    case 10023:
                        //成员信息
                        ApiResponse<JFamilyPersonDescBean> personDescApiResponse = new ApiResponse<>(((String) msg.obj), new TypeReference<JFamilyPersonDescBean>() {
                        });
                        // Flag "0" means success; any other flag shows the server message and
                        // leaves the views as they were.
                        if (personDescApiResponse.getFlag().equals("0")) {
                            personDesc = personDescApiResponse.getData();
                            // A success reply without data returns from handleMessage and updates
                            // no view.
                            if (personDesc == null) return;
                            showPersonInfo();
                        } else {
                            RxToast.normal(personDescApiResponse.getMessage());
                        }
                        break;

                    case 10026:
                        ApiResponse<List<JFamilyDocBean>> familyDocsRes = new ApiResponse<>(((String) msg.obj), new TypeReference<List<JFamilyDocBean>>() {
                        });
                        if (familyDocsRes.getFlag().equals("0")) {
                            docs = familyDocsRes.getData();
                            if (docs == null) return;
                            docCount = docs.size();
                            // Skips the label while member info is missing; showPersonInfo writes
                            // it later with the docCount stored above. For example, a doctor reply
                            // with 3 items arriving first sets docCount to 3 and leaves the label
                            // alone, and the member reply then writes "…的医生（3）".
                            if (personDesc != null){
                                tvDoctor.setText(personDesc.getRelationshipName() + "的医生（" + docCount + "）");
                            }
                            // Clearing before addAll makes a reload replace the list instead of
                            // appending to it.
                            personAdapter.clear();
                            personAdapter.addAll(docs);
                        } else {
                            RxToast.normal(familyDocsRes.getMessage());
                        }


                }

            }
        };
        handler.sendEmptyMessage(0);

    }


    private void showPersonInfo() {
        rxTitle.setTitle(personDesc.getUsName());
        CommonUtils.setUserImg(activity, personDesc.getHeadImg(), iv);
        tvName.setText(personDesc.getUsName());
        String relationshipName = personDesc.getRelationshipName();
        tvRelation.setText(relationshipName);
        tvDesc.setText(personDesc.getSex() + " " + personDesc.getAge() + "岁");
        tvReport.setText(relationshipName + "的报告（" + personDesc.getReportCount() + "）");
        // Uses the current docCount, which is 0 if the doctor list has not arrived yet; the 10026
        // branch then rewrites this label.
        tvDoctor.setText(relationshipName + "的医生（" + docCount + "）");
        // Marks the member as the user themself when the relationship name is "自己". The flag is
        // only ever set to true here and is passed to the report list.
        if (relationshipName.equals("自己")) {
            isMySelf = true;
        }
    }

    @OnClick({R.id.rlReport, R.id.tvDoctorTo})
    public void onViewClicked(View view) {

        // Both targets are refused with a toast until member info has loaded, even though the
        // doctor link uses nothing from personDesc.
        if (personDesc == null) {
            RxToast.normal("未获取到数据，请稍后尝试!");
            return;
        }

        switch (view.getId()) {
            case R.id.rlReport:
                //点击报告
                Bundle bundle = new Bundle();
                // The report list gets the id card and userId from the loaded bean, not the userId
                // from the intent.
                bundle.putString("idcard", personDesc.getIdcard());
                bundle.putString("userId", personDesc.getUserId());
                bundle.putBoolean("isMySelf", isMySelf);
                RxActivityTool.skipActivity(context, JReportListActivity.class, bundle);
                break;
            case R.id.tvDoctorTo:
                Bundle bundle1 = new Bundle();
                bundle1.putString("category", "203");
                RxActivityTool.skipActivity(activity, JOtherServerActivity.class, bundle1);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1001 from the edit screen resends message 0, which fetches the member info and
        // the doctor list again. Result 1003 passes 1001 up to this screen's caller and closes
        // this screen.
        if (requestCode == 1000 && resultCode == 1001) {
            handler.sendEmptyMessage(0);
        }else if (requestCode == 1000 && resultCode == 1003){
            setResult(1001);
            finish();
        }
    }

    @Override
    public Handler setHandler() {
        return handler;
    }
}
