/*
 * Lets the user close a recruitment by ticking reasons and adding free text, then asks
 * RecruitmentPresenter to cancel it. The recruitment id arrives in the start intent. The ticked
 * reasons live in mSelects, which both the submit handler and the adapter's ticks read. A success
 * reply through showSuccess shows a toast and finishes the screen. The other
 * RecruitmentController.View callbacks are empty, and this screen issues no other request.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.ServiceCancelAdapter;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.controllers.RecruitmentController;
import cn.aldarix.app.entity.BaseEntity;
import cn.aldarix.app.entity.CustomServiceOrderInfoEntity;
import cn.aldarix.app.entity.RecruitMemberEntity;
import cn.aldarix.app.entity.RecruitmentInfo;
import cn.aldarix.app.entity.SendRecruitmentInfo;
import cn.aldarix.app.entity.ServiceCategoryInfo;
import cn.aldarix.app.entity.StoreShopEntity;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.RecruitmentPresenter;
import cn.aldarix.app.utils.ToastUtils;
import cn.aldarix.app.view.CustomActionBar;
import cn.qiliuclub.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 关闭招募：the user ticks one or more reasons, may add more words, and the recruitment is closed
 * (its unused coupons are refunded by the server).
 */
public class RecruitmentCancelActivity extends BasePresenterActivity<RecruitmentPresenter> implements RecruitmentController.View {

    /**
     * Intent extra carrying the recruitment id, read once in initViews.
     */
    private static final String EXTRA_KEY_RECRUITMENT_ID = "extra_key_recruitment_id";

    @BindView(R.id.custom_bar)
    CustomActionBar mActionBar;
    @BindView(R.id.cancel_reason_rv)
    RecyclerView mCancelReasonRv;
    @BindView(R.id.cancel_more_reason_et)
    EditText mMoreReasonEt;

    /**
     * Set to -1 when the extra is missing, and sent to the presenter as is.
     */
    private int mRecruitmentId;
    /**
     * Ticked reasons in tap order, joined in that order on submit. A reason is held at most once,
     * because the toggle removes before it adds.
     */
    private List<String> mSelects = new ArrayList<>();
    private ServiceCancelAdapter mAdapter;

    public static void start(Context context, int recruitmentId) {
        Intent intent = new Intent(context, RecruitmentCancelActivity.class);
        intent.putExtra(EXTRA_KEY_RECRUITMENT_ID, recruitmentId);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_recruitment_cancel_layout;
    }

    @Override
    protected RecruitmentPresenter setPresenter() {
        return new RecruitmentPresenter(this);
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initViews() {
        mRecruitmentId = getIntent().getIntExtra(EXTRA_KEY_RECRUITMENT_ID, -1);
        mActionBar.setTitleText("关闭招募");
        mAdapter = new ServiceCancelAdapter(R.layout.item_service_cancel_layout,
                Arrays.asList("招募信息填写错误", "已招到合适的人员", "时间有变动", "其他原因"));
        mCancelReasonRv.setLayoutManager(RecyclerViewUtils.getVerLinearLayoutManager(this));
        mCancelReasonRv.setAdapter(mAdapter);
        // A tap on the row or its box ticks the reason, a second tap unticks it.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            String reason = mAdapter.getItem(position);
            // remove returns false when the reason was not ticked, so it is then added. For
            // example, tapping 时间有变动 twice leaves mSelects as it was.
            if (!mSelects.remove(reason)) {
                mSelects.add(reason);
            }
            // Hands the updated list to the adapter after every tap so the rows can show the
            // current ticks.
            mAdapter.setSelects(mSelects);
        });
    }

    @OnClick(R.id.submit_btn)
    public void onSubmit(View view) {
        // Nothing is sent without at least one ticked reason; text in the extra box alone is not
        // enough.
        if (mSelects.isEmpty()) {
            ToastUtils.showShort("请选择关闭原因");
            return;
        }
        // The reasons go as one comma-joined string, for example 时间有变动,其他原因 for those two ticks in
        // that order. The extra text is trimmed and may be empty.
        presenter.cancelRecruitment(mRecruitmentId, Constant.APP_USER_CANCEL_RECRUITMENT,
                TextUtils.join(",", mSelects), mMoreReasonEt.getText().toString().trim());
    }

    @Override
    public void showSuccess(int type, BaseEntity baseEntity) {
        // Any success reply closes the screen; type is not checked.
        ToastUtils.showShort("招募已关闭");
        finish();
    }

    @Override
    public void showRecruitmentList(List<RecruitmentInfo> list) {

    }

    @Override
    public void showSendRecruitmentList(List<SendRecruitmentInfo> list) {

    }

    @Override
    public void callbackFilesUrl(List<String> urls) {

    }

    @Override
    public void ServiceCategorys(List<ServiceCategoryInfo> list) {

    }

    @Override
    public void showSendRecruitmentDetails(SendRecruitmentInfo sendRecruitmentInfo) {

    }

    @Override
    public void showMerchantShops(StoreShopEntity storeShopEntity) {

    }

    @Override
    public void showRecruitmentCategorys(List<ServiceCategoryInfo> list) {

    }

    @Override
    public void showRecruitMembers(int type, RecruitMemberEntity recruitMemberEntity) {

    }

    @Override
    public void showBouncePay(int type, CustomServiceOrderInfoEntity customServiceOrderInfoEntity) {

    }

    @Override
    public FragmentActivity context() {
        return this;
    }
}
