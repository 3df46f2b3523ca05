/*
 * Shows the write-off codes of one recruitment as a swipeable banner, along with a title and
 * counts of available and used codes. The recruitment id arrives in the launching Intent.
 * initViews reads it and asks the presenter for details. The presenter's
 * showSendRecruitmentDetails callback then stores the codes and builds one banner page per code.
 * The page-scroll listener and the previous and next buttons move through those pages, and the
 * listener writes the code at the current position into the label. Of the view-interface
 * callbacks, only the details callback and context do any work here.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.controllers.RecruitmentController;
import cn.aldarix.app.entity.BaseEntity;
import cn.aldarix.app.entity.CouponsUrlInfo;
import cn.aldarix.app.entity.CustomServiceOrderInfoEntity;
import cn.aldarix.app.entity.RecruitExtraInfo;
import cn.aldarix.app.entity.RecruitMemberEntity;
import cn.aldarix.app.entity.RecruitmentInfo;
import cn.aldarix.app.entity.SendRecruitmentInfo;
import cn.aldarix.app.entity.ServiceCategoryInfo;
import cn.aldarix.app.entity.StoreShopEntity;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.RecruitmentPresenter;
import cn.aldarix.app.utils.CouponsImageLoader;
import cn.aldarix.app.view.CustomActionBar;

import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 招募券
 *
 */
public class ShowRecruitmentCouponsActivity extends BasePresenterActivity<RecruitmentPresenter>  implements RecruitmentController.View{
    @BindView(R.id.custom_bar)
    CustomActionBar mActionBar;
    private static final String EXTRA_KEY_RECRUITMENT_ID = "extra_key_recruitment_id";
    @BindView(R.id.coupons_banner_view)
    Banner mBannerView;
    @BindView(R.id.current_coupons_tv)
    TextView mCurrentCouponsTv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.to_be_used_tv)
    TextView mToBeUsedTv;
    @BindView(R.id.used_count_tv)
    TextView mUsedCountTv;
    /**
     * 招募id
     */
    private int mRecruitmentId;
    /**
     * 核销码
     */
    List<RecruitExtraInfo> mWriteOffCodes;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_show_coupons_layout;
    }

    public static void start(Context context, int recruitmentId) {
        Intent intent = new Intent(context, ShowRecruitmentCouponsActivity.class);
        intent.putExtra(EXTRA_KEY_RECRUITMENT_ID, recruitmentId);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        // A missing extra yields -1, and that value is still sent to the presenter as the id.
        mRecruitmentId = intent.getIntExtra(EXTRA_KEY_RECRUITMENT_ID, -1);
        presenter.getRecruitDetails(mRecruitmentId);
        mActionBar.setTitleText("券码详情");
        mBannerView.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Runs on every scroll frame and reads the code at the banner's position, so
                    // mWriteOffCodes must already be set and hold one entry per page.
                    mCurrentCouponsTv.setText("劵码:"+mWriteOffCodes.get(position).getWriteOffCode());
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initDatas() {

    }

    @OnClick({R.id.previous, R.id.next_coupons})
    public void onClicked(View view) {
        int id = view.getId();
        // Both buttons step one page from the current page.
        if (id == R.id.next_coupons) {
            mBannerView.setCurrentItem(mBannerView.getCurrentItem() + 1);
        } else if (id == R.id.previous) {
            mBannerView.setCurrentItem(mBannerView.getCurrentItem() - 1);
        }
    }

    @Override
    protected RecruitmentPresenter setPresenter() {
        return new RecruitmentPresenter(this);
    }

    /**
     * This and the other empty callbacks below belong to the shared recruitment view interface and
     * do nothing on this screen.
     */
    @Override
    public void showSuccess(int type, BaseEntity entity) {

    }

    @Override
    public void showBouncePay(int type, CustomServiceOrderInfoEntity orderInfoEntity) {

    }

    @Override
    public void showRecruitmentList(List<RecruitmentInfo> items) {

    }

    @Override
    public void showSendRecruitmentList(List<SendRecruitmentInfo> items) {

    }

    @Override
    public void showSendRecruitmentDetails(SendRecruitmentInfo data) {
        mTitleTv.setText(data.getRecruitDescribe());
        mWriteOffCodes = data.getWriteOffCode();
        setBanner(mWriteOffCodes);
        // Each count is written only when present; a null leaves the label as the layout defines
        // it. For an available count of 3, the label reads 待使用（3）.
        if (data.getAvailableCodeCount()!=null){
            mToBeUsedTv.setText("待使用（"+data.getAvailableCodeCount()+"）");
        }
        if (data.getSuccessCoudCount()!=null){
            mUsedCountTv.setText("已使用（"+data.getSuccessCoudCount()+"）");
        }
    }

    /**
     * Wraps each code in a CouponsUrlInfo, one per code in list order, so banner page i shows code
     * i. It then gives the list to the banner, starts it, and sets a CouponsImageLoader adapter
     * over the same list.
     */
    private void setBanner(List<RecruitExtraInfo> writeOffCodes) {
        List<CouponsUrlInfo> list=new ArrayList<>();
        for (RecruitExtraInfo info:writeOffCodes){
            CouponsUrlInfo couponsUrlInfo=new CouponsUrlInfo(info.getWriteOffCode(),null,1);
            list.add(couponsUrlInfo);
        }
        mBannerView.setDatas(list);
        mBannerView.start();
        mBannerView.setAdapter(new CouponsImageLoader(list));
    }

    @Override
    public void showRecruitmentCategorys(List<ServiceCategoryInfo> items) {

    }

    @Override
    public void showMerchantShops(StoreShopEntity shopEntity) {

    }

    @Override
    public void showRecruitMembers(int type, RecruitMemberEntity entity) {

    }

    @Override
    public void ServiceCategorys(List<ServiceCategoryInfo> items) {

    }

    @Override
    public void callbackFilesUrl(List<String> filePath) {

    }

    /**
     * Returns this activity as the FragmentActivity that the view interface asks for.
     */
    @Override
    public FragmentActivity context() {
        return this;
    }
}
