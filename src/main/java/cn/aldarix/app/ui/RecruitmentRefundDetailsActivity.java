/*
 * Shows the refund details of one recruitment. initViews asks RecruitmentPresenter for the
 * recruitment named in the start intent. The reply arrives in showSendRecruitmentDetails, which
 * fills six text views. Every other RecruitmentController.View callback is empty, and context
 * hands the presenter this activity. The bound views must exist before initViews, since it and the
 * reply both use them.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import cn.aldarix.app.R;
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
import cn.aldarix.app.view.CustomActionBar;

import java.util.List;

/**
 * 退款详情 of a closed recruitment: what was paid, how, and the coupons left unused.
 */
public class RecruitmentRefundDetailsActivity extends BasePresenterActivity<RecruitmentPresenter> implements RecruitmentController.View {

    /**
     * Must match the key that start writes; it is read once in initViews.
     */
    private static final String EXTRA_KEY_RECRUITMENT_ID = "extra_key_recruitment_id";

    @BindView(R.id.custom_bar)
    CustomActionBar mActionBar;
    @BindView(R.id.recruit_no_tv)
    TextView mRecruitNoTv;
    @BindView(R.id.category_name_tv)
    TextView mCategoryNameTv;
    @BindView(R.id.pay_amount_tv)
    TextView mPayAmountTv;
    @BindView(R.id.pay_method_tv)
    TextView mPayMethodTv;
    @BindView(R.id.refund_count_tv)
    TextView mRefundCountTv;
    @BindView(R.id.status_tv)
    TextView mStatusTv;

    public static void start(Context context, Integer recruitmentId) {
        Intent intent = new Intent(context, RecruitmentRefundDetailsActivity.class);
        intent.putExtra(EXTRA_KEY_RECRUITMENT_ID, recruitmentId);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_recruitment_refund_details_layout;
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
        mActionBar.setTitleText("退款详情");
        // When the extra is absent, -1 is requested.
        presenter.getRecruitDetails(getIntent().getIntExtra(EXTRA_KEY_RECRUITMENT_ID, -1));
    }

    /**
     * Each line is a fixed label followed by the raw value. For example, it shows 支付金额：12.5元 when
     * the amount getter returns 12.5.
     */
    @Override
    public void showSendRecruitmentDetails(SendRecruitmentInfo info) {
        // info is dereferenced without a check, so it must not be null. A getter that returns null
        // prints as the text null.
        mRecruitNoTv.setText("招募编号：" + info.getRecruitNo());
        mCategoryNameTv.setText("招募类型：" + info.getCategoryName());
        // The amount is shown exactly as getPaymentAmountYuan returns it, with 元 appended; no
        // formatting is done here.
        mPayAmountTv.setText("支付金额：" + info.getPaymentAmountYuan() + "元");
        mPayMethodTv.setText("支付方式：" + info.getPaymentMethod());
        // The available code count is shown as the number of returned coupons. In the status line
        // below, any status other than the string 8, including null, shows 招募中.
        mRefundCountTv.setText("退回券码：" + info.getAvailableCodeCount() + "张");
        // Status 8 is a closed recruitment, whose unused coupons have been refunded.
        mStatusTv.setText("8".equals(info.getStatus()) ? "已退款" : "招募中");
    }

    @Override
    public void showSuccess(int type, BaseEntity baseEntity) {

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
