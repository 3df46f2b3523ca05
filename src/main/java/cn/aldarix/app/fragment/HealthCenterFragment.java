/*
 * Builds the health home tab: a ViewPager of three titled pages linked to a TabLayout, a scrolling
 * marquee line, a city label filled from sticky location events, and shortcut buttons. Most
 * buttons open an activity, several only once MyApplication.appLogin(true) succeeds. The
 * health-archive button takes two steps: after login and a stored real-name flag it shows a
 * progress dialog and asks the presenter for user info, and showUserInfo then closes the dialog
 * and opens the archive or a prompt to complete the profile.
 */
package cn.aldarix.app.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.FragmentHealthAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.controllers.MainController;
import cn.aldarix.app.entity.AppUpdateEntity;
import cn.aldarix.app.entity.CouponsUrlInfo;
import cn.aldarix.app.entity.MerchantStatuEntity;
import cn.aldarix.app.entity.StoreShopEntity;
import cn.aldarix.app.entity.UserInfo;
import cn.aldarix.app.entity.UserShowInfo;
import cn.aldarix.app.entity.VideoEntity;
import cn.aldarix.app.entity.event.LocationEvent;
import cn.aldarix.app.mvp.BasePresenterFragment;
import cn.aldarix.app.presenters.MainPresenter;
import cn.aldarix.app.ui.HealthCareActivity;
import cn.aldarix.app.ui.HealthMedicalCenterActivity;
import cn.aldarix.app.ui.HealthyArchivesActivity;
import cn.aldarix.app.ui.HealthyRecordsEditActivity;
import cn.aldarix.app.ui.PaymentCodeActivity;
import cn.aldarix.app.ui.RealNameAuthenticationActivity;
import cn.aldarix.app.ui.WebViewActivity;
import cn.aldarix.app.ui.CaptureActivity;
import cn.aldarix.app.utils.ImageLoader;
import cn.aldarix.app.utils.LYSPUtils;
import cn.aldarix.app.utils.RabbitMQUtils;
import cn.aldarix.app.view.dialog.CancleSureDialog;
import cn.aldarix.app.widget.MarqueeTextView;

