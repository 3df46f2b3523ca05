/*
 * Lets the user look up a person by an 18-digit ID card and act on the result in one of two modes
 * chosen by the isDoctorTeam extra. In family mode the match is shown and the add button opens
 * JFamilyPersonActivity for a result. In doctor-team mode the lookup reply sets resultState, which
 * picks the button label and what a tap sends: a team invite, an invite to the registered user, or
 * a dialog asking for a phone number. Requests and replies share handler14: messages 1 to 3 start
 * requests and 10023 to 10026 carry replies. Result 1001 goes back to the caller when a team
 * invite succeeds or the family member screen returns 1001.
 */
package cn.aldarix.app.activity.lq;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JAddDoctorTeamPersonBean;
import cn.aldarix.app.beans.JFamilySearchBean;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.HttpRequest;
import cn.aldarix.app.view.InputDialog;

import com.alibaba.fastjson.TypeReference;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxRegTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

/**
 * 添加家庭成员
 */
public class JAddFPersonAcitivty extends JBaseActivity {
    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.et_id)
    EditText etId;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rl_result)
    RelativeLayout rlResult;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    private Handler handler14;
    /**
     * idCard holds the last validated search input and is put into the search URL; homeId is read
     * only in family mode and passed on to JFamilyPersonActivity.
     */
    private String idCard, homeId;
    private boolean isDoctorTeam;
    /**
     * Read from the extras only in doctor-team mode; sent with the team invite.
     */
    private String teamId;
    private JFamilySearchBean familyBean;
    private InputDialog inviteDialog;
    /**
     * Replaced by each doctor lookup reply before its flag is checked.
     */
    private JAddDoctorTeamPersonBean doctorBean;
    private int resultState = -1;//当前查找结果的状态  0  有此人 1 有此人，非医生 2 没有此人 -1 不展示结果

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        handler14 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        //网络请求 根据身份证查询
                        if (isDoctorTeam) {
                            new HttpRequest(MyApplication.getInstance(), handler14)
                                    .setSerletUrlPattern("server-sy/doctorTeam/getByIDCard/" + idCard)
                                    .setMethod(HttpRequest.METHOD_GET)
                                    .setAddHeadFlag(true)
                                    .setSUCCESS(10024)
                                    .getData();
                        } else {
                            new HttpRequest(MyApplication.getInstance(), handler14)
                                    .setSerletUrlPattern("server-sy/familyMember/searchMenber/" + idCard)
                                    .setMethod(HttpRequest.METHOD_GET)
                                    .setAddHeadFlag(true)
                                    .setSUCCESS(10023)
                                    .getData();
                        }

                        break;
                    // Sent only from state 0, so doctorBean holds the doctor found by the 1001
                    // lookup.
                    case 2:
                        //邀请医生加入团队
                        new HttpRequest(MyApplication.getInstance(), handler14)
                                .setSerletUrlPattern("server-sy/invite/inviteDoctor")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .addObj("teamId", teamId)
                                .addObj("userId", doctorBean.getUserId())
                                .setSUCCESS(10025)
                                .getData();
                        break;
                    // Sent from state 1; invites the registered user found by the lookup,
                    // identified by doctorBean's ID card, and its reply only raises a toast.
                    case 3:
                        //发送邀请

                        new HttpRequest(MyApplication.getInstance(), handler14)
                                .setSerletUrlPattern("server-sy/invite/inviteUser/" + doctorBean.getIdcard())
                                .setMethod(HttpRequest.METHOD_GET)
                                .setAddHeadFlag(true)
                                .setSUCCESS(10026)
                                .getData();
                        break;
                    case 10023:
                        ApiResponse response = new ApiResponse((String) msg.obj, new TypeReference<JFamilySearchBean>() {
                        });
                        // On failure the previous result card and button are hidden, so an earlier
                        // match cannot be added by mistake.
                        if (response.getFlag().equals("0")) {
                            familyBean = (JFamilySearchBean) response.getData();
                            showResult();
                        } else {
                            hideResult();
                            RxToast.normal(response.getMessage());
                        }
                        break;
                    case 10024:
                        ApiResponse response1 = new ApiResponse((String) msg.obj, new TypeReference<JAddDoctorTeamPersonBean>() {
                        });
                        String falg = response1.getFlag();
                        // Read before the flag check so showResult can fill the card for flags
                        // 1001 and 1002 and the tip for 1002.
                        doctorBean = (JAddDoctorTeamPersonBean) response1.getData();
                        // Flags map to resultState: 1001 to 0, 1002 to 1, 1003 to 2; for example
                        // 1002 sets the button to ask the user to become a doctor, and a tap then
                        // sends message 3. Here flag 0 hides the result, and any other flag leaves
                        // the view as it was.
                        if (falg.equals("1001")) {
                            //已查询到医生基本信息
                            resultState = 0;
                            showResult();
                        } else if (falg.equals("1002")) {
                            //用户注册但不是医生
                            resultState = 1;
                            RxToast.normal("该用户不是医生");
                            showResult();
                        } else if (falg.equals("1003")) {
                            //用户没注册
                            resultState = 2;
                            RxToast.normal("该用户未注册");
                            showResult();
                        } else if (falg.equals("0")) {
                            hideResult();
                            RxToast.normal(response1.getMessage());
                        }

                        break;
                    case 10025:
                        ApiResponse response2 = new ApiResponse((String) msg.obj, new TypeReference<String>() {
                        });
                        if (response2.getFlag().equals("0")) {
                            RxToast.normal("邀请医生成功，等待对方授权!");
                            // 1001 tells the caller a doctor was invited; onActivityResult
                            // forwards the same code from the family member screen.
                            setResult(1001);
                            finish();
                        } else {
                            RxToast.normal(response2.getMessage());
                        }
                        break;

                    case 10026:
                        ApiResponse response3 = new ApiResponse((String) msg.obj, new TypeReference<String>() {
                        });
                        if (response3.getFlag().equals("0")) {
                            RxToast.normal("邀请成功");
                        } else {
                            RxToast.normal(response3.getMessage());
                        }
                        break;


                }

            }
        };

        handler14.sendEmptyMessage(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_family_person;
    }

    @Override
    public Handler setHandler() {
        return handler14;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the request code used when opening JFamilyPersonActivity; only its 1001 result
        // closes this screen, passing 1001 up.
        if (requestCode == 1000 && resultCode == 1001) {
            setResult(1001);
            finish();
        }
    }

    @Override
    protected void initViews() {
        rxTitle.setLeftFinish(activity);
        rxTitle.setTitle("添加家庭成员");
        // Caps input at 18 characters, the length isIDCard18 checks before a search.
        CommonUtils.setEtMax(etId, 18);
        Bundle bundle = getIntent().getExtras();
        // Family mode is the default when the extra is absent; teamId or homeId is then read
        // depending on the mode.
        isDoctorTeam = bundle.getBoolean("isDoctorTeam", false);
        if (isDoctorTeam) {
            rxTitle.setTitle("邀请医生");
            teamId = bundle.getString("teamId");

        } else {
            homeId = bundle.getString("homeId");

        }
    }

    @OnClick({R.id.iv_search, R.id.btn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                //查询
                idCard = etId.getText().toString().trim();

                // Invalid input only raises a toast; no request is made and the previous result
                // stays on screen.
                if (RxRegTool.isIDCard18(idCard)) {
                    handler14.sendEmptyMessage(1);
                } else {
                    RxToast.normal("身份证验证失败！");
                }
                break;
            case R.id.btn_add:
                // In doctor mode the action follows the last lookup's state; at -1, before any
                // doctor result, the tap does nothing.
                if (isDoctorTeam) {
                    if (resultState == 0) {
                        //发送邀请
                        handler14.sendEmptyMessage(2);
                    } else if (resultState == 1) {
                        //发送邀请
                        handler14.sendEmptyMessage(3);
                    } else if (resultState == 2) {
                        showInviteDialog();

                    }
                } else {
                    //添加家庭成员
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isAdd", true);
                    bundle.putSerializable("family", familyBean);
                    bundle.putString("homeId", homeId);
                    RxActivityTool.skipActivityForResult(activity, JFamilyPersonActivity.class, bundle, 1000);
                }

                break;
        }
    }

    /**
     * Hiding the button as well as the card keeps a failed search from being acted on.
     */
    private void hideResult() {
        rlResult.setVisibility(View.GONE);
        btnAdd.setVisibility(View.GONE);
    }

    /**
     * The dialog and its listener are created only on first use; later calls show the same
     * instance again.
     */
    private void showInviteDialog() {
        if (inviteDialog == null) {
            inviteDialog = new InputDialog(activity);
            inviteDialog.setTitle("邀请Ta注册疗源");
            inviteDialog.setTip("电话号码");
            EditText et = inviteDialog.getEt();
            et.setHint("请输入被邀请人的电话号码");
            et.setInputType(InputType.TYPE_CLASS_NUMBER);
            CommonUtils.setEtMax(et, 11);
            inviteDialog.getBtn_right().setText("发送邀请");
            inviteDialog.getBtn_right().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An invalid number raises a toast and keeps the dialog open.
                    if (!RxRegTool.isMobileSimple(inviteDialog.getInput())) {
                        RxToast.normal("电话号码格式错误");
                        return;
                    }
                    // The typed number goes into the URL path; the reply is handled as 10026 and
                    // only raises a toast.
                    inviteDialog.dismiss();
                    //发送邀请
                    new HttpRequest(MyApplication.getInstance(), handler14)
                            .setSerletUrlPattern("server-sy/invite/inviteRegisterUser/" + inviteDialog.getInput())
                            .setMethod(HttpRequest.METHOD_GET)
                            .setAddHeadFlag(true)
                            .setSUCCESS(10026)
                            .getData();


                }
            });
        }
        inviteDialog.show();
    }

    /**
     * Makes every result view visible first, then hides what the mode and resultState do not use.
     */
    private void showResult() {
        tv.setVisibility(View.VISIBLE);
        tv_tip.setVisibility(View.VISIBLE);
        rlResult.setVisibility(View.VISIBLE);
        btnAdd.setVisibility(View.VISIBLE);
        if (isDoctorTeam) {
            // In state 2 no registered user was found, so the card is hidden and the tip quotes
            // the typed ID instead of doctorBean.
            if (resultState != 2) {
                //头像
                String headUrl = doctorBean.getHeadImg();
                CommonUtils.setUserImg(activity, headUrl, iv);
                tvName.setText(doctorBean.getUsName());
                tvId.setText(doctorBean.getIdcard());
            } else {
                rlResult.setVisibility(View.GONE);
            }
            switch (resultState) {
                case 0:
                    btnAdd.setText("发送邀请");
                    // A confirmed doctor needs no tip line.
                    tv_tip.setVisibility(View.GONE);
                    break;
                case 1:
                    btnAdd.setText("邀请Ta申请成为医生");
                    tv_tip.setText("没有搜索到“"+doctorBean.getIdcard()+"”的医生信息");
                    break;
                case 2:
                    btnAdd.setText("邀请Ta注册疗源");
                    tv_tip.setText("没有搜索到“"+etId.getText().toString().trim()+"”的信息");
                    break;
            }

        } else {
            //头像
            String headUrl = familyBean.getHeadImg();
            CommonUtils.setUserImg(activity, headUrl, iv);
            tvName.setText(familyBean.getName());
            tvId.setText(familyBean.getIdcard());

        }
    }
}
