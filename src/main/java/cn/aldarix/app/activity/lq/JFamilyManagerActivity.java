/*
 * Shows the user's family: a header with icon, name, description and expiry, plus a list of
 * members. Buttons let the user renew, add a member, edit the family, or open one member's
 * details. loadDatas creates handler35 and sends message 0, which fires two independent requests
 * whose replies fill the header and the list separately. Every child screen is opened with request
 * code 1000, so a result of 1001 from any of them reloads both parts, and 1003 closes this screen
 * too. Renew, add and item taps are refused with a toast until familyBean has arrived.
 */
package cn.aldarix.app.activity.lq;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.adapter.JFamilyManagerAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JFamilyBean;
import cn.aldarix.app.beans.JFamilyPersonBean;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.DebouncedClickListener;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.util.List;

public class JFamilyManagerActivity extends JBaseActivity {


    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvTip1)
    TextView tvTip1;
    @BindView(R.id.tvTip2)
    TextView tvTip2;
    @BindView(R.id.tvPay)
    TextView tvPay;
    @BindView(R.id.llCountine)
    LinearLayout llCountine;
    @BindView(R.id.tvFamilyPerson)
    TextView tvFamilyPerson;
    @BindView(R.id.ivAdd)
    ImageView ivAdd;
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    /**
     * Dispatcher for both requests and replies, keyed by msg.what; it is null until loadDatas
     * runs.
     */
    private Handler handler35;

    private JFamilyManagerAdapter adapter;
    /**
     * Last member list from the server; each successful reply replaces it.
     */
    private List<JFamilyPersonBean> familyPersons;
    /**
     * Family record from the header reply; the renew, add, edit and item actions read it.
     */
    private JFamilyBean familyBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_family_manager;
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        handler35 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // request family info and its members
                    case 0:
                        // Family record request; its reply arrives as 10023.
                        new HttpRequest(MyApplication.getInstance(), handler35).setSerletUrlPattern("server-sy/family/getMy")
                                .setMethod(HttpRequest.METHOD_GET).setAddHeadFlag(true).setSUCCESS(10023).getData();
                        // Member list request, sent right after the first without waiting for it;
                        // its reply arrives as 10024, so the two replies may be handled in either
                        // order.
                        new HttpRequest(MyApplication.getInstance(), handler35).setSerletUrlPattern("server-sy/familyMember/getMyMenbers")
                                .setMethod(HttpRequest.METHOD_GET).setAddHeadFlag(true).setSUCCESS(10024).getData();
                        break;
                    // family info response
                    case 10023:
                        ApiResponse<JFamilyBean> apiResponse1 = new ApiResponse<JFamilyBean>((String) msg.obj, new TypeReference<JFamilyBean>() {
                        });
                        if (apiResponse1.getFlag().equals("0")) {
                            // Assigned as soon as the flag is "0", which unlocks the renew, add
                            // and item clicks.
                            familyBean = apiResponse1.getData();
                            CommonUtils.setUserImg(activity,familyBean.getIcon(), iv);
                            tvName.setText(familyBean.getName());
                            tvDesc.setText(familyBean.getDescription());
                            String date = familyBean.getOverdueDate();
                            if (date != null) {
                                // An expiry of "-1" means the admin right never expires: the date,
                                // second tip and pay views are hidden and the first tip says so.
                                // Any other value is shown as the date text, and null leaves the
                                // views as laid out.
                                if (date.equals("-1")) {
                                    tvTip1.setText("您的家庭管理员永久有效！");
                                    tvTime.setVisibility(View.GONE);
                                    tvTip2.setVisibility(View.GONE);
                                    tvPay.setVisibility(View.GONE);
                                } else {
                                    tvTime.setText(date);
                                }
                            }
                        } else {
                            RxToast.normal(apiResponse1.getMessage());
                        }
                        break;
                    // family members response
                    case 10024:
                        ApiResponse<List<JFamilyPersonBean>> apiResponse2 = new ApiResponse<List<JFamilyPersonBean>>((String) msg.obj, new TypeReference<List<JFamilyPersonBean>>() {
                        });
                        if (apiResponse2.getFlag().equals("0")) {
                            familyPersons = apiResponse2.getData();
                            // The count comes from the list size; for example, 4 members give
                            // "家庭成员(4)".
                            tvFamilyPerson.setText("家庭成员(" + familyPersons.size() + ")");
                            // Clearing first makes a reload replace the list rather than append to
                            // it; adapter is created in initViews.
                            adapter.clear();
                            adapter.addAll(familyPersons);
                        } else {
                            RxToast.normal(apiResponse2.getMessage());
                        }
                        break;
                }
            }
        };
        handler35.sendEmptyMessage(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1001 from any child screen re-sends message 0, so both the family record and the
        // members are fetched again.
        if (requestCode == 1000 && resultCode == 1001) {
            handler35.sendEmptyMessage(0);
        } else if (requestCode == 1000 && resultCode == 1003) {
            // 1003 is passed up as 1001 to this screen's caller before closing.
            setResult(1001);
            finish();
        }
    }

    @OnClick({R.id.llCountine, R.id.ivAdd})
    public void onViewClicked(View view) {
        // Both buttons need the family id, so until the family reply has set familyBean they only
        // show a toast.
        if (familyBean == null) {
            RxToast.normal("未获取到数据，请稍后尝试!");
            return;
        }
        switch (view.getId()) {
            case R.id.llCountine:
                Bundle bundle = new Bundle();
                bundle.putString("familyId", familyBean.getId());
                // The renew screen gets the id as "familyId".
                RxActivityTool.skipActivityForResult(activity, JRenewActivity.class, bundle, 1000);
                break;
            case R.id.ivAdd:
                Bundle bundle1 = new Bundle();
                // The add screen gets the id under "homeId", where the team screen sends "teamId"
                // with isDoctorTeam true.
                bundle1.putString("homeId", familyBean.getId());
                RxActivityTool.skipActivityForResult(activity, JAddFPersonAcitivty.class, bundle1, 1000);
                break;
        }
    }

    /**
     * Gives JBaseActivity this screen's handler; it is null if asked for before loadDatas.
     */
    @Override
    public Handler setHandler() {
        return handler35;
    }

    @Override
    protected void initViews() {
        rxTitle.setLeftFinish(activity);
        rxTitle.setTitle("家庭管理员");
        rxTitle.setRightText("编辑");
        rxTitle.setRightTextVisibility(true);
        rxTitle.setRightTextOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Passes the current familyBean to the edit screen as "familyData".
                bundle.putSerializable("familyData", familyBean);
                RxActivityTool.skipActivityForResult(activity, JChangeFamilyActivity.class, bundle, 1000);
            }
        }));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // adapter must exist before the members reply arrives, since that reply clears and refills
        // it.
        adapter = new JFamilyManagerAdapter(context);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData2() {
        // A tapped row opens that member's details for this family, and needs familyBean for the
        // family id.
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (familyBean == null) {
                    RxToast.normal("未获取到数据，请稍后尝试!");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("familyId", familyBean.getId());
                // position indexes the adapter's current items, which are the last member list
                // loaded.
                bundle.putString("userId", adapter.getItem(position).getUserId());
                RxActivityTool.skipActivityForResult(activity, JFamilyPersonDescActivity.class, bundle, 1000);
            }
        });
    }
}
