/*
 * Shows one complaint with its images and replies, and lets the viewer accept it, reply to or
 * inquire about it, close it, or open JComplainAcceptActivity for it. loadDatas builds one Handler
 * that both starts requests (what 0–3) and receives their results, because each HttpRequest is
 * given that handler and a success code, 55550 for the detail fetch and 55553 for every action. A
 * successful action sets needRefresh and fetches the details again, so fillData redraws the bottom
 * buttons from the new status. The role extra read in initViews picks the button labels, which
 * buttons each status shows, and what the left and right buttons do. fillData relies on imgAdapter
 * and replyAdapter, which initViews creates.
 */
package cn.aldarix.app.activity.lq;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.adapter.JComplainReAdapter;
import cn.aldarix.app.adapter.JImgAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.LyComplainResult;
import cn.aldarix.app.beans.LyReplyResult;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.AppConstants;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.vondear.rxtool.RxRecyclerViewDividerTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;
import com.vondear.rxui.view.dialog.RxDialogEditSureCancel;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail screen for a single complaint, opened with the complaint id under AppConstants.KEY_ID and
 * a role under AppConstants.KEY_CODE.
 */
public class JComplainDetailActivity extends JBaseActivity {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_img)
    TextView tvImg;
    @BindView(R.id.img_recycler_view)
    RecyclerView imgRecyclerView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_accept)
    Button btnAccept;
    @BindView(R.id.btn_left)
    Button btnLeft;
    @BindView(R.id.btn_right)
    Button btnRight;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Shared by every request and every response on this screen; setHandler hands the same
     * instance to the base activity.
     */
    private Handler handler25;
    /**
     * Stays "" when no extras arrive; otherwise it is read in initViews with "1" as the fallback
     * and put at the end of the detail URL.
     */
    private String complainId = "";
    /**
     * "1" gives the Reply and Close buttons; any other value, "" included, gives Inquire and the
     * hand-off to JComplainAcceptActivity.
     */
    private String role = "";
    /**
     * Written by the reply dialog's sure button just before message 2 is sent, and read when the
     * handler builds that request.
     */
    private String replyContent;

    private RxDialogEditSureCancel replyDialog;
    private JImgAdapter imgAdapter;
    /**
     * Null until the first detail fetch succeeds; actions 1–3 read its id, so onViewClicked
     * refuses to act while it is null.
     */
    private LyComplainResult complain;
    private JComplainReAdapter replyAdapter;
    private RxDialogSureCancel confirmDialog;
    /**
     * Set after any successful action or a hand-off result, so that leaving through the title bar
     * returns result 1001 to the caller.
     */
    private boolean needRefresh;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complain_detail;
    }

    @Override
    @SuppressLint("HandlerLeak")
    protected void loadDatas() {
        handler25 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                ApiResponse response;
                switch (msg.what) {
                    case 0://获取投诉详情
                        // The detail fetch keys on complainId from the intent, while the actions
                        // below use the id of the loaded complaint.
                        new HttpRequest(MyApplication.getInstance(), handler25)
                                .setSerletUrlPattern("server-sy/lycomplain/getInfo/" + complainId)
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .setSUCCESS(55550)
                                .getData();
                        break;
                    case 1:  //受理投诉
                        new HttpRequest(MyApplication.getInstance(), handler25)
                                .setSerletUrlPattern("server-sy/lycomplain/acceptCmplain/" + complain.getId())
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .setSUCCESS(55553)
                                .getData();
                        break;
                    case 2:  //回复
                        // Replies and inquiries both come here, since showReplyDialog sends
                        // message 2 in either mode; only the dialog title and hint differ.
                        new HttpRequest(MyApplication.getInstance(), handler25)
                                .setSerletUrlPattern("server-sy/lycomplain/replyCmplain")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .addObj("content", replyContent)
                                .addObj("complainId", complain.getId())
                                .setSUCCESS(55553)
                                .getData();
                        break;
                    case 3: //关闭投诉
                        new HttpRequest(MyApplication.getInstance(), handler25)
                                .setSerletUrlPattern("server-sy/lycomplain/closeComplain/" + complain.getId())
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .setSUCCESS(55553)
                                .getData();
                        break;
                    case 55550://投诉详情返回
                        ApiResponse response1 = new ApiResponse((String) msg.obj, new TypeReference<LyComplainResult>() {
                        });
                        // Flag "0" means success; any other flag only shows the server message and
                        // leaves the screen as it was.
                        if (response1.getFlag().equals("0")) {
                            complain = (LyComplainResult) response1.getData();
                            fillData(complain);
                        } else {
                            RxToast.normal(response1.getMessage());
                        }
                        break;
                    // All three actions share this code, so one branch reports success for accept,
                    // reply and close alike.
                    case 55553://操作返回
                        response = new ApiResponse((String) msg.obj, new TypeReference<String>() {
                        });
                        if (response.getFlag().equals("0")) {
                            RxToast.normal("操作成功!");
                            needRefresh = true;
                            // Reloading makes fillData rebuild the buttons, so an accepted or
                            // closed complaint stops offering actions that no longer apply.
                            handler25.sendEmptyMessage(0);//重新加载详情
                        } else {
                            RxToast.normal(response.getMessage());
                        }
                        break;
                    default:
                        break;
                }
            }
        };

        // First load; no buttons work until this response arrives and sets complain.
        handler25.sendEmptyMessage(0);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the request code used when this screen opens JComplainAcceptActivity; only a
        // 1001 result from it reloads the details.
        if (requestCode == 1000 && resultCode == 1001) {
            needRefresh = true;
            handler25.sendEmptyMessage(0);
        }
    }

    @OnClick({R.id.btn_accept, R.id.btn_left, R.id.btn_right})
    public void onViewClicked(View view) {
        // Guards every button, because the action requests read complain.getId().
        if (complain == null) {
            RxToast.normal("未获取到数据，请稍后尝试!");
            return;
        }
        switch (view.getId()) {
            case R.id.btn_accept:
                // The accept button only ever opens the acceptance confirmation, never the close
                // one.
                showConfirmDialog(false);
                break;
            case R.id.btn_left:
                if (role.equals("1")) {
                    showReplyDialog(false);
                } else {
                    showReplyDialog(true);
                }
                break;
            case R.id.btn_right:
                // For role "1" the right button closes the complaint after confirmation. For other
                // roles it opens JComplainAcceptActivity with the complaint id and request code
                // 1000, which onActivityResult checks.
                if (role.equals("1")) {
                    showConfirmDialog(true);
                } else {
                    Bundle bundle;
                    bundle = new Bundle();
                    bundle.putSerializable(AppConstants.KEY_ID, complainId);
                    com.vondear.rxtool.RxActivityTool.skipActivityForResult(activity, JComplainAcceptActivity.class, bundle, 1000);
                }
                break;
        }
    }

    //根据投诉状态显示详情和底部按钮
    private void fillData(LyComplainResult r) {
        if (r == null) {
            return;
        }

        // Both lists are cleared first, so refetching after an action replaces the images and
        // replies instead of adding to them.
        imgAdapter.clear();
        replyAdapter.clear();

        String s = r.getStatus();

        // Role "1": statuses "1" and "2" show Reply and Close, while "3" or any other status hides
        // the whole bar. The accept button is always hidden for this role.
        if (role.equals("1")) {
            btnAccept.setVisibility(View.GONE);
            if ("3".equals(s)) {
                llBottom.setVisibility(View.GONE);
            } else if ("2".equals(s)) {
                llBottom.setVisibility(View.VISIBLE);
                btnLeft.setVisibility(View.VISIBLE);
                btnRight.setVisibility(View.VISIBLE);
            } else if ("1".equals(s)) {
                llBottom.setVisibility(View.VISIBLE);
                btnLeft.setVisibility(View.VISIBLE);
                btnRight.setVisibility(View.VISIBLE);
            } else {
                llBottom.setVisibility(View.GONE);
            }
        } else {
            // Other roles: "2" and "3" hide the bar, "1" shows Inquire and Hand-off, and any other
            // status, null included, shows only Accept. For example, status "0" shows the bar with
            // btnAccept alone.
            if ("3".equals(s)) {
                llBottom.setVisibility(View.GONE);
            } else if ("2".equals(s)) {
                llBottom.setVisibility(View.GONE);
            } else if ("1".equals(s)) {
                llBottom.setVisibility(View.VISIBLE);
                btnAccept.setVisibility(View.GONE);
                btnLeft.setVisibility(View.VISIBLE);
                btnRight.setVisibility(View.VISIBLE);
            } else {
                llBottom.setVisibility(View.VISIBLE);
                btnAccept.setVisibility(View.VISIBLE);
                btnLeft.setVisibility(View.GONE);
                btnRight.setVisibility(View.GONE);
            }
        }

        tvName.setText(r.getCoverName());
        tvUser.setText(r.getComplainName());
        tvTitle.setText(r.getComplainTitle());
        tvContent.setText(r.getComplainContent());
        String imgUrls = r.getImgs(); //逗号分隔的图片地址
        if (imgUrls == null || imgUrls.isEmpty()) {
            tvImg.setVisibility(View.GONE);
        } else {
            tvImg.setVisibility(View.VISIBLE);
            List<String> urls = new ArrayList<>();
            // "a.jpg,b.jpg" yields two URLs, and a value without commas is added whole.
            // String.split drops trailing empty pieces, so "a.jpg," yields only "a.jpg".
            if (imgUrls.contains(",")) {
                String[] arr = imgUrls.split(",");
                for (String s1 : arr) {
                    urls.add(s1);
                }
            } else {
                urls.add(imgUrls);
            }
            imgAdapter.addAll(urls);
        }

        List<LyReplyResult> replyContent = r.getReplyContent();
        // With no replies, the reply list stays empty after the clear above.
        if (replyContent == null || replyContent.size() == 0) {
            return;
        }
        replyAdapter.addAll(replyContent);
    }

    //回复或询问输入框
    private void showReplyDialog(boolean isInquiry) {
        // The dialog and its listeners are built once; later calls only change the title and hint
        // on the same instance.
        if (replyDialog == null) {
            replyDialog = new RxDialogEditSureCancel(context);
            replyDialog.getCancelView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    replyDialog.dismiss();
                }
            });
            replyDialog.getSureView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Text is trimmed before the empty check, so input of only spaces is rejected
                    // and the dialog stays open.
                    replyContent = replyDialog.getEditText().getText().toString().trim();
                    if (!replyContent.isEmpty()) {
                        replyDialog.dismiss();
                        handler25.sendEmptyMessage(2);
                    } else {
                        RxToast.normal("内容不能为空");
                    }
                }
            });
        }

        EditText editText = replyDialog.getEditText();
        editText.setTextSize(13);
        if (isInquiry) {
            editText.setHint("请输入询问内容");
            replyDialog.setTitle("询问");
        } else {
            editText.setHint("请输入回复内容");
            replyDialog.setTitle("回复");
        }
        replyDialog.show();
    }

    //受理或关闭投诉的确认框
    private void showConfirmDialog(boolean isClosed) {
        // Created once with a fixed title and a cancel listener; only the message and the sure
        // listener change between uses.
        if (confirmDialog == null) {
            confirmDialog = new RxDialogSureCancel(context);
            confirmDialog.setTitle("提示");
            confirmDialog.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmDialog.dismiss();
                }
            });
        }

        if (isClosed) {
            confirmDialog.setContent("确认关闭此投诉");
        } else {
            confirmDialog.setContent("确认受理此投诉");
        }

        // The sure listener is replaced on every call, outside the null check, so it captures the
        // current isClosed value. Setting it only once would keep sending whichever action was
        // first shown.
        confirmDialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
                if (isClosed) {
                    handler25.sendEmptyMessage(3);
                } else {
                    handler25.sendEmptyMessage(1);
                }
            }
        });
        confirmDialog.show();
    }

    @Override
    public Handler setHandler() {
        return handler25;
    }

    @Override
    protected void initViews() {
        rxTitle.setTitle("投诉详情");
        rxTitle.setLeftIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without an action or hand-off result, no result is set before finishing.
                if (needRefresh) {
                    setResult(1001);
                }
                finish();
            }
        });

        Bundle bundle = getIntent().getExtras();
        // Without extras, complainId and role stay "", and the screen acts as a non-"1" role.
        if (bundle == null) {
            return;
        }
        complainId = bundle.getString(AppConstants.KEY_ID, "1");
        role = bundle.getString(AppConstants.KEY_CODE, "1");

        if (role.equals("1")) {
            btnLeft.setText("回复");
            btnRight.setText("关闭投诉");
        } else {
            btnLeft.setText("询问");
            btnRight.setText("去处理");
            // Only the hand-off button gets the blue background; the role "1" buttons keep the
            // layout's style.
            btnRight.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_blue));
        }

        // Complaint images appear in a three-column grid.
        imgRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        imgAdapter = new JImgAdapter(context, false);
        imgRecyclerView.setAdapter(imgAdapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // One divider drawn between replies in the vertical list.
        recyclerView.addItemDecoration(new RxRecyclerViewDividerTool(0, 0, 1, 0));
        replyAdapter = new JComplainReAdapter(context);
        recyclerView.setAdapter(replyAdapter);
    }
}
