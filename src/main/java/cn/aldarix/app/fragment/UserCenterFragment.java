/*
 * Shows the account screen of the app in two layouts, a user one and a merchant one, and lets the
 * user move between them. Requests go to MainPresenter on resume, on pull-to-refresh, on login and
 * when the fragment becomes visible. The results come back through showUserInfo, showMerchantStatu
 * and showStoreShops, which fill the header, the option grid and the store list. The layout choice
 * depends on two things: mCurrentIdentity and the identity tag saved with LYSPUtils. The merchant
 * layout appears only when both equal 1. Most taps first need MyApplication.appLogin(true) to
 * return true before they open another screen.
 */
package cn.aldarix.app.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.UserCenterOptionAdapter;
import cn.aldarix.app.adapters.UserCenterStoreListAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.controllers.MainController;
import cn.aldarix.app.entity.AppUpdateEntity;
import cn.aldarix.app.entity.IdentityChange;
import cn.aldarix.app.entity.MerchantStatuEntity;
import cn.aldarix.app.entity.StoreShopEntity;
import cn.aldarix.app.entity.StoreShopInfo;
import cn.aldarix.app.entity.UserCenterOptionInfo;
import cn.aldarix.app.entity.UserInfo;
import cn.aldarix.app.entity.UserInfoBean;
import cn.aldarix.app.entity.UserShowInfo;
import cn.aldarix.app.entity.VideoEntity;
import cn.aldarix.app.entity.event.IdentityChangeEvent;
import cn.aldarix.app.entity.event.LoginEvent;
import cn.aldarix.app.entity.event.MainPageTabEvent;
import cn.aldarix.app.entity.event.MerchantStatuEvent;
import cn.aldarix.app.entity.event.QualificationAuthEvent;
import cn.aldarix.app.greenDao.UserInfoBeanDao;
import cn.aldarix.app.mvp.BasePresenterFragment;
import cn.aldarix.app.presenters.MainPresenter;
import cn.aldarix.app.ui.AggregatePaymentUI;
import cn.aldarix.app.ui.AppShareVisitingCardUI;
import cn.aldarix.app.ui.BusinessQualificationAuthGuideActivity;
import cn.aldarix.app.ui.BusinessQualificationCertificateListActivity;
import cn.aldarix.app.ui.FinishAuthActivity;
import cn.aldarix.app.ui.HealthMedicalCenterActivity;
import cn.aldarix.app.ui.JBaseInfoActivity;
import cn.aldarix.app.ui.LiaoYuanSettingUI;
import cn.aldarix.app.ui.LoginUI;
import cn.aldarix.app.ui.MerchantSettleInGuideActivity;
import cn.aldarix.app.ui.MyOrderActivity;
import cn.aldarix.app.ui.ProfessionalCertificationListActivity;
import cn.aldarix.app.ui.UserCenterDetailsUI;
import cn.aldarix.app.ui.UserStoreCentreActivity;
import cn.aldarix.app.ui.UserStoreEntryActivity;
import cn.aldarix.app.ui.UserWalletActivity;
import cn.aldarix.app.ui.VideoRecorderActivity;
import cn.aldarix.app.ui.CaptureActivity;
import cn.aldarix.app.utils.AppHelper;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.LYSPUtils;
import cn.aldarix.app.utils.PicassoUtils;
import cn.aldarix.app.utils.ToastUtils;
import cn.aldarix.app.view.dialog.MakeACallDialog;
import cn.qiliuclub.lib_utils.PermissionUtils;
import cn.qiliuclub.utils.LibCollections;
import cn.qiliuclub.utils.RecyclerViewUtils;

import com.allen.library.SuperTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vondear.rxtool.RxActivityTool;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements MainController.View so the presenter can push results into the show* methods.
 * showBaseUserInfo, showUpdateInfo and showVideos are left empty because this screen uses none of
 * that data.
 */
public class UserCenterFragment extends BasePresenterFragment<MainPresenter> implements MainController.View {

