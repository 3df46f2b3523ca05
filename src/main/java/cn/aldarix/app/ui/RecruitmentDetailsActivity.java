package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.RecruitDetailsApplyListAdapter;
import cn.aldarix.app.adapters.RecruitDetailsExtraListAdapter;
import cn.aldarix.app.adapters.RecruitDetailsServiceListAdapter;
import cn.aldarix.app.controllers.RecruitmentController;
import cn.aldarix.app.entity.BaseEntity;
import cn.aldarix.app.entity.CouponsUrlInfo;
import cn.aldarix.app.entity.CustomServiceOrderInfoEntity;
import cn.aldarix.app.entity.RecruitExtraInfo;
import cn.aldarix.app.entity.RecruitMember;
import cn.aldarix.app.entity.RecruitMemberEntity;
import cn.aldarix.app.entity.RecruitmentInfo;
import cn.aldarix.app.entity.SendRecruitmentInfo;
import cn.aldarix.app.entity.ServiceCategoryInfo;
import cn.aldarix.app.entity.StoreShopEntity;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.RecruitmentPresenter;
import cn.aldarix.app.utils.CouponsImageLoader;
import cn.aldarix.app.view.CustomActionBar;
import cn.aldarix.app.view.dialog.CancleSureDialog;
import cn.aldarix.app.view.dialog.RewardRMBDialog;
import cn.qiliuclub.doctorlibrary.util.common.DateUtil;
import cn.qiliuclub.utils.RecyclerViewUtils;

import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 招募详情
 */
public class RecruitmentDetailsActivity extends BasePresenterActivity<RecruitmentPresenter> implements RecruitmentController.View {

    /**
     * Intent extra key shared by start() and initViews(). Both must use this constant, or the id
     * reads back as the -1 fallback.
     */
    private static final String EXTRA_KEY_RECRUITMENT_ID = "extra_key_recruitment_id";

    /**
     * Opens the details screen for one recruitment. The id is the only thing this screen reads
     * from its intent.
     */
    public static void start(Context context, int recruitmentId) {
        Intent intent = new Intent(context, RecruitmentDetailsActivity.class);
        intent.putExtra(EXTRA_KEY_RECRUITMENT_ID, recruitmentId);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_recruitment_details_layout;
    }

    @BindView(R.id.custom_bar)
    CustomActionBar mActionBar;

    @BindView(R.id.recruitment_rg)
    RadioGroup mRecruitmentRg;
    @BindView(R.id.recruitment_details_rb)
    RadioButton mRecruitmentDetailsRb;
    @BindView(R.id.application_list_rb)
    RadioButton mApplicationListRb;
    @BindView(R.id.service_list_rb)
    RadioButton mServiceListRb;

    @BindView(R.id.recruitment_details_ll)
    LinearLayout mRecruitmentDetailsLl;
    @BindView(R.id.application_list_rv)
    RecyclerView mApplicationListRv;
    @BindView(R.id.service_list_rv)
    RecyclerView mServiceListRv;
    @BindView(R.id.recruit_extra_rv)
    RecyclerView mRecruitExtraRv;

    @BindView(R.id.category_name_tv)
    TextView mCategoryNameTv;
    @BindView(R.id.desc_tv)
    TextView mDescTv;
    @BindView(R.id.member_count_tv)
    TextView mMemberCountTv;
    @BindView(R.id.pay_type_tv)
    TextView mPayTypeTv;
    @BindView(R.id.address_tv)
    TextView mAddressTv;
    @BindView(R.id.phone_tv)
    TextView mPhoneTv;
    @BindView(R.id.date_start_tv)
    TextView mStartDateTv;
    @BindView(R.id.date_end_tv)
    TextView mEndDateTv;
    @BindView(R.id.availableCodeCount_tv)
    TextView mAvailableCodeCountTv;
    @BindView(R.id.coupons_banner_view)
    Banner mBannerView;
    @BindView(R.id.current_coupons_tv)
    TextView mCurrentCouponsTv;

    RecruitDetailsApplyListAdapter mApplyListAdapter;
    RecruitDetailsServiceListAdapter mServiceListAdapter;
    RecruitDetailsExtraListAdapter mExtraListAdapter;

    private int mRecruitmentId;

    /**
     * Write-off codes from the last details response. They back both the extra list and the
     * banner, so banner page n maps to element n.
     */
    List<RecruitExtraInfo> mWriteOffCodes;

