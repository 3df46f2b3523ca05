/*
 * Shows the user's education and occupation and lets the user change either one from a list
 * dialog. loadDatas builds handler61 and posts messages 0 and 1, which start the user-info request
 * and the two dictionary requests. Each reply is handled in the case matching the code given to
 * setSUCCESS, where it is parsed and then either shown or stored. Tapping a row sets pickType and
 * opens the shared dialog, and the chosen entry is submitted. A successful save posts message 0
 * again so the shown values are reloaded.
 */
package cn.aldarix.app.activity.ly;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JBaseListBean;
import cn.aldarix.app.beans.JUserBaseInfoBean;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.HttpRequest;
import cn.aldarix.app.view.ListDialog;

import com.alibaba.fastjson.TypeReference;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.util.ArrayList;
import java.util.List;

public class JWorkInfoActivity extends JBaseActivity {

    /**
     * 0 means the education picker and 1 the occupation picker. It stays -1 until the first row
     * tap, and showPicker is only reached after onViewClicked has set it.
     */
    private int pickType = -1;
    private Handler handler61;//0获取用户信息/1获取学历和职业列表
    private ListDialog pickerDialog;
    /**
     * Filled by the 10024 reply. educationNames is built from it in the same order, so a dialog
     * position indexes both lists alike.
     */
    private List<JBaseListBean> educationList;
    private List<JBaseListBean> occupationList;
    /**
     * These start empty and are only appended to, so until the dictionary replies arrive the
     * dialog shows an empty list.
     */
    private List<String> educationNames = new ArrayList<>();
    private List<String> occupationNames = new ArrayList<>();
    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.tv_educational)
    TextView tvEducational;
    @BindView(R.id.ll_educational)
    LinearLayout llEducational;
    @BindView(R.id.tv_work)
    TextView tvWork;
    @BindView(R.id.ll_work)
    LinearLayout llWork;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_j_work_info;
    }

    @Override
    protected void initViews() {
        // setLeftFinish makes the title bar's left button finish this activity.
        rxTitle.setLeftFinish(activity);
        rxTitle.setTitle("工作信息");
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        // The handler is created before the two messages at the end of loadDatas are posted to it,
        // since both requests and their replies go through it.
        handler61 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        // setSUCCESS(10023) pairs this request with case 10023 below, which parses
                        // msg.obj as its reply.
                        new HttpRequest(MyApplication.getInstance(), handler61)
                                .setSerletUrlPattern("server-sy/userbasic/get")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .setSUCCESS(10023)
                                .getData();
                        break;
                    case 1:
                        // Education and occupation are fetched as two separate requests; each
                        // reply fills its own list, so their order does not matter.
                        new HttpRequest(MyApplication.getInstance(), handler61)
                                .setSerletUrlPattern("server-sy/dictionary/getList/education")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .setSUCCESS(10024)
                                .getData();
                        new HttpRequest(MyApplication.getInstance(), handler61)
                                .setSerletUrlPattern("server-sy/dictionary/getList/occupation")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .setSUCCESS(10025)
                                .getData();
                        break;
                    case 10023:
                        ApiResponse apiResponse = new ApiResponse((String) msg.obj, new TypeReference<JUserBaseInfoBean>() {
                        });
                        // A flag of "0" means success; any other flag shows the server message and
                        // leaves the labels unchanged.
                        if (apiResponse.getFlag().equals("0")) {
                            JUserBaseInfoBean data = (JUserBaseInfoBean) apiResponse.getData();
                            // An empty payload returns from handleMessage without touching the
                            // text views.
                            if (data == null) {
                                return;
                            }
                            showUserInfo(data);
                        } else {
                            RxToast.normal(apiResponse.getMessage());
                        }
                        break;
                    case 10024:
                        ApiResponse apiResponse1 = new ApiResponse((String) msg.obj, new TypeReference<List<JBaseListBean>>() {
                        });
                        if (apiResponse1.getFlag().equals("0")) {
                            educationList = (List<JBaseListBean>) apiResponse1.getData();
                            // Null or empty data leaves educationNames as it was, so the education
                            // picker then has no entries.
                            if (educationList != null && educationList.size() != 0) {
                                for (JBaseListBean object : educationList) {
                                    educationNames.add(object.getName());
                                }
                            }
                        } else {
                            RxToast.normal(apiResponse1.getMessage());
                        }
                        break;
                    case 10025:
                        ApiResponse apiResponse2 = new ApiResponse((String) msg.obj, new TypeReference<List<JBaseListBean>>() {
                        });
                        if (apiResponse2.getFlag().equals("0")) {
                            occupationList = (List<JBaseListBean>) apiResponse2.getData();
                            if (occupationList != null && occupationList.size() != 0) {
                                for (JBaseListBean object : occupationList) {
                                    occupationNames.add(object.getName());
                                }
                            }
                        } else {
                            RxToast.normal(apiResponse2.getMessage());
                        }
                        break;
                    // This is the reply to either save request from the picker. Both use code
                    // 10026, so this case does not know which field was changed.
                    case 10026:
                        ApiResponse apiResponse3 = new ApiResponse((String) msg.obj, new TypeReference<String>() {
                        });
                        if (apiResponse3.getFlag().equals("0")) {
                            RxToast.normal("修改成功!");
                            // Re-posting message 0 fetches the user info again, so the labels show
                            // the saved names as the server now returns them.
                            handler61.sendEmptyMessage(0);
                        } else {
                            RxToast.normal(apiResponse3.getMessage());
                        }
                        break;
                }
            }
        };
        // Both messages are queued now, and 0 is handled before 1, so the user-info request starts
        // first.
        handler61.sendEmptyMessage(0);
        handler61.sendEmptyMessage(1);
    }

    /**
     * Exposes handler61 to JBaseActivity.
     */
    @Override
    public Handler setHandler() {
        return handler61;
    }

    private void showPicker() {
        // The dialog is built once and reused. Its listener reads pickType when an item is tapped,
        // so the same listener serves both pickers.
        if (pickerDialog == null) {
            pickerDialog = new ListDialog(context);
            pickerDialog.setTitle("请选择");
            pickerDialog.setGravity(Gravity.CENTER);
            pickerDialog.setOnItemClickListener(new ListDialog.ItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // The dialog closes before the request is sent; the labels change only after
                    // the 10026 reply.
                    pickerDialog.dismiss();
                    switch (pickType) {
                        case 0:
                            // Example: tapping the third education name gives position 2, so the
                            // code of educationList.get(2) is sent under the key education.
                            new HttpRequest(MyApplication.getInstance(), handler61)
                                    .setSerletUrlPattern("server-sy/userbasic/saveSubmit")
                                    .setMethod(HttpRequest.METHOD_POST)
                                    .setAddHeadFlag(true)
                                    .addObj("education", educationList.get(position).getCode())
                                    .setSUCCESS(10026)
                                    .getData();
                            break;
                        case 1:
                            new HttpRequest(MyApplication.getInstance(), handler61)
                                    .setSerletUrlPattern("server-sy/userbasic/saveSubmit")
                                    .setMethod(HttpRequest.METHOD_POST)
                                    .setAddHeadFlag(true)
                                    .addObj("vocational", occupationList.get(position).getCode())
                                    .setSUCCESS(10026)
                                    .getData();
                            break;
                    }
                }
            });
        }
        // Only the list is swapped on each open; the title, gravity and listener stay as set when
        // the dialog was first created.
        switch (pickType) {
            case 0:
                pickerDialog.setList(educationNames);
                break;
            case 1:
                pickerDialog.setList(occupationNames);
                break;
        }
        pickerDialog.show();
    }

    @OnClick({R.id.ll_educational, R.id.ll_work})
    public void onViewClicked(View view) {
        // Each row sets pickType before showPicker, so the shown list and the key sent on submit
        // match the tapped row.
        switch (view.getId()) {
            case R.id.ll_educational:
                pickType = 0;
                showPicker();
                break;
            case R.id.ll_work:
                pickType = 1;
                showPicker();
                break;
        }
    }

    private void showUserInfo(JUserBaseInfoBean users) {
        String vocationalName = users.getVocationalName();
        // A null name keeps whatever text the view already shows, so a field the server leaves
        // empty does not blank the label.
        if (vocationalName != null) {
            tvWork.setText(vocationalName);
        }
        String educationName = users.getEducationName();
        if (educationName != null) {
            tvEducational.setText(educationName);
        }
    }
}
