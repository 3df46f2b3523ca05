/*
 * Shows a shop's logo and name and opens the screens that edit it. The shop arrives as a sticky
 * ShopInfoEntity on EventBus, and the presenter reloads it by id on each resume, with showShopInfo
 * redrawing the header. Each menu tap posts the current shop as a sticky EditShopInfoEntity and
 * then starts the matching editor, so the editor gets the shop when it registers. Returning from
 * an editor triggers onResume, which fetches the shop again.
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
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.controllers.UserStoreDataController;
import cn.aldarix.app.entity.AccessGoodEntity;
import cn.aldarix.app.entity.CustomerCountInfo;
import cn.aldarix.app.entity.CustomerInfo;
import cn.aldarix.app.entity.MerchantServerCategoryInfo;
import cn.aldarix.app.entity.ShopAccessCountEntity;
import cn.aldarix.app.entity.ShopCustomerEntity;
import cn.aldarix.app.entity.ShopEntity;
import cn.aldarix.app.entity.ShopInfo;
import cn.aldarix.app.entity.event.EditShopInfoEntity;
import cn.aldarix.app.entity.event.ShopInfoEntity;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.UserStoreDataPresenter;
import cn.aldarix.app.utils.PicassoUtils;
import cn.aldarix.app.view.CustomActionBar;
import cn.aldarix.app.view.cityPicker.bean.CustomCityData;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Class: <p>店铺管理</p>
 *
 */
public class UserStoreManagementActivity extends
    BasePresenterActivity<UserStoreDataPresenter> implements UserStoreDataController.View {
  private static final String KEY_TO_STORE_ID = "_KEY_TO_STORE_ID_";
  @BindView(R.id.custom_bar) CustomActionBar mActionBar;
  @BindView(R.id.store_icon) RoundedImageView mStoreRiv;
  @BindView(R.id.shop_name_tv) TextView mStoreNameTv;

  /**
   * Null until the sticky event or a server reply sets it; every use here checks for null first.
   */
  private ShopInfo mShopInfo;

  public static void start(Context context) {
    Intent intent = new Intent(context, UserStoreManagementActivity.class);
    context.startActivity(intent);
  }

  /**
   * Sticky delivery passes on a shop posted before this screen registered.
   */
  @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
  public void getStoreItem(ShopInfoEntity shopInfoEntity) {
    mShopInfo = shopInfoEntity.getShopInfo();
    // Clearing the sticky event keeps later subscribers from getting this shop again.
    EventBus.getDefault().removeStickyEvent(ShopInfoEntity.class);
  }

  @Override
  protected void initDatas() {
    // Empty implementation
  }

  @Override
  protected void initViews() {
    mActionBar.setTitleText("店铺管理");
    // Without a shop the header stays blank.
    if (mShopInfo != null) {
      PicassoUtils
          .showShopImage(mStoreRiv, Constant.BASE_UPLOAD_HOST_URL + mShopInfo.getShopHeadImg());
      mStoreNameTv.setText(mShopInfo.getShopName());
    }
  }

  @OnClick({R.id.store_information_stv, R.id.qertification_qualification_stv,
      R.id.store_photos_stv, R.id.store_business_stv})
  public void onClicked(View view) {
    switch (view.getId()) {
      case R.id.store_information_stv:
        // Posting before start matters: the editor reads the shop from the sticky event when it
        // registers.
        EventBus.getDefault().postSticky(new EditShopInfoEntity(mShopInfo));
        UserStoreInformationActivity.start(this);
        break;

      // Tapping this row does nothing.
      case R.id.qertification_qualification_stv:
        // Empty implementation
        break;

      case R.id.store_photos_stv:
        EventBus.getDefault().postSticky(new EditShopInfoEntity(mShopInfo));
        UserStorePhotoManagerActivity.start(this);
        break;

      case R.id.store_business_stv:
        EventBus.getDefault().postSticky(new EditShopInfoEntity(mShopInfo));
        UserStoreBusinessManagerActivity.start(this);
        break;

      default:
    }
  }

  /**
   * @return 是否开启eventbus
   */
  @Override
  protected boolean isUseEventBus() {
    return true;
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on every resume, so changes made on the editor screens show when the user returns here.
    if (mShopInfo != null) {
      presenter.getStoreDetails("" + mShopInfo.getId());
    }
  }

  @Override
  protected int getContentViewId() {
    return R.layout.activity_user_store_management_layout;
  }

  @Override
  public void showAllCategory(List<MerchantServerCategoryInfo> info) {
  }

  @Override
  public void showAllAddr(List<CustomCityData> cityData) {
  }

  @Override
  protected UserStoreDataPresenter setPresenter() {
    return new UserStoreDataPresenter(this);
  }

  @Override
  public void showOnSuccess() {
  }

  @Override
  public void callbackFileUrl(String url) {
  }

  @Override
  public void callbackFilesUrl(List<String> urlList) {
  }

  @Override
  public void showShopInfo(ShopEntity info) {
    // The reply replaces the stored shop; a null shop in the reply leaves the header unchanged.
    mShopInfo = info.getShopInfo();
    if (mShopInfo != null) {
      // The reply's service items are stored as the shop's categories, which the information
      // screen reads from the posted shop.
      mShopInfo.setShopCategoryTypes(info.getServerItems());
      PicassoUtils
          .showShopImage(mStoreRiv, Constant.BASE_UPLOAD_HOST_URL + info.getShopInfo().getShopHeadImg());
      mStoreNameTv.setText(info.getShopInfo().getShopName());
    }
  }

  @Override
  public void showAccessGoods(AccessGoodEntity info) {
  }

  @Override
  public void showShopCustomer(ShopCustomerEntity info) {
  }

  @Override
  public void showCustomerList(List<CustomerInfo> customerInfoList) {
  }

  @Override
  public void showCustomerCount(CustomerCountInfo countInfo) {
  }

  @Override
  public FragmentActivity context() {
    return this;
  }

  @Override
  public void showShopAccess(ShopAccessCountEntity countInfo) {
  }
}
