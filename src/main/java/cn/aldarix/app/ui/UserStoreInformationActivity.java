/*
 * Shows and edits a shop's name, logo, address and main categories. The shop arrives as a sticky
 * EditShopInfoEntity on EventBus, initViews draws the categories and asks the presenter for
 * details, and showShopInfo fills in the name, address and logo from the reply. Each edit calls
 * presenter.updateOrAddShop with the shop id and one of four value slots filled: name or address
 * from a text dialog, logo URL once an upload ends in callbackFileUrl, or comma-joined category
 * ids from a list posted back over EventBus. The category list is shared between the subscriber
 * and showCategoriesStv.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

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
import cn.aldarix.app.utils.AppHelper;
import cn.aldarix.app.utils.PicassoUtils;
import cn.aldarix.app.view.CustomActionBar;
import cn.aldarix.app.view.cityPicker.bean.CustomCityData;
import cn.aldarix.app.view.dialog.InputContentDialog;

import com.allen.library.SuperTextView;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Class: <p>店铺信息</p>
 *
 */
public class UserStoreInformationActivity extends
    BasePresenterActivity<UserStoreDataPresenter> implements UserStoreDataController.View {
  @BindView(R.id.custom_bar) CustomActionBar mActionBar;
  @BindView(R.id.store_name_stv) SuperTextView mStoreNameStv;
  @BindView(R.id.store_icon) RoundedImageView mStoreIcon;
  @BindView(R.id.main_categories_stv) SuperTextView mMainCategoriesStv;
  @BindView(R.id.store_address_stv) SuperTextView mStoreAddressStv;

  /**
   * Set by the sticky event, then replaced by showShopInfo; every update call reads its id, so it
   * must be set before initViews runs.
   */
  private ShopInfo mShopInfo; //店铺信息
  /**
   * Categories currently shown; getCategoryTypes rebuilds it in place and showCategoriesStv reads
   * it.
   */
  List<MerchantServerCategoryInfo> mChoiceCategoryTypes = new ArrayList<>();

  /**
   * Sticky delivery hands over an event posted before this screen registered, such as the one the
   * management screen posts just before starting it.
   */
  @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
  public void getShopInfoItem(EditShopInfoEntity shopInfoEntity) {
    mShopInfo = shopInfoEntity.getShopInfo();
    mChoiceCategoryTypes = mShopInfo.getShopCategoryTypes();
    EventBus.getDefault().removeStickyEvent(ShopInfoEntity.class);
  }

  /**
   * Receives the chosen categories as a plain List posted on EventBus, on the main thread because
   * it updates a view.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void getCategoryTypes(List<MerchantServerCategoryInfo> categoryInfos) {
    mChoiceCategoryTypes.clear();
    mChoiceCategoryTypes.addAll(categoryInfos);
    // For ids 3 and 7 this builds "3,7,"; the call below cuts the last character, so the list
    // needs at least one item.
    String ids = "";
    for (MerchantServerCategoryInfo item : mChoiceCategoryTypes) {
      ids += item.getId() + ",";
    }
    showCategoriesStv();
    // The category ids go in the fifth slot; the other value slots are passed as "".
    presenter
        .updateOrAddShop(mShopInfo.getId(), "", "", "",
            ids.substring(0, ids.length() - 1));
  }

  public static void start(Context context) {
    Intent intent = new Intent(context, UserStoreInformationActivity.class);
    context.startActivity(intent);
  }

  @Override
  protected void initDatas() {
    // Empty implementation
  }

  @Override
  protected void initViews() {
    mActionBar.setTitleText("店铺资料");
    showCategoriesStv();
    // Depends on mShopInfo already holding the shop from the sticky event.
    presenter.getStoreDetails("" + mShopInfo.getId());
  }

  /**
   * Joins category names with "/", e.g. "A" and "B" become "A/B"; an empty list leaves the row
   * blank.
   */
  private void showCategoriesStv() {
    String mainCategories = "";
    for (MerchantServerCategoryInfo item : mChoiceCategoryTypes) {
      mainCategories += item.getServerCategoryName() + "/";
    }
    // Drop the trailing separator, if any
    if (!mainCategories.isEmpty()) {
      mainCategories = mainCategories.substring(0, mainCategories.length() - 1);
    }
    mMainCategoriesStv.setRightString(mainCategories);
  }

  @OnClick({R.id.store_logo_layout, R.id.store_name_stv, R.id.store_address_stv,
      R.id.main_categories_stv})
  public void onClicked(View view) {
    // Hides the keyboard before a dialog, picker or new screen opens.
    AppHelper.hideSoftPad(this);
    switch (view.getId()) {
      case R.id.store_logo_layout:
        // The picked image comes back through onActivityResult.
        choicePic();
        break;
      case R.id.store_name_stv:
        showInPutDialog(mStoreNameStv, 1);
        break;

      case R.id.store_address_stv:
        showInPutDialog(mStoreAddressStv, 2);
        break;

      case R.id.main_categories_stv:
        // The chosen categories come back through getCategoryTypes.
        ChoiceCategoryActivity.start(this);
        break;
      default:
    }
  }

  /**
   * 输入框
   *
   * @param superTextView 视图
   * @param type 1代表 店铺名称，2 代表地址
   */
  private void showInPutDialog(SuperTextView superTextView, int type) {
    // The dialog opens with the row's current text; on confirm the row shows the new text at once,
    // before the server call is made.
    InputContentDialog inputContentDialog = InputContentDialog.getInstance();
    inputContentDialog.setOldValue(superTextView.getRightString());
    inputContentDialog.setOnClickListener(content -> {
      superTextView.setRightString(content);
      // Type 1 fills the name slot (second), type 2 the address slot (third); any other type only
      // updates the row.
      if (type == 1) {
        presenter.updateOrAddShop(mShopInfo.getId(), content, "",
            "", "");
      } else if (type == 2) {
        presenter.updateOrAddShop(mShopInfo.getId(), "", content,
            "", "");
      }
    });
    inputContentDialog.show(getSupportFragmentManager(), "");
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == RESULT_OK) {
      // 图片选择结果回调
      if (requestCode == PictureConfig.CHOOSE_REQUEST) {
        // Each picked item is shown from its compressed path and then uploaded; the uploaded URL
        // comes back through callbackFileUrl.
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        for (LocalMedia localMedia : selectList) {
          PicassoUtils.showImage(mStoreIcon, localMedia.getCompressPath());
          presenter.uploadImg(localMedia);
        }
      }
    }
  }

  @Override
  protected boolean isUseEventBus() {
    // Opts this screen into EventBus, which both subscriber methods above rely on.
    return true;
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  protected int getContentViewId() {
    return R.layout.activity_user_store_information_layout;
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
    // The uploaded logo URL goes in the fourth slot, after name and address.
    presenter.updateOrAddShop(mShopInfo.getId(), "", "",
        url, "");
  }

  @Override
  public void callbackFilesUrl(List<String> urlList) {
  }

  @Override
  public void showShopInfo(ShopEntity info) {
    // The server's copy replaces the one from the event; the stored logo path is prefixed with the
    // upload host to form a full URL.
    mShopInfo = info.getShopInfo();
    mStoreNameStv.setRightString(mShopInfo.getShopName());
    mStoreAddressStv.setRightString(mShopInfo.getShopAddress());
    PicassoUtils.showImage(mStoreIcon, Constant.BASE_UPLOAD_HOST_URL + mShopInfo.getShopHeadImg());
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
  public void showShopAccess(ShopAccessCountEntity countInfo) {
  }

  @Override
  public FragmentActivity context() {
    return this;
  }
}