import com.google.android.material.tabs.TabLayout;
import com.orhanobut.logger.Logger;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HealthCenterFragment extends BasePresenterFragment<MainPresenter> implements MainController.View {

    @BindView(R.id.health_tablayout)
    TabLayout tabLayout;

    @BindView(R.id.health_vp)
    ViewPager fgHealthVp;

    @BindView(R.id.health_center_banner_view)
    Banner mBannerView;

    @BindView(R.id.address_textview)
    TextView mAddressTv;

    @BindView(R.id.marquee_tv)
    MarqueeTextView mMarqueeTv;

    /**
     * Tab titles in page order, passed to the pager adapter.
     */
    String[] mTitles;
    FragmentHealthAdapter mAdapter;

    /**
     * Runs on the main thread because it writes to a TextView. It only receives events while
     * isUseEventBus returns true; the location found before this tab was first shown comes when it
     * registers, queued until its views exist.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED, sticky = true)
    public void onLocationCallback(LocationEvent event) {
        Logger.i(TAG + "#LocationEvent####" + event.toString());
        mAddressTv.setText(event.getLocationEntity().getCity());
    }

    @Override
    protected MainPresenter setPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_health_center_layout;
    }

    @Override
    public void initViews(View rootView) {
        RabbitMQUtils.setupConnectionFactory();
        mTitles = new String[]{"猜你喜欢", "今日活动", "发现好店"};
        mAdapter = new FragmentHealthAdapter(getChildFragmentManager(), mTitles);
        fgHealthVp.setAdapter(mAdapter);
        // Linked after setAdapter, because setupWithViewPager builds the tabs from the pager's
        // current adapter.
        tabLayout.setupWithViewPager(fgHealthVp);
        // A TextView runs a marquee only while focused or selected and kept on one line, hence the
        // focus, single-line and horizontal-scrolling settings; MAX_VALUE repeats it practically
        // without end.
        mMarqueeTv.setMarqueeRepeatLimit(Integer.MAX_VALUE);
        mMarqueeTv.setFocusable(true);
        mMarqueeTv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        mMarqueeTv.setSingleLine();
        mMarqueeTv.setFocusableInTouchMode(true);
        mMarqueeTv.setHorizontallyScrolling(true);
    }

    /**
     * The banner gets one entry per URL in the same order twice: raw strings for setDatas, wrapped
     * CouponsUrlInfo items for the ImageLoader adapter.
     */
    private void setBanner(List<String> banners) {
        List<CouponsUrlInfo> list = new ArrayList<>();
        for (String s : banners) {
            list.add(new CouponsUrlInfo(s, null, 1));
        }
        mBannerView.setDatas(banners);
        mBannerView.setAdapter(new ImageLoader(list));
        mBannerView.start();
    }

    @Override
    protected boolean isUseEventBus() {
        // Returning false would stop onLocationCallback, and nothing else here sets the address
        // label.
        return true;
    }

    @Override
    public FragmentActivity context() {
        return getActivity();
    }


    /**
     * The display callbacks from here to showMerchantStatu are left empty; of the presenter
     * results, only showUserInfo is acted on in this fragment.
     */
    @Override
    public void showBaseUserInfo(List<UserInfo> info) {

    }

    @Override
    public void showUpdateInfo(AppUpdateEntity data) {

    }

    @Override
    public void showVideos(List<VideoEntity> videos) {
    }

    @Override
    public void showStoreShops(StoreShopEntity data) {

    }

    @Override
    public void showMerchantStatu(MerchantStatuEntity data) {

    }

    @OnClick({R.id.payment_code_tv, R.id.sweep_tv,
            R.id.sacrifice_to_relatives_tv, R.id.chinese_heroes_tv,
            R.id.health_medical_center_tv, R.id.health_archives_tv,
            R.id.health_top_tab_layout, R.id.health_care_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.payment_code_tv:// 付款码
                // Opens without a login check, as do the two web pages below.
                PaymentCodeActivity.start(getActivity());
                break;
            case R.id.sweep_tv:// 扫一扫
                if (MyApplication.appLogin(true)) CaptureActivity.start(getActivity());
                break;
            // No break: this button falls through and opens the same medical center screen as the
            // next case.
            case R.id.sacrifice_to_relatives_tv:// 祭拜亲人
            case R.id.health_medical_center_tv:// 医疗中心
                if (MyApplication.appLogin(true)) HealthMedicalCenterActivity.start(getActivity());
                break;
            case R.id.chinese_heroes_tv:// 健康档案
                // Returning instead of breaking has the same effect, since nothing follows the
                // switch.
                if (!MyApplication.appLogin(true)) return;
                // Reached only when the stored flag reads false, so the flag passed on is false as
                // well.
                if (!LYSPUtils.getBoolean(Constant.KEY_APP_USER_REAL_NAME_AUTH_TAG)) RealNameAuthenticationActivity.start(getActivity(), LYSPUtils.getBoolean(Constant.KEY_APP_USER_REAL_NAME_AUTH_TAG));
                else {
                    // Shown before the request, because showUserInfo, the reply's callback, is
                    // what dismisses it.
                    showProgressDialog(R.string.app_loadding);
                    presenter.getUserInfo();
                }
                break;
            case R.id.health_archives_tv:// 博联大数据
                WebViewActivity.startActivity(getActivity(), "博联大数据", "https://www.11315.com/ac/bs/1498288386365/");
                break;
            case R.id.health_care_tv:// 大健康
                if (MyApplication.appLogin(true)) HealthCareActivity.start(getActivity());
                break;
            case R.id.health_top_tab_layout: // 进入国药商城
                WebViewActivity.startActivity(getActivity(), "国药集团", "http://www.sinopharm.com/");
                break;
        }
    }

    @Override
    public void showUserInfo(UserShowInfo userInfo) {
        dismissProgressDialog();
        // The returned userInfo is not read; the stored profile flag decides, with 1 opening the
        // archive and any other value showing the prompt.
        if (LYSPUtils.getInt(Constant.KEY_APP_USER_PERFECT_INFO_TAG) == 1)
            HealthyArchivesActivity.start(getActivity());
        else showPerfectInfoDialog();
    }

    private void showPerfectInfoDialog() {
        // The prompt's confirm button opens the profile editor; the cancel button is shown but
        // given no action here.
        CancleSureDialog instance = CancleSureDialog.getInstance();
        instance.setTitleStr("提示:\n完善资料才有健康档案");
        instance.setShowCancelBtn(true);
        instance.setSureStr("去完善");
        instance.setOnClickListener(new CancleSureDialog.OnSaveClickListener() {
            @Override
            public void onSave() {
                HealthyRecordsEditActivity.start(getActivity());
            }
        });
        instance.show(getFragmentManager(), "");
    }
}