    /**
     * Reads the id and requests the details and both member lists. Then it wires the tabs,
     * adapters, item clicks and banner caption.
     */
    @Override
    protected void initViews() {
        // -1 is used when the extra is absent, and it is passed to the presenter unchanged.
        mRecruitmentId = getIntent().getIntExtra(EXTRA_KEY_RECRUITMENT_ID, -1);

        mActionBar.setTitleText("招募人员");

        presenter.getRecruitDetails(mRecruitmentId);

        // Both lists are requested with the same 0, 20 arguments. The last argument comes back as
        // type in showRecruitMembers: 1 fills the apply list and any other value fills the service
        // list.
        presenter.getRecruitApplyList(mRecruitmentId, 0, 20, 1);
        presenter.getRecruitApplyList(mRecruitmentId, 0, 20, 2);

        // Each tab shows exactly one of the three panels and hides the other two. An id matching
        // no button leaves visibility as it was.
        mRecruitmentRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == mRecruitmentDetailsRb.getId()) {
                    mRecruitmentDetailsLl.setVisibility(View.VISIBLE);
                    mServiceListRv.setVisibility(View.GONE);
                    mApplicationListRv.setVisibility(View.GONE);
                } else if (i == mApplicationListRb.getId()) {
                    mRecruitmentDetailsLl.setVisibility(View.GONE);
                    //申请列表
                    mServiceListRv.setVisibility(View.GONE);
                    mApplicationListRv.setVisibility(View.VISIBLE);
                } else if (i == mServiceListRb.getId()) {
                    mRecruitmentDetailsLl.setVisibility(View.GONE);
                    //服务列表
                    mServiceListRv.setVisibility(View.VISIBLE);
                    mApplicationListRv.setVisibility(View.GONE);
                }
            }
        });

        // The adapters start empty and are filled later by setNewData from the presenter
        // callbacks.
        mApplyListAdapter = new RecruitDetailsApplyListAdapter(R.layout.item_recruitment_details_applylist_layout, new ArrayList<>(0));
        mApplicationListRv.setLayoutManager(RecyclerViewUtils.getVerLinearLayoutManager(this));
        mApplicationListRv.setAdapter(mApplyListAdapter);

        mServiceListAdapter = new RecruitDetailsServiceListAdapter(R.layout.item_recruitment_details_servicelist_layout, new ArrayList<>(0));
        mServiceListRv.setLayoutManager(RecyclerViewUtils.getVerLinearLayoutManager(this));
        mServiceListRv.setAdapter(mServiceListAdapter);

        mExtraListAdapter = new RecruitDetailsExtraListAdapter(R.layout.item_recruitment_details_extralist_layout, new ArrayList<>(0));
        mRecruitExtraRv.setLayoutManager(RecyclerViewUtils.getVerLinearLayoutManager(this));
        mRecruitExtraRv.setAdapter(mExtraListAdapter);

        // The member id of the clicked row is what the agree and refuse dialogs send on confirm.
        mApplyListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RecruitMember mRecruitMember = mApplyListAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.agree_btn:
                    //同意
                    showAgreeDialog(mRecruitMember.getId());
                    break;
                case R.id.refuse_btn:
                    //拒绝
                    showRefuseDialog(mRecruitMember.getId());
                    break;
            }
        });

        mServiceListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.comment_tv:
                    //评价
                    RecruitmentEvaluateActivity.start(this, 1);
                    break;
                case R.id.reward_tv:
                    //打赏TA
                    showRMBDialog("打赏她");
                    break;
                case R.id.show_coupons:
                    //查看抵用劵
                    ShowRecruitmentCouponsActivity.start(this, mRecruitmentId);
                    break;
                case R.id.cancel_button:
                    //取消服务
                    showCancelDialog();
                    break;
            }
        });

        // The caption is rebuilt from the code at the scrolled position on every scroll callback,
        // so it follows the page being dragged rather than waiting for selection.
        mBannerView.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                RecruitExtraInfo mExtraInfo = mWriteOffCodes.get(position);
                // A write status of "0" reads as pending; any other value, null included, reads as
                // used. Calling equals on the literal keeps a null status from throwing.
                mCurrentCouponsTv.setText("劵码:"+mExtraInfo.getWriteOffCode()+"("+("0".equals(mExtraInfo.getWriteStatus()) ? "待使用)" : "已使用)"));
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.refund_button})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.refund_button:
                //退款
                RecruitmentCancelActivity.start(this,mRecruitmentId);
                break;
        }
    }

    /**
     * Wraps each write-off code in a CouponsUrlInfo with no url. The order matches mWriteOffCodes,
     * so banner positions line up with the lookups in onPageScrolled.
     */
    private void setBanner(List<RecruitExtraInfo> mWriteOffCodes) {
        List<CouponsUrlInfo> mInfos = new ArrayList<>();
        for (RecruitExtraInfo mCodeListInfo : mWriteOffCodes) {
            CouponsUrlInfo mCouponsUrlInfo = new CouponsUrlInfo(mCodeListInfo.getWriteOffCode(), null, 1);
            mInfos.add(mCouponsUrlInfo);
        }
        mBannerView.setDatas(mInfos);
        mBannerView.start();
        mBannerView.setAdapter(new CouponsImageLoader(mInfos));
    }

    private void showCancelDialog() {
        CancleSureDialog instance = CancleSureDialog.getInstance();
        instance.setTitleStr("您是否确认取消Ta对您的服务？");
        instance.setShowCancelBtn(true);
        instance.setOnClickListener(new CancleSureDialog.OnSaveClickListener() {
            @Override
            public void onSave() {

            }
        });
        instance.show(getSupportFragmentManager(), "");
    }

    /**
     * On confirm, refusing sends operation 1 for this member.
     */
    private void showRefuseDialog(int recruitUserId) {
        CancleSureDialog instance = CancleSureDialog.getInstance();
        instance.setTitleStr("您确认拒绝Ta对您的申请？");
        instance.setShowCancelBtn(true);
        instance.setOnClickListener(new CancleSureDialog.OnSaveClickListener() {
            @Override
            public void onSave() {
                presenter.operationApplyRecruitApply(recruitUserId, 1);
            }
        });
        instance.show(getSupportFragmentManager(), "");
    }

    /**
     * On confirm, agreeing sends operation 2 for this member.
     */
    private void showAgreeDialog(int recruitUserId) {
        CancleSureDialog instance = CancleSureDialog.getInstance();
        instance.setTitleStr("您确认同意Ta对您的申请？");
        instance.setShowCancelBtn(true);
        instance.setOnClickListener(new CancleSureDialog.OnSaveClickListener() {
            @Override
            public void onSave() {
                presenter.operationApplyRecruitApply(recruitUserId, 2);
            }
        });
        instance.show(getSupportFragmentManager(), "");
    }

    private void showRMBDialog(String title) {
        RewardRMBDialog instance = RewardRMBDialog.getInstance();
        instance.setTitleStr(title);
        instance.setOnClickListener(new RewardRMBDialog.OnSaveClickListener() {
            @Override
            public void onSave(int mAddCount, String mModifyContent) {

            }
        });
        instance.show(getSupportFragmentManager(), "");
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected RecruitmentPresenter setPresenter() {
        return new RecruitmentPresenter(this);
    }

    @Override
    public void showSendRecruitmentList(List<SendRecruitmentInfo> list) {

    }

    /**
     * Stores the codes first, fills the details panel, then feeds the same list to the extra list
     * and the banner.
     */
    @Override
    public void showSendRecruitmentDetails(SendRecruitmentInfo data) {
        mWriteOffCodes = data.getWriteOffCode();

        mCategoryNameTv.setText(data.getCategoryName());
        mDescTv.setText(data.getRecruitDescribe());
        mMemberCountTv.setText(data.getRecruiPerson() + "人");
        // A pay type of "0" gets the fixed-price label and anything else the hourly label. For
        // example, a price of 50 shows "一口价：50元/人".
        mPayTypeTv.setText(("0".equals(data.getPayType()) ? "一口价：" : "每小时:") + data.getPaymentPriceYuan() + "元/人");
        mAddressTv.setText(data.getAddress());
        mPhoneTv.setText(data.getTellPhone());
        // Start and end arrive as millisecond timestamps and are shown as standard dates.
        mStartDateTv.setText(DateUtil.millisecondToStandardDate(data.getStartTime()));
        mEndDateTv.setText(DateUtil.millisecondToStandardDate(data.getEntTime()));
        mAvailableCodeCountTv.setText("券码信息（" + data.getAvailableCodeCount() + "张可用）");

        mExtraListAdapter.setNewData(mWriteOffCodes);
        setBanner(mWriteOffCodes);
    }

    @Override
    public void showRecruitMembers(int type, RecruitMemberEntity data) {
        if (type == 1) {
            //申请
            mApplyListAdapter.setNewData(data.getList());
        } else {
            //服务
            mServiceListAdapter.setNewData(data.getList());
        }
    }

    @Override
    public void callbackFilesUrl(List<String> filesUrls) {

    }

    @Override
    public void showRecruitmentList(List<RecruitmentInfo> list) {

    }

    /**
     * After an operation succeeds, reloads the list named by type with the same 0, 20 arguments
     * used in initViews.
     */
    @Override
    public void showSuccess(int type, BaseEntity data) {
        presenter.getRecruitApplyList(mRecruitmentId, 0, 20, type);
    }

    @Override
    public void showRecruitmentCategorys(List<ServiceCategoryInfo> list) {

    }

    @Override
    public void ServiceCategorys(List<ServiceCategoryInfo> commonList) {

    }

    @Override
    public void showMerchantShops(StoreShopEntity data) {

    }

    @Override
    public void showBouncePay(int payType, CustomServiceOrderInfoEntity orderInfoEntity) {

    }

    /**
     * Gives the presenter this activity as its FragmentActivity.
     */
    @Override
    public FragmentActivity context() {
        return this;
    }
}
