package cn.aldarix.app.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.adapter.JAccountAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JAccountBean;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;

import java.util.List;

/**
 * Withdrawal accounts. Opened with the extra "select" it lets the withdrawal screen pick one
 * (handed back as "id", "name", "type" with result 1001); otherwise an account's icon deletes it.
 */
public class JAccountActivity extends JBaseActivity {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    private JAccountAdapter adapter;
    private Handler handler;
    private boolean select;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jaccount;
    }

    @Override
    protected void initViews() {
        select = getIntent().getBooleanExtra("select", false);
        rxTitle.setTitle(select ? "选择提现账户" : "账户管理");
        rxTitle.setLeftFinish(activity);
        rxTitle.setRightText("添加");
        rxTitle.setRightTextVisibility(true);
        rxTitle.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxActivityTool.skipActivityForResult(activity, JSelectAccountTypeActivity.class, 1000);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new JAccountAdapter(context, select);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData2() {
        if (select) {
            adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    JAccountBean account = adapter.getItem(position);
                    setResult(1001, new Intent().putExtra("id", account.getId())
                            .putExtra("name", account.getName()).putExtra("type", account.getType()));
                    finish();
                }
            });
        } else {
            adapter.setListener(new JAccountAdapter.AccountClickListener() {
                @Override
                public void onClick(JAccountBean account) {
                    showDeleteDialog(account);
                }
            });
        }
    }

    private void showDeleteDialog(final JAccountBean account) {
        final RxDialogSureCancel dialog = new RxDialogSureCancel(activity);
        dialog.setTitle("提示");
        dialog.setContent("确认删除该账号?");
        dialog.getLogoView().setVisibility(View.GONE);
        dialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                new HttpRequest(MyApplication.getInstance(), handler)
                        .setSerletUrlPattern("server-pay/payAccount/delete/" + account.getId())
                        .setMethod(HttpRequest.METHOD_GET)
                        .setAddHeadFlag(true)
                        .setSUCCESS(10024)
                        .getData();
            }
        });
        dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        new HttpRequest(MyApplication.getInstance(), handler)
                                .setSerletUrlPattern("server-pay/payAccount/getMylist")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .setSUCCESS(10023)
                                .getData();
                        break;
                    case 10023:
                        ApiResponse<List<JAccountBean>> response = new ApiResponse<>((String) msg.obj, new TypeReference<List<JAccountBean>>() {
                        });
                        if (response.getFlag().equals("0")) {
                            adapter.clear();
                            if (response.getData() != null) {
                                adapter.addAll(response.getData());
                            }
                        } else {
                            RxToast.normal(response.getMessage());
                        }
                        break;
                    case 10024:
                        ApiResponse deleted = new ApiResponse((String) msg.obj, new TypeReference<String>() {
                        });
                        RxToast.normal(deleted.getFlag().equals("0") ? "删除成功" : deleted.getMessage());
                        handler.sendEmptyMessage(0);
                        break;
                }
            }
        };
        handler.sendEmptyMessage(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An account was added: reload the list.
        if (requestCode == 1000 && resultCode == 1001) {
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    public Handler setHandler() {
        return handler;
    }
}
