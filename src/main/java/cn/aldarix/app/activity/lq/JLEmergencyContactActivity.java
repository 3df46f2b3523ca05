/*
 * Shows and edits the user's emergency contacts. All work runs through one Handler, handler40.
 * Message 0 clears the contact rows and requests the contact list, and message 1 requests the
 * default contacts. Each HTTP request is built with this handler and a success code, and the same
 * switch handles that code when the reply arrives. Adding goes through the input popup created in
 * initViews and wired in initData2, and deleting goes through a confirm dialog on each row. A
 * successful add or delete reloads the list by sending message 0 again.
 */
package cn.aldarix.app.activity.lq;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.Ly120help;
import cn.aldarix.app.beans.Ly120userDto;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.popup.InputPopupWindow;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.util.List;

public class JLEmergencyContactActivity extends JBaseActivity {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    /**
     * Name label of the row shown when a default contact has targettype 1; the next three row and
     * label pairs match targettypes 2, 3 and 4 in that order.
     */
    @BindView(R.id.line_yjjzz_text)
    TextView lineYjjzzText;
    @BindView(R.id.line_yjjzz)
    LinearLayout lineYjjzz;
    @BindView(R.id.line_jtgly_text)
    TextView lineJtglyText;
    @BindView(R.id.line_jtgly)
    LinearLayout lineJtgly;
    @BindView(R.id.line_jtys_text)
    TextView lineJtysText;
    @BindView(R.id.line_jtys)
    LinearLayout lineJtys;
    @BindView(R.id.line_tjr_text)
    TextView lineTjrText;
    @BindView(R.id.line_tjr)
    LinearLayout lineTjr;
    /**
     * Holds one inflated row per contact and is emptied before each list reload.
     */
    @BindView(R.id.addLine)
    LinearLayout addLine;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    /**
     * Created in loadDatas, so it is null until then; every request in this class posts its reply
     * here.
     */
    private Handler handler40;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ly_emergency_contact;
    }

    @Override
    protected void initViews() {
        rxTitle.setLeftFinish(activity);
        rxTitle.setTitle("紧急联系人");
        // initData2 attaches the result listener to this popup, so the popup must be created here
        // first.
        contactPopup = new InputPopupWindow(this);
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        // The handler runs on the thread that creates it, and HTTP replies arrive as what codes
        // 741000 to 741003 with the response text in msg.obj.
        handler40 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                    //获取联系人列表
                        addLine.removeAllViews();
                        new HttpRequest(MyApplication.getInstance(), handler40).setSerletUrlPattern("product-service/ly120/contact").setMethod(HttpRequest.METHOD_POST).setAddHeadFlag(true).setSUCCESS(741000).getData();
                        break;
                    case 1:
                    //获取默认联系人
                        new HttpRequest(MyApplication.getInstance(), handler40).setSerletUrlPattern("product-service/ly120/defaultcontact").setMethod(HttpRequest.METHOD_POST).setAddHeadFlag(true).setSUCCESS(741003).getData();
                        break;
                    case 741000://获取联系人列表
                        ApiResponse response = new ApiResponse((String) msg.obj, new TypeReference<List<Ly120userDto>>() {
                        });
                        if (response.getFlag().equals("0")) {
                            List<Ly120userDto> list = (List<Ly120userDto>) response.getData();
                            // A null or empty list leaves the container empty, because case 0 has
                            // already cleared it.
                            if (list != null && list.size() > 0)
                                addContacts(list);
                        } else {
                            Toast.makeText(MyApplication.getInstance(), "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        break;
                    //添加联系人回调
                    case 741001:
                        // The popup inputs are cleared whether or not the add succeeded.
                        contactPopup.clearDataInput();
                        response = new ApiResponse((String) msg.obj, new TypeReference<String>() {
                        });
                        if (response.getFlag().equals("0")) {
                            // On success the list is rebuilt by going back through case 0, and the
                            // server message is shown either way.
                            handler40.sendEmptyMessage(0);
                        }
                        RxToast.normal(response.getMessage());
                        break;
                    //删除联系人回调
                    case 741002:
                        response = new ApiResponse((String) msg.obj, new TypeReference<String>() {
                        });
                        if (response.getFlag().equals("0")) {
                            // A successful delete reloads the list the same way as an add.
                            handler40.sendEmptyMessage(0);
                        }
                        RxToast.normal(response.getMessage());
                        break;
                    //获取默认联系人列表回调
                    case 741003:
                        response = new ApiResponse((String) msg.obj, new TypeReference<List<Ly120help>>() {
                        });
                        if (response.getFlag().equals("0")) {
                            List<Ly120help> list = (List<Ly120help>) response.getData();
                            if (list != null && list.size() > 0) {
                                for (int i = 0; i < list.size(); i++) {
                                    Ly120help ly120help = list.get(i);
                                    String name = ly120help.getName();
                                    Integer targettype = ly120help.getTargettype();
                                    // Each targettype from 1 to 4 reveals its own fixed row and
                                    // sets its name, and other values are skipped. Rows are only
                                    // shown here, never hidden. If two entries share a type, the
                                    // later entry's name is the one that stays.
                                    if (targettype == 1) {
                                        lineYjjzz.setVisibility(View.VISIBLE);
                                        lineYjjzzText.setText(name);
                                    } else if (targettype == 2) {
                                        lineJtgly.setVisibility(View.VISIBLE);
                                        lineJtglyText.setText(name);
                                    } else if (targettype == 3) {
                                        lineJtys.setVisibility(View.VISIBLE);
                                        lineJtysText.setText(name);
                                    } else if (targettype == 4) {
                                        lineTjr.setVisibility(View.VISIBLE);
                                        lineTjrText.setText(name);
                                    }
                                }
                            }
                        } else {
                            RxToast.normal(response.getMessage());
                        }
                        break;
                }
            }
        };
        // The contact list and the default contacts load as separate requests and update separate
        // views.
        handler40.sendEmptyMessage(0);
        handler40.sendEmptyMessage(1);
    }

    @Override
    protected void initData2() {
        // Each name and phone confirmed in the popup is posted as a new contact, and the reply is
        // handled under 741001.
        contactPopup.setResultListener(new InputPopupWindow.ResultListener() {
            @Override
            public void onResult(String name, String phone) {
                new HttpRequest(MyApplication.getInstance(), handler40).setSerletUrlPattern("product-service/ly120/addcontact").setMethod(HttpRequest.METHOD_POST).setAddHeadFlag(true)
                        .addObj("phone", phone).addObj("name", name).setSUCCESS(741001).getData();
            }
        });
    }

    @Override
    public Handler setHandler() {
        return handler40;
    }

    private InputPopupWindow contactPopup;

    private void addContacts(List<Ly120userDto> list) {
        // Builds one row per contact and appends it. Nothing is removed here, so callers must
        // clear addLine first.
        if (null == list || list.size() == 0) return;
        for (int i = 0; i < list.size(); i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_emergency_contact, addLine, false);
            TextView name_text = view.findViewById(R.id.item_contact_name);
            TextView phone_text = view.findViewById(R.id.item_contact_phone);
            TextView del_text = view.findViewById(R.id.item_contact_delete);
            Ly120userDto dto = list.get(i);
            name_text.setText(dto.getName());
            String phone = dto.getPhone();
            // An empty phone, or one of six characters or fewer, leaves the phone label as the
            // layout sets it; longer numbers are shown in the form RxDataTool.hideMobilePhone4
            // returns.
            if (!TextUtils.isEmpty(phone) && phone.length() > 6) {
                phone_text.setText("" + RxDataTool.hideMobilePhone4(phone));
            }
            // The row's contact is stored in the delete view's tag, so the click handler reads the
            // contact for this row.
            del_text.setTag(dto);
            del_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Nothing is sent until the positive button is pressed; cancel only closes the
                    // dialog.
                    final Ly120userDto user = (Ly120userDto) v.getTag();
                    new AlertDialog.Builder(v.getContext()).setIcon(R.drawable.logo_ccsn_round).setTitle("提示")
                            .setMessage("确定删除").setNegativeButton(R.string.cancel, null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Deletion is a GET with the contact id appended to the path, and the
                            // reply comes back as 741002.
                            new HttpRequest(MyApplication.getInstance(), handler40).setSerletUrlPattern("product-service/ly120/delcontact/" + user.getId()).setMethod(HttpRequest.METHOD_GET).setAddHeadFlag(true).setSUCCESS(741002).getData();
                        }
                    }).show();

                }
            });
            addLine.addView(view);
        }
    }

    @OnClick(R.id.tv_add)
    public void onViewClicked() {
        contactPopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