    /**
     * The shared instance that getInstance creates on its first call and returns on every later
     * call.
     */
    private static UserCenterFragment mUserCenterFg;
    @BindView(R.id.list_sm)
    ImageView listSm;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.ll_user)
    LinearLayout llUser;
    @BindView(R.id.ll_merchant_client)
    LinearLayout llMerchantClient;
    @BindView(R.id.ll_business)
    LinearLayout llBusiness;
    @BindView(R.id.ll_person)
    LinearLayout llPerson;
    @BindView(R.id.option_list_rv)
    RecyclerView mOptionRv;
    @BindView(R.id.fg_user_center_srl)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.merchant_icon_civ)
    CircleImageView mMerchantCiv;
    @BindView(R.id.ll_change)
    LinearLayout llChange;
    /**
     * 商店列表
     */
    @BindView(R.id.store_list_rv)
    RecyclerView mStoreListRv;
    @BindView(R.id.mine_img)
    CircleImageView mineImg;
    @BindView(R.id.mine_name)
    TextView mineName;
    @BindView(R.id.mine_number)
    TextView mineNumber;
    @BindView(R.id.settle_in_supertv)
    SuperTextView mSettleInStv;
    /**
     * 商店
     */
    private List<StoreShopInfo> mStoreList = new ArrayList<>();

    /**
     * 九宫格数据
     */
    private List<UserCenterOptionInfo> mOptions = new ArrayList<>();
    /**
     * 九宫格列表适配器
     */
    UserCenterOptionAdapter mOptionAdapter;

    UserCenterStoreListAdapter mAdapter;
    /**
     * The latest merchant status from showMerchantStatu, or null until that runs. Several click
     * branches check it before reading merchant info.
     */
    MerchantStatuEntity mMerchantStatu;

    /**
     * The user from the last non-null showUserInfo, with userBaseId copied onto it. It stays null
     * before that, and the settle-in and video branches check for this.
     */
    UserInfoBean mUserInfo;
    /**
     * 默认是普通用户
     */
    private int mCurrentIdentity;
    @BindView(R.id.works_num_tv)
    TextView userWorksNumberTv;
    @BindView(R.id.user_like_num_tv)
    TextView userLikeNumberTv;

    @BindView(R.id.merchant_liaoyuan_number)
    TextView merchantLiaoyuanNumberTv;
    @BindView(R.id.merchant_settlein_layout)
    LinearLayout merchantSettleinLayout;

    /**
     * Creates the fragment lazily, so every later call returns the same object.
     */
    public static UserCenterFragment getInstance() {
        if (mUserCenterFg == null) {
            mUserCenterFg = new UserCenterFragment();
        }
        return mUserCenterFg;
    }

    /**
     * Repaints only the name and avatar from a posted UserShowInfo. A blank field keeps what is
     * already shown. The avatar URL is BASE_UPLOAD_HOST_URL followed by the relative path the
     * server gives, for example host + "head/1.jpg".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(UserShowInfo userInfo) {
        if (!TextUtils.isEmpty(userInfo.getUserInfo().getUserName()))
            mineName.setText("" + userInfo.getUserInfo().getUserName());
        if (!TextUtils.isEmpty(userInfo.getUserInfo().getUserHeadImg())) {
            PicassoUtils.showUserImage(mineImg, Constant.BASE_UPLOAD_HOST_URL + userInfo.getUserInfo().getUserHeadImg());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // After a login both the user info and the store list are fetched again. The current
        // number of stores is passed as the argument.
        presenter.getUserInfo();
        presenter.getMerchantShopList(mStoreList.size());
    }

    /**
     * 更改身份
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIdentityChangeEvent(IdentityChangeEvent event) {
        // Always goes back to the user layout, whatever the event holds. EventBus runs MAIN-mode
        // subscribers at once when the post comes from the main thread. So when onClicked posts
        // this event, the changeMerchant call that follows the post decides the final layout.
        changeMerchant(false);
    }

    /**
     * Taken from the DAO session in initViews. showUserInfo uses it on every call, so initViews
     * has to run before any presenter result arrives.
     */
    UserInfoBeanDao mUserInfoDao;

    @Override
    public void showUserInfo(UserShowInfo userInfo) {
        // The cached user is wiped on every result. A null result (not logged in) leaves nothing
        // stored, and a non-null one writes the new user back in.
        mUserInfoDao.deleteAll();
        // Stops the pull-to-refresh spinner started by onRefresh. The refresh only asks for user
        // info, so this is where it ends.
        mSmartRefreshLayout.finishRefresh();
        // Null means no logged-in user. The header is reset to the login prompt, the identity
        // switch is hidden and the user layout is forced.
        if (userInfo == null) {
            changeMerchant(false);
            PicassoUtils.showImage(mineImg, R.mipmap.ic_userimg_normal);
            mineName.setText("注册/登录");
            mineNumber.setText("");
            llChange.setVisibility(View.GONE);
            return;
        }

        if (userInfo.getUserInfo() != null) {
            mUserInfoDao.insertOrReplace(userInfo.getUserInfo());
        }

        mUserInfo = userInfo.getUserInfo();
        // The base id lives on the wrapper and not on the bean. It is copied so later taps, such
        // as the video layouts, can read it from mUserInfo alone.
        mUserInfo.setUserBaseId(userInfo.getUserBaseId());
        // A user type of 1 shows the settle-in entry and hides the identity switch. Any other type
        // shows the switch and hides settle-in, so only those users can turn to the merchant
        // layout.
        if (mUserInfo.getUserType() == 1) {
            mSettleInStv.setVisibility(View.VISIBLE);
            llChange.setVisibility(View.GONE);
        } else {
            llChange.setVisibility(View.VISIBLE);
            mSettleInStv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(userInfo.getUserInfo().getUserName()))
            mineName.setText("" + userInfo.getUserInfo().getUserName());
        if (!TextUtils.isEmpty(userInfo.getUserInfo().getUserHeadImg())) {
            PicassoUtils.showUserImage(mineImg, Constant.BASE_UPLOAD_HOST_URL + userInfo.getUserInfo().getUserHeadImg());
        }
        // Saves both ids with LYSPUtils so they outlive this fragment. logOutApp later deletes
        // only KEY_APP_QILIU_USER_ID of these two.
        LYSPUtils.put(Constant.KEY_APP_QILIU_BASE_USER_ID, userInfo.getUserBaseId());
        LYSPUtils.put(Constant.KEY_APP_QILIU_USER_ID, mUserInfo.getId());

        boolean isMerchant = false;
        // 当前身份和保存的身份标记都为商家时才显示商家界面
        if (mCurrentIdentity == 1 && LYSPUtils.getInt(Constant.KEY_APP_QILIU_IDENTITY_TAG) == 1) {
            isMerchant = true;
        }
        changeMerchant(isMerchant);

        List<Integer> banners = new ArrayList<>();
        banners.add(R.mipmap.icon_banner_business);
        userWorksNumberTv.setText(userInfo.getWorksNumber() + "");
        userLikeNumberTv.setText(userInfo.getLikeNumber() + "");
        // The user number is written to both the user header and the merchant header, so it stays
        // right after a switch of layout.
        mineNumber.setText("疗源号： " + userInfo.getUserInfo().getUserNum() + "");
        merchantLiaoyuanNumberTv.setText("疗源号： " + userInfo.getUserInfo().getUserNum() + "");
    }

    @Override
    public void initViews(View rootView) {
        mUserInfoDao = getDaoSession().getUserInfoBeanDao();

        llChange.setVisibility(View.GONE);
        // The option grid starts empty in four columns. It is filled only when showMerchantStatu
        // builds mOptions.
        mOptionAdapter = new UserCenterOptionAdapter(R.layout.item_usercenter_option_layout, new ArrayList<>(0));
        mOptionRv.setLayoutManager(RecyclerViewUtils.getGridLayoutManager(getActivity(), 4));
        mOptionRv.setAdapter(mOptionAdapter);
        // A tap reaches optionClick only when MyApplication.appLogin(true) returns true.
        mOptionAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserCenterOptionInfo item = (UserCenterOptionInfo) adapter.getItem(position);
            if (MyApplication.appLogin(true))
                optionClick(item);

        });

        mAdapter = new UserCenterStoreListAdapter(R.layout.item_store_list_layout, new ArrayList<>(0));
        mStoreListRv.setLayoutManager(RecyclerViewUtils.getVerLinearLayoutManager(getActivity()));
        mStoreListRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            StoreShopInfo item = (StoreShopInfo) adapter.getItem(position);
            // The store id is turned into a string by concatenation before the store screen opens.
            UserStoreCentreActivity.start(getActivity(), item.getId() + "");
        });

        // The first store load asks with 0. onResume asks with 0 again right after.
        presenter.getMerchantShopList(0);

        // Load-more is turned off, so onLoadMore never fires. A pull only runs onRefresh, which
        // reloads user info but not the merchant status or the stores.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.getUserInfo();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
    }

    @Override
    protected MainPresenter setPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public FragmentActivity context() {
        return getActivity();
    }

    @Override
    public void showBaseUserInfo(List<UserInfo> users) {

    }

    @Override
    public void showUpdateInfo(AppUpdateEntity data) {
    }

    @Override
    public void showVideos(List<VideoEntity> videos) {
    }

    @Override
    public void showMerchantStatu(MerchantStatuEntity data) {
        // The grid is rebuilt from scratch each time. With no merchant info it ends empty. With
        // merchant type 1 it holds ids 1, 2, 3, 5, 6 and 7 (six items). Any other type gives 1, 4,
        // 5, 6 and 7 (five items).
        mOptions.clear();
        mMerchantStatu = data;
        if (data.getMerchantInfo() != null) {
            // storeName is bound in the field declared further down, just before changeMerchant.
            storeName.setText(mMerchantStatu.getMerchantInfo().getMerchantName());
            PicassoUtils.showMerchantImage(mMerchantCiv, Constant.BASE_UPLOAD_HOST_URL + mMerchantStatu.getMerchantInfo().getMerchantUserHeadImg());

            // 我的钱包
            mOptions.add(new UserCenterOptionInfo("我的钱包", R.mipmap.icon_option_my_wallet, 1));
            if (mMerchantStatu.getMerchantInfo().getMerchantType() == 1) {
                // 商家认证
                mOptions.add(new UserCenterOptionInfo("商家认证", R.mipmap.icon_option_merchant_authentication, 2));
                mOptions.add(new UserCenterOptionInfo("资质证书", R.mipmap.icon_option_ualification_certificate, 3));
            } else {
                mOptions.add(new UserCenterOptionInfo("职业认证", R.mipmap.icon_option_professional_certification, 4));
            }
            mOptions.add(new UserCenterOptionInfo("服务大厅", R.mipmap.icon_option_service_hall, 5));
            mOptions.add(new UserCenterOptionInfo("招募服务", R.mipmap.icon_option_recruitment_services, 6));
            mOptions.add(new UserCenterOptionInfo("聚合支付", R.mipmap.icon_option_juhe_pay, 7));
        }
        mOptionAdapter.setNewData(mOptions);
    }


    @Override
    public void showStoreShops(StoreShopEntity storeShop) {
        // A null or empty list from LibCollections.isEmpty leaves both mStoreList and the adapter
        // as they were. The stores shown before stay on screen.
        if (!LibCollections.isEmpty(storeShop.getList())) {
            // Keeps the new list. Its size is what onLoginEvent and onVisibleChanged pass back to
            // getMerchantShopList.
            mStoreList = storeShop.getList();
            mAdapter.setNewData(storeShop.getList());
        }
    }

    @BindView(R.id.store_name_tv)
    TextView storeName;

    /**
     * Switches four containers at once. True shows llMerchantClient and llPerson and hides llUser
     * and llBusiness. False does the reverse.
     */
    private void changeMerchant(boolean flag) {
        if (flag) {
            llUser.setVisibility(View.GONE);
            llMerchantClient.setVisibility(View.VISIBLE);
            llPerson.setVisibility(View.VISIBLE);
            llBusiness.setVisibility(View.GONE);
        } else {
            llBusiness.setVisibility(View.VISIBLE);
            llUser.setVisibility(View.VISIBLE);
            llMerchantClient.setVisibility(View.GONE);
            llPerson.setVisibility(View.GONE);
        }
    }

    private void optionClick(UserCenterOptionInfo info) {
        // The ids are the ones given in showMerchantStatu. Ids 5 and 6 post a MainPageTabEvent
        // with 1 or 2 and start no activity.
        switch (info.getOptionId()) {
            case 1:
                //我的钱包
                UserWalletActivity.start(getActivity(), mMerchantStatu.getMerchantInfo().getMerchantType());
                break;
            case 2:
                //商家认证
                EventBus.getDefault().postSticky(new QualificationAuthEvent(mMerchantStatu.getMerchantInfo()));
                BusinessQualificationAuthGuideActivity.start(getActivity(), mUserInfo.getUserType());
                break;
            case 3:
                //资质证书
                BusinessQualificationCertificateListActivity.start(getActivity());
                break;
            case 4:
                //职业认证
                ProfessionalCertificationListActivity.start(getActivity());
                break;
            case 5:
                //服务大厅
                EventBus.getDefault().post(new MainPageTabEvent(1));
                break;
            case 6:
                //招募服务
                EventBus.getDefault().post(new MainPageTabEvent(2));
                break;
            case 7:
                //聚合支付
                AggregatePaymentUI.start(getActivity());
                break;
            default:
        }
    }

    @OnClick({2131297919, 2131296940, 2131297033, 2131297128, 2131297177, 2131297925, 2131296820, 2131297739,
            2131297737, 2131297740, 2131297738, 2131297563, 2131297198, 2131297920, 2131296861, 2131296961, 2131296323,
            2131297050, 2131297054, 2131296939, 2131297066, 2131297042, 2131297151, 2131297047, 2131297529, 2131297922,
            2131297142, 2131297127, 2131296521, 2131296522, 2131297037, 2131296469, 2131296514, 2131296862, 2131296440,
            2131297121, 2131296962})
    public void onClicked(View view) {
        // Many ids share one branch by falling through to it. The numeric ids in @OnClick must
        // cover each R.id named below, or that case never runs.
        switch (view.getId()) {
            case R.id.liner_user_info:
            case R.id.mine_top:
                if (MyApplication.appLogin(true))
                    RxActivityTool.skipActivity(getActivity(), JBaseInfoActivity.class);
                break;
            // The number passed to MyOrderActivity picks the order tab: 0 all, 1 awaiting payment,
            // 2 to be used or received, 3 to be evaluated, 4 refund or after-sales.
            case R.id.all_order_stv:
                if (MyApplication.appLogin(true))
                    MyOrderActivity.start(getActivity(), 0);
                break;
            case R.id.to_be_used_tv:
            case R.id.to_be_received_tv:
                if (MyApplication.appLogin(true))
                    MyOrderActivity.start(getActivity(), 2);
                break;
            case R.id.obligations_order_tv:
                if (MyApplication.appLogin(true))
                    MyOrderActivity.start(getActivity(), 1);
                break;
            case R.id.to_be_evaluated_tv:
                if (MyApplication.appLogin(true))
                    MyOrderActivity.start(getActivity(), 3);
                break;
            case R.id.to_be_refund_after_sales_tv:
                if (MyApplication.appLogin(true))
                    MyOrderActivity.start(getActivity(), 4);
                break;
            case R.id.list_sm:
            case R.id.img_merchant_scan:
                if (MyApplication.appLogin(true))
                    CaptureActivity.start(getActivity());
                break;
            // The order here matters. The post makes onIdentityChangeEvent reset to the user
            // layout at once. Saving tag 1 lets later showUserInfo calls keep the merchant layout.
            // The final changeMerchant(true) overrides the reset.
            case R.id.ll_change://商家
                mCurrentIdentity = 1;
                EventBus.getDefault().post(new IdentityChangeEvent(new IdentityChange(1)));
                LYSPUtils.put(Constant.KEY_APP_QILIU_IDENTITY_TAG, 1);
                changeMerchant(mCurrentIdentity == 1);
                break;
            // Goes back to the user layout. The saved tag 2 makes showUserInfo's merchant check
            // fail until ll_change is tapped again.
            case R.id.img_merchant_change://用户
                mCurrentIdentity = 2;
                EventBus.getDefault().post(new IdentityChangeEvent(new IdentityChange(0)));
                LYSPUtils.put(Constant.KEY_APP_QILIU_IDENTITY_TAG, 2);
                changeMerchant(mCurrentIdentity == 1);
                break;
            case R.id.liaoyuan_setting_tv:
            case R.id.user_setting_stv:
                if (MyApplication.appLogin(true))
                    LiaoYuanSettingUI.start(getActivity());
                break;
            case R.id.user_wallet_layout:
                // Unlike option id 1 in optionClick, this path checks that the merchant status and
                // its info exist before reading the merchant type.
                if (MyApplication.appLogin(true) && mMerchantStatu != null && mMerchantStatu.getMerchantInfo() != null)
                    UserWalletActivity.start(getActivity(), mMerchantStatu.getMerchantInfo().getMerchantType());
                break;
            case R.id.settle_in_supertv:
            case R.id.merchant_settlein_layout:
            case R.id.btn_submit:
                // Only user type 1 goes on, and other types do nothing here. If there is no
                // merchant status yet, or isApply is "0", the guide opens. Otherwise the merchant
                // info is posted as sticky and FinishAuthActivity gets the isApply string.
                if (MyApplication.appLogin(true)) {
                    if (mUserInfo != null && mUserInfo.getUserType() == 1) {
                        if (mMerchantStatu == null || "0".equals(mMerchantStatu.getIsApply())) {
                            MerchantSettleInGuideActivity.start(getActivity());
                        } else {
                            EventBus.getDefault().postSticky(new MerchantStatuEvent(mMerchantStatu.getMerchantInfo()));
                            FinishAuthActivity.start(getActivity(), mMerchantStatu.getIsApply());
                        }
                    }
                }
                break;
            case R.id.goods_shopping_list:
                if (MyApplication.appLogin(true))
                    ToastUtils.showShort("功能开发中");
                break;
            // The braces give this case its own scope for the anonymous callback. The rationale
            // always asks again. A grant opens the recorder, and any denial shows a toast.
            case R.id.send_video_layout: {
                if (MyApplication.appLogin(true))
                    PermissionUtils.permission("android.permission-group.CAMERA", "android.permission-group.MICROPHONE",
                            "android.permission-group.STORAGE")
                            .rationale((activity1, shouldRequest) ->
                                    shouldRequest.again(true))
                            .callback(new PermissionUtils.FullCallback() {
                                @Override
                                public void onGranted(List<String> permissionsGranted) {
                                    VideoRecorderActivity.start(getActivity());
                                }

                                @Override
                                public void onDenied(List<String> permissionsDeniedForever,
                                                     List<String> permissionsDenied) {
                                    ToastUtils.showShort("必须授权使用才能录制视频");
                                }
                            })
                            .request();
                break;
            }
            case R.id.user_videos_layout:
            case R.id.merchant_videos_layout:
                // Needs mUserInfo because the details screen is opened with the user base id
                // copied in showUserInfo.
                if (MyApplication.appLogin(true) && mUserInfo != null)
                    UserCenterDetailsUI.start(getActivity(), mUserInfo.getUserBaseId());
                break;
            case R.id.business_qualification_certificate_layout:
                // Does the same as option id 2 in optionClick, but here it also checks that the
                // merchant status and the user are loaded.
                if (MyApplication.appLogin(true) && mMerchantStatu != null && mUserInfo != null) {
                    EventBus.getDefault().postSticky(new QualificationAuthEvent(mMerchantStatu.getMerchantInfo()));
                    BusinessQualificationAuthGuideActivity.start(getActivity(), mUserInfo.getUserType());
                }
                break;
            case R.id.business_qualification_certificate_list_layout:
                if (MyApplication.appLogin(true))
                    BusinessQualificationCertificateListActivity.start(getActivity());
                break;
            case R.id.life_cycle_layout:
                if (MyApplication.appLogin(true))
                    HealthMedicalCenterActivity.start(getActivity());
                break;
            case R.id.goto_open_store:
            // Three different entry points all open the same store entry screen once the login
            // check passes.
            case R.id.new_add_store_tv:
            case R.id.user_store_entry_layout:
                if (MyApplication.appLogin(true))
                    UserStoreEntryActivity.start(getActivity());
                break;
            case R.id.line_about_us:
                showTellPhoneDialog("13000000000");
                break;
            case R.id.invite_to_share_stv:
                if (MyApplication.appLogin(true))
                    AppShareVisitingCardUI.start(getActivity());
                break;
            case R.id.invite_family_supertv:
                if (MyApplication.appLogin(true))
                    ToastUtils.showShort("功能开发中");

                break;
            case R.id.about_us_supertv:
                if (MyApplication.appLogin(true))
                    ToastUtils.showShort("功能开发中");

                break;
            default:
        }
    }

    private void showTellPhoneDialog(String phone) {
        // A fresh listener is set each time on the instance that MakeACallDialog.getInstance
        // returns. Confirming dials through CommonUtils.callPhone with the number the dialog hands
        // back.
        MakeACallDialog instance = MakeACallDialog.getInstance();
        instance.setPhoneNum(phone);
        instance.setOnClickListener(new MakeACallDialog.OnContactUsClickListener() {
            @Override
            public void onSure(String phoneNum) {
                CommonUtils.callPhone(getActivity(), phoneNum);
            }
        });
        instance.show(getFragmentManager(), "");
    }


    /**
     * Clears the presenter's user data and the header before removing the token and user id, then
     * opens login. LiaoYuanSettingUI calls it when the user logs out.
     */
    public void logOutApp() {
        presenter.deleteUserInfo();
        PicassoUtils.showImage(mineImg, R.mipmap.ic_userimg_normal);
        mineName.setText("注册/登录");
        mineNumber.setText("");
        llChange.setVisibility(View.GONE);
        // The saved identity tag, the base user id and mCurrentIdentity are not cleared. After the
        // next login, showUserInfo can bring back the merchant layout if both still equal 1.
        changeMerchant(false);
        LYSPUtils.delete(Constant.KEY_APP_QILIU_USER_TOKEN);
        LYSPUtils.delete(Constant.KEY_APP_QILIU_USER_ID);
        LoginUI.start(getActivity());
    }

    @Override
    protected void onVisibleChanged(boolean isVisible) {
        // Each time the fragment becomes visible the stores are reloaded, using the current list
        // size where onResume uses 0.
        if (isVisible) {
            presenter.getMerchantShopList(mStoreList.size());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, such as coming back from any screen this fragment opened, fetches the user
        // info, the merchant status and the stores again. The results come back through the show*
        // callbacks.
        presenter.getUserInfo();
        presenter.getMerchantStatu();
        presenter.getMerchantShopList(0);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_usercenter_layout;
    }


    @Override
    protected boolean isUseEventBus() {
        return true;
    }
}
