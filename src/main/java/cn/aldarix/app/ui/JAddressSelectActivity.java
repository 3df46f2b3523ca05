/*
 * Address management screen: it lists the user's addresses and lets them be deleted or opened for
 * editing, and also launches the form to add a new one. The presenter loads the list and delivers
 * it to showList. A delete or a successful return from the form triggers a fresh load, so the
 * adapter always shows the latest server list.
 */
package cn.aldarix.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.JAddressAdapter;
import cn.aldarix.app.constants.Utils;
import cn.aldarix.app.controllers.JAddressSelectController;
import cn.aldarix.app.entity.UserAddressEntity;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.JAddressSelectPresener;
import cn.aldarix.app.utils.ClickProxy;
import cn.aldarix.app.utils.ToastUtils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxui.view.RxTitle;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;

import java.util.List;

public class JAddressSelectActivity extends BasePresenterActivity<JAddressSelectPresener> implements JAddressSelectController.View {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    @BindView(R.id.btn_add_addr)
    Button btnAddAddr;

    private RxDialogSureCancel rxDialogSureCancel;
    private JAddressAdapter adapter;

    @Override
    protected JAddressSelectPresener setPresenter() {
        return new JAddressSelectPresener(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_address_select;
    }

    @Override
    protected void initViews() {
        rxTitle.setTitle("地址管理");
        rxTitle.setLeftFinish(this);
        rxTitle.setRightTextOnClickListener(new ClickProxy(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new JAddressAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Both callbacks receive an adapter position and read the address at that position.
        adapter.setOnItemClickListener(new JAddressAdapter.OnItemClickListener() {

            @Override
            public void onDelClick(int i) {
                UserAddressEntity.UserAddressListBean bean = (UserAddressEntity.UserAddressListBean) adapter.getItem(i);
                // The list is not changed here; deleteResult reloads it after the presenter
                // reports success.
                presenter.deleteAddress(bean);
            }

            @Override
            public void onUpdateClick(int i) {
                UserAddressEntity.UserAddressListBean bean = (UserAddressEntity.UserAddressListBean) adapter.getItem(i);

                Bundle bundle = new Bundle();
                // The address goes in under Utils.code, which is the extra that puts
                // JAddressAddActivity into edit mode.
                bundle.putSerializable(Utils.code, bean);
                RxActivityTool.skipActivityForResult(JAddressSelectActivity.this, JAddressAddActivity.class, bundle, Utils.REQUEST_CODE);
            }
        });
    }

    @Override
    protected void initDatas() {
        presenter.getAddressInfor();
    }

    @OnClick(R.id.btn_add_addr)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add_addr:
                // No bundle is passed, so the form opens in create mode.
                RxActivityTool.skipActivityForResult(JAddressSelectActivity.this, JAddressAddActivity.class, Utils.REQUEST_CODE);
                break;
        }
    }

    @Override
    public void showList(List<UserAddressEntity.UserAddressListBean> listBean) {
        // The result is set on every load, so whoever opened this screen gets Utils.RESULT_CODE
        // once any list has arrived.
        setResult(Utils.RESULT_CODE);
        // Clearing first makes each reply replace the adapter contents instead of stacking onto
        // them.
        adapter.clear();
        adapter.addAll(listBean);
    }

    @Override
    public void deleteResult() {
        ToastUtils.showShort("删除成功");
        // Reloads from the presenter rather than dropping the row locally.
        presenter.getAddressInfor();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads only when the form reports a save; leaving the form by back returns no such code
        // and keeps the current list.
        if (requestCode == Utils.REQUEST_CODE && resultCode == Utils.RESULT_CODE) {
            presenter.getAddressInfor();
        }
    }

    @Override
    public FragmentActivity context() {
        return null;
    }
}
