/*
 * Shows the user's saved shipping addresses and lets them add, edit or delete one. Every load goes
 * through message 0 on the handler, which fetches the whole list and appends it to the adapter on
 * reply 100. Callers therefore clear the adapter first to avoid duplicates, and loadDatas triggers
 * the first load. Add and edit both launch JAddressAddActivity with request code 1000, and its
 * result 1001 causes a reload. Deletion asks for confirmation, calls deleteAddr with the address
 * id, and reloads on reply 98.
 */
package cn.aldarix.app.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.adapter.JAddressAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.OrdAddresResult;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.AppConstants;
import cn.aldarix.app.utils.DebouncedClickListener;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;

import java.util.List;

public class JAddressSelectActivity extends JBaseActivity {
    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;

    private int pageNumber;
    private RxDialogSureCancel addressDialog;
    private JAddressAdapter addressAdapter;
    private Handler handler;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_select;
    }

    @Override
    @SuppressLint("HandlerLeak")
    protected void loadDatas() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        // The reply is routed back to this handler as message 100 through
                        // setSUCCESS(100).
                        new HttpRequest(MyApplication.getInstance(), handler).setSerletUrlPattern("server-sy/ordAddress/getAddress")
                                .setMethod(HttpRequest.METHOD_GET)
                                .setAddHeadFlag(true)
                                .setSUCCESS(100)
                                .getData();
                        break;
                    case 100:
                        ApiResponse apiResponse = new ApiResponse((String) msg.obj, new TypeReference<List<OrdAddresResult>>() {
                        });
                        // A non-zero flag is ignored here, so the list keeps whatever it showed
                        // before.
                        if (apiResponse.getFlag().equals("0")) {
                            List<OrdAddresResult> list = (List) apiResponse.getData();
                            // An empty or missing list tells the adapter there is nothing more to
                            // load, which shows the view_nomore footer registered in initData2.
                            if (list == null || list.size() == 0) {
                                addressAdapter.stopMore();
                            } else {
                                addressAdapter.addAll(list);
                            }
                        }
                        break;

                    case 98:
                        ApiResponse apiResponse1 = new ApiResponse((String) msg.obj, new TypeReference<String>() {
                        });
                        if (apiResponse1.getFlag().equals("0")) {
                            RxToast.normal("删除地址成功!");
                            pageNumber = 1;
                            // The adapter is cleared before refetching because case 100 appends
                            // rather than replaces.
                            addressAdapter.clear();
                            handler.sendEmptyMessage(0);
                        } else {
                            RxToast.normal(apiResponse1.getMessage());
                        }
                        break;
                }
            }
        };
        handler.sendEmptyMessage(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the request code for both the add and edit launches, and 1001 is what
        // JAddressAddActivity sets after a successful save. Leaving that screen without saving
        // returns no 1001, so no reload happens.
        if (requestCode == 1000 && resultCode == 1001) {
            addressAdapter.clear();
            handler.sendEmptyMessage(0);
        }

    }

    @Override
    public Handler setHandler() {
        return handler;
    }

    @Override
    protected void initViews() {
        rxTitle.setTitle("地址管理");
        rxTitle.setLeftFinish(activity);
        rxTitle.setRightText("新增");
        rxTitle.setRightTextVisibility(true);
        // The add button passes no bundle, so JAddressAddActivity opens a blank form in create
        // mode.
        rxTitle.setRightTextOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxActivityTool.skipActivityForResult(activity, JAddressAddActivity.class, 1000);
            }
        }));

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addressAdapter = new JAddressAdapter(context);
        recyclerView.setAdapter(addressAdapter);

    }

    @Override
    protected void initData2() {
        // Pull-to-refresh clears the adapter before refetching, for the same append reason as the
        // delete path.
        recyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNumber = 1;
                addressAdapter.clear();
                handler.sendEmptyMessage(0);
            }
        });

        addressAdapter.setNoMore(R.layout.view_nomore);
        addressAdapter.setOnItemClickListener(new JAddressAdapter.AddressClickListener() {
            @Override
            public void onDelClick(int position) {
                OrdAddresResult ordAddresResult = addressAdapter.getItem(position);
                confirmDelete(ordAddresResult.getId());
            }

            @Override
            public void onUpdateClick(int position) {
                OrdAddresResult bean = addressAdapter.getItem(position);
                Bundle bundle = new Bundle();
                // Passing the address under KEY_CODE puts JAddressAddActivity into edit mode,
                // prefilled from this item.
                bundle.putSerializable(AppConstants.KEY_CODE, bean);
                RxActivityTool.skipActivityForResult(activity, JAddressAddActivity.class, bundle, 1000);
            }
        });
    }

    private void confirmDelete(String idCode) {
        // The dialog is built once and reused. The cancel listener does not depend on the address,
        // so it is set only at creation.
        if (addressDialog == null) {
            addressDialog = new RxDialogSureCancel(context);
            addressDialog.setTitle("提示");
            addressDialog.setContent("确认删除地址");
            addressDialog.getLogoView().setVisibility(View.GONE);
            addressDialog.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addressDialog.dismiss();
                }
            });
        }

        // The confirm listener is replaced on every call so that it captures the id of the address
        // just tapped, not the first one ever deleted.
        addressDialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressDialog.dismiss();
                // The id goes in the URL path, and the reply returns to the handler as message 98.
                new HttpRequest(MyApplication.getInstance(), handler).setSerletUrlPattern("server-sy/ordAddress/deleteAddr/" + idCode)
                        .setMethod(HttpRequest.METHOD_GET)
                        .setAddHeadFlag(true)
                        .setSUCCESS(98)
                        .getData();
            }
        });
        addressDialog.show();
    }
}
