/*
 * Shows a tile menu titled "源库" in which each tile opens an activity, plus a see-doctor tile that
 * appears only when the server allows it. Each onResume posts message 0 to h, which calls
 * getIsDoctor. Its response (10023) either shows the tile and posts message 1, or hides the tile.
 * The count response (881091) then fills the badge and adds the count to the title. h is created
 * in loadDatas and onResume posts to it, so loadDatas must run before the first onResume. Clicks
 * on all tiles go through onViewClicked, which dispatches on the view id.
 */
package cn.aldarix.app.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseFragment;
import cn.aldarix.app.R;
import cn.aldarix.app.activity.lk.JDocOrTeamListActivity;
import cn.aldarix.app.activity.lk.JOtherServerActivity;
import cn.aldarix.app.activity.lk.JSeeDoctorActivity;
import cn.aldarix.app.activity.lk.JServerActivity;
import cn.aldarix.app.activity.lk.JStoresServerActivity;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.LkBean;
import cn.aldarix.app.beans.isDoctorBean;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.util.List;

public class YkFragment extends JBaseFragment {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.ll_health)
    LinearLayout llHealth;
    @BindView(R.id.ll_douctor)
    LinearLayout llDouctor;
    @BindView(R.id.ll_douctorTeam)
    LinearLayout llDouctorTeam;
    @BindView(R.id.ll_stores)
    LinearLayout llStores;
    @BindView(R.id.ll_product)
    LinearLayout llProduct;
    @BindView(R.id.ll_plan)
    LinearLayout llPlan;
    @BindView(R.id.ll_formula)
    LinearLayout llFormula;
    @BindView(R.id.ll_door2door)
    LinearLayout llDoor2door;
    @BindView(R.id.item_count9)
    TextView itemCount9;
    @BindView(R.id.ll_seeDoctor)
    LinearLayout llSeeDoctor;
    /**
     * Latest getIsDoctor payload; it is replaced on every successful response.
     */
    private isDoctorBean doctorBean;
    /**
     * Created in loadDatas. It is null before then, so onResume and setHandler depend on loadDatas
     * having run.
     */
    private Handler h;

    @SuppressLint("HandlerLeak")
    @Override
    public void loadDatas() {
        h = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                            // POST with headers and no body fields; the response is expected back
                            // on h as 10023.
                            new HttpRequest(MyApplication.getInstance(), h).setSerletUrlPattern("server-sy/doctor/getIsDoctor")
                                    .setMethod(HttpRequest.METHOD_POST).setAddHeadFlag(true).setSUCCESS(10023).getData();

                        break;
                    case 1:
                            // GET with headers; it is sent only after a 10023 response with isOk
                            // set, and the result is expected back as 881091.
                            new HttpRequest(MyApplication.getInstance(), h).setSerletUrlPattern("product-service/findDoctor/getCount")
                                    .setMethod(HttpRequest.METHOD_GET).setAddHeadFlag(true).setSUCCESS(881091).getData();

                        break;
                    case 881091:
                            ApiResponse<List<LkBean>> apiResponse0 = new ApiResponse<>((String) msg.obj, new TypeReference<List<LkBean>>() {
                            });
                            if (apiResponse0.getFlag().equals("0")) {
                                // Only the first list element's count is used.
                                int count= apiResponse0.getData().get(0).getCount();
                                // A count of 0 hides the badge and leaves the title "源库". A count
                                // of 5 shows "5" on the badge and sets the title to "源库(5)".
                                if (count<1){
                                    rxTitle.setLeftText("源库");
                                    itemCount9.setVisibility(View.GONE);
                                }else {
                                    itemCount9.setText(count+"");
                                    itemCount9.setVisibility(View.VISIBLE);
                                    rxTitle.setLeftText("源库"+"("+count+")");
                                }

                            } else {
                                RxToast.normal(apiResponse0.getMessage());
                            }

                        break;
                    case 10023:
                            ApiResponse<isDoctorBean> apiResponse = new ApiResponse<isDoctorBean>((String) msg.obj, new TypeReference<isDoctorBean>() {
                            });
                            if (apiResponse.getFlag().equals("0")) {
                                doctorBean= apiResponse.getData();
                                // Stops if there is no payload or the context from mContext() is
                                // already destroyed, so no views are touched. A null payload
                                // leaves the tile as it was.
                                if (doctorBean==null||mContext().isDestroyed()){
                                    return;
                                }
                                if (doctorBean.isIsOk()){
                                    llSeeDoctor.setVisibility(View.VISIBLE);
                                    // The count request is chained here, so it only runs after
                                    // getIsDoctor succeeds with isOk set.
                                    h.sendEmptyMessage(1);
                                }else{
                                    llSeeDoctor.setVisibility(View.GONE);
                                    // Resets the title so a count suffix from an earlier response
                                    // does not remain once the tile is hidden.
                                    rxTitle.setLeftText("源库");
                                }
                            } else {
                                RxToast.normal(apiResponse.getMessage());
                            }

                        break;
                    default:
                        break;
                }
            }
        };
    }
    @Override
    public void onResume(){
        super.onResume();
        // Posting on every resume means the tile visibility and count are fetched again each time
        // the fragment comes back to the foreground.
        h.sendEmptyMessage(0);
    }
    @Override
    public Handler setHandler() {
        return h;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_source;
    }

    @Override
    protected void initViews(View view) {
        // Leaves only the left text visible in the title bar; the count responses overwrite this
        // text later.
        rxTitle.setTitleVisibility(false);
        rxTitle.setLeftIconVisibility(false);
        rxTitle.setElevation(0F);
        rxTitle.setLeftText("源库");
        rxTitle.setLeftTextVisibility(true);
    }

    /**
     * A single handler serves every bound tile and switches on the clicked view's id.
     */
    @OnClick({R.id.ll_health, R.id.ll_douctor,R.id.ll_seeDoctor, R.id.ll_douctorTeam, R.id.ll_stores, R.id.ll_product, R.id.ll_plan, R.id.ll_formula, R.id.ll_door2door})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_seeDoctor:
                // Each case returns early when CommonUtils.isReClick returns true for its own
                // tile, so that click opens nothing.
                if (CommonUtils.isReClick(llSeeDoctor)) {
                    return;
                }
                RxActivityTool.skipActivity(mContext(),JSeeDoctorActivity.class);
                break;
            case R.id.ll_douctor:
                if (CommonUtils.isReClick(llDouctor)) {
                    return;
                }
                Bundle bundle = new Bundle();
                // Both doctor tiles open JDocOrTeamListActivity; only the isTeam extra differs,
                // false here and true below.
                bundle.putBoolean("isTeam", false);
                RxActivityTool.skipActivity(mContext(), JDocOrTeamListActivity.class, bundle);
                break;
            case R.id.ll_douctorTeam:
                if (CommonUtils.isReClick(llDouctorTeam)) {
                    return;
                }
                Bundle bundle1 = new Bundle();
                bundle1.putBoolean("isTeam", true);
                RxActivityTool.skipActivity(mContext(), JDocOrTeamListActivity.class, bundle1);
                break;
            //门店服务
            case R.id.ll_stores:
                if (CommonUtils.isReClick(llStores)) {
                    return;
                }
                Bundle bundle2 = new Bundle();
                // serverType 4 goes to JStoresServerActivity, while 0, 1 and 2 all go to
                // JServerActivity with their own values.
                bundle2.putInt("serverType", 4);
                RxActivityTool.skipActivity(mContext(), JStoresServerActivity.class, bundle2);
                break;
            //产品服务
            case R.id.ll_product:
                if (CommonUtils.isReClick(llProduct)) {
                    return;
                }
                Bundle bundle3 = new Bundle();
                bundle3.putInt("serverType", 0);
                RxActivityTool.skipActivity(mContext(), JServerActivity.class, bundle3);

                break;
            //方案服务
            case R.id.ll_plan:
                if (CommonUtils.isReClick(llPlan)) {
                    return;
                }
                Bundle bundle4 = new Bundle();
                bundle4.putInt("serverType", 1);
                RxActivityTool.skipActivity(mContext(), JServerActivity.class, bundle4);
                break;
            case R.id.ll_formula:
                if (CommonUtils.isReClick(llFormula)) {
                    return;
                }
                Bundle bundle5 = new Bundle();
                bundle5.putInt("serverType", 2);
                RxActivityTool.skipActivity(mContext(), JServerActivity.class, bundle5);
                break;
            //上门服务
            case R.id.ll_door2door:
                if (CommonUtils.isReClick(llDoor2door)) {
                    return;
                }
                // Opens JOtherServerActivity without extras.
                RxActivityTool.skipActivity(mContext(), JOtherServerActivity.class);
                break;
            default:
                break;
        }
    }

}
