/*
 * Shows the detail of one partner entry: a summary (name, sub-name, cooperation status) and a list
 * of equipment rows with people and income totals. initViews reads type and id from the intent,
 * sets the title by type and prepares the list. loadDatas then sends message 0, which fires two
 * GET requests whose paths end in id/type. Their replies return to handler19 as 6070170 and
 * 6070171 and are handled independently, in whatever order they arrive.
 */
package cn.aldarix.app.activity.lq;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.adapter.JArearTypeDescAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.LyInvestAppResult;
import cn.aldarix.app.beans.LyInvestEquipmentAppResult;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.AppConstants;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.vondear.rxtool.RxRecyclerViewDividerTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.util.List;

public class JAreaTypeDetailActivity extends JBaseActivity {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.org_name_type1)
    TextView orgName;

    /**
     * Both start empty and are replaced from the intent in initViews. type comes from
     * AppConstants.KEY_ID and id from KEY_CODE, and both are joined into the request paths.
     */
    private String type="";

    private String id="";
    private Handler handler19;
    /**
     * 合作状态
     */
    @BindView(R.id.org_status)
    TextView orgStatus;
    @BindView(R.id.org_name_type3)
    TextView orgNameSub;
    @BindView(R.id.org_count_type3)
    TextView orgCount;
    @BindView(R.id.org_income_type3)
    TextView orgIncome;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private JArearTypeDescAdapter adapter;
    @Override
    protected int getLayoutId() {
        return R.layout.j_activity_area_type_detail;
    }
    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        handler19=new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch(msg.what){
                    case 0:
                        // With id "12" and type "3" the path becomes
                        // server-sy/lyCitypartner/governmentInfo/12/3. The success codes select
                        // the case below that parses each reply.
                        new HttpRequest(MyApplication.getInstance(),handler19).setSerletUrlPattern("server-sy/lyCitypartner/governmentInfo/"+id+"/"+type)
                                .setMethod(HttpRequest.METHOD_GET)
                                .setAddHeadFlag(true)
                                .setSUCCESS(6070170).getData();

                        new HttpRequest(MyApplication.getInstance(),handler19).setSerletUrlPattern("server-sy/lyCitypartner/getEquipments/"+id+"/"+type)
                                .setMethod(HttpRequest.METHOD_GET)
                                .setAddHeadFlag(true)
                                .setSUCCESS(6070171).getData();
                        break;

                    case 6070170:
                        ApiResponse<Object> apiResponse = new ApiResponse((String) msg.obj, new TypeReference<Object>() {
                        });

                        if (apiResponse.getFlag().equals("0")) {

                            // The data is first parsed as a generic Object, then turned back into
                            // text and parsed again into LyInvestAppResult.
                            LyInvestAppResult result = JSON.parseObject(apiResponse.getData().toString(), LyInvestAppResult.class);
                            bindSummary(result);

                        }else {
                            RxToast.normal(apiResponse.getMessage());
                        }
                        break;

                    case 6070171:
                        ApiResponse<List<LyInvestEquipmentAppResult>> apiResponse2 = new ApiResponse((String) msg.obj, new TypeReference<List<LyInvestEquipmentAppResult>>() {
                        });

                        if (apiResponse2.getFlag().equals("0")) {

                            List<LyInvestEquipmentAppResult> results = apiResponse2.getData();
                            // A null or empty list leaves the count and income views as they were
                            // and adds no rows.
                            if (results==null || results.size()<=0) {
                                return;
                            }

                            // Totals come from the first row only. Each text is getNullString's
                            // result with the second argument as fallback: the count is followed
                            // by 人 and the income is prefixed with ￥. The whole list, first row
                            // included, then goes to the adapter.
                            LyInvestEquipmentAppResult lyInvestEquipmentAppResult = results.get(0);
                            orgCount.setText(CommonUtils.getNullString(lyInvestEquipmentAppResult.getPeopleCount(), "0")+"人");
                            orgIncome.setText("￥"+CommonUtils.getNullString(lyInvestEquipmentAppResult.getMoneyCount(), "0.00"));
                            //获取设备合作商列表
                            adapter.addAll(results);

                        }else {
                            RxToast.normal(apiResponse2.getMessage());
                        }
                        break;
                }
            }
        };

        handler19.sendEmptyMessage(0);
    }

    @Override
    public Handler setHandler() {
        return handler19;
    }

    /**
     * Status "0" shows the abnormal-cooperation text. Any other value, null included, shows the
     * normal text, since "0".equals accepts null.
     */
    private void bindSummary(LyInvestAppResult lyInvestAppResult) {

        orgName.setText(""+ CommonUtils.getNullString(lyInvestAppResult.getUsName()));
        orgNameSub.setText(""+CommonUtils.getNullString(lyInvestAppResult.getInvestName()));


        if ("0".equals(lyInvestAppResult.getCooperationStatu())) {
            orgStatus.setText("合作异常");
        }else {
            orgStatus.setText("合作正常");
        }
    }

    @Override
    protected void initViews() {
        rxTitle.setLeftFinish(activity);
        Bundle extras = getIntent().getExtras();
        // Without extras the method returns early: type and id keep their empty defaults, and the
        // title and list are not set up.
        if (extras==null) {
            return;
        }
        type = extras.getString(AppConstants.KEY_ID);
        id = extras.getString(AppConstants.KEY_CODE);
        // Titles exist only for types 1, 2, 3 and 6; any other type leaves the title as it was.
        if (type.equals("1")) {
            rxTitle.setTitle("区域投资人详情");
        }else if (type.equals("2")) {
            rxTitle.setTitle("设备合作商详情");
        }else if (type.equals("3")) {
            rxTitle.setTitle("区域政府详情");
        }else if (type.equals("6")) {
            rxTitle.setTitle("服务商详情");
        }


        // The adapter has to exist before the 6070171 reply arrives, since that reply adds its
        // rows to it.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new RxRecyclerViewDividerTool(0,0,1,0));
        adapter = new JArearTypeDescAdapter(context);
        recyclerView.setAdapter(adapter);
    }
}
