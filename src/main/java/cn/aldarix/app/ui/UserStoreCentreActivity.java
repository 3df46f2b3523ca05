/*
 * Shows one store's home screen and routes the user to its management screens. The store id comes
 * from the launching intent; initViews fills a four-column grid with five option tiles and shows a
 * progress dialog. Each onResume asks the presenter for the store details, and the reply in
 * showShopInfo dismisses that dialog, keeps the ShopInfo and fills the header, yesterday's figures
 * and order counts. Several option tiles post that kept ShopInfo as a sticky EventBus event before
 * opening their screen, so they rely on showShopInfo having run first. The remaining display
 * callbacks of the controller's View do nothing here.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.UserStoreOptionAdapter;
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
import cn.aldarix.app.entity.UserStoreOptionItem;
import cn.aldarix.app.entity.event.ShopInfoEntity;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.UserStoreDataPresenter;
import cn.aldarix.app.utils.PicassoUtils;
import cn.aldarix.app.utils.ToastUtils;
import cn.aldarix.app.view.CircularProgressView;
import cn.aldarix.app.view.CustomActionBar;
import cn.aldarix.app.view.cityPicker.bean.CustomCityData;
import cn.aldarix.app.view.dialog.CancleSureDialog;
import cn.qiliuclub.utils.RecyclerViewUtils;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UserStoreCentreActivity extends BasePresenterActivity<UserStoreDataPresenter> implements UserStoreDataController.View{

    /**
     * Extra key written by start and read back in initViews; the same string is also used by
     * UserStoreCollectActivity.
     */
    private static final String KEY_TO_STORE_ID = "_KEY_TO_STORE_ID_";

    @BindView(R.id.store_option_rv)RecyclerView mStoreOptionRv;
    @BindView(R.id.custom_bar)CustomActionBar mActionBar;

    @BindView(R.id.shop_icon_riv)RoundedImageView mShopIconRiv;
    @BindView(R.id.shop_name)TextView mShopNameTv;
    @BindView(R.id.address_textview)TextView mShopAddressTv;

    @BindView(R.id.yesterday_order_count_tv)TextView mYesterdayOrderCountTv;
    @BindView(R.id.yesterdayOrderAmount_tv)TextView mYesterdayOrderAmountTv;
    @BindView(R.id.yesterday_visit_count_tv)TextView mYesterdayVisitCountTv;

    @BindView(R.id.toBeDeliverCount_tv)TextView mToBeDeliverCountTv;
    @BindView(R.id.afterSalesCount_tv)TextView mAfterSalesCountTv;
    @BindView(R.id.toBePaidCount_tv)TextView mToBePaidCountTv;
    @BindView(R.id.record_progress_circular)CircularProgressView mReturnRateCPV;

    private List<UserStoreOptionItem> mStoreOptions = new ArrayList<>();
    UserStoreOptionAdapter mAdapter;

    /**
     * Filled from the intent in initViews. It is null if the extra was absent, and that null is
     * then passed to the presenter and to every screen started from here.
     */
    private String mStoreId;
    /**
     * Stays null until showShopInfo first runs. Options 0, 2 and 3 post it, and the exception
     * dialog reads its id.
     */
    private ShopInfo mShopInfo;

    /**
     * Builds an explicit intent that carries storeId under KEY_TO_STORE_ID and starts this screen
     * from the given context.
     */
    public static void start(Context context, String storeId){
        Intent intent = new Intent(context, UserStoreCentreActivity.class);
        intent.putExtra(KEY_TO_STORE_ID, storeId);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_user_store_center_layout;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initViews() {
        // Read here because onResume, the tiles and onClicked all use this id.
        mStoreId =getIntent().getStringExtra(KEY_TO_STORE_ID);
        mActionBar.setTitleText("店铺主页");

        // The adapter starts with an empty list; the real tiles are handed over by setNewData
        // below, once they are built.
        mAdapter = new UserStoreOptionAdapter(R.layout.item_store_option_layout,new ArrayList(0));
        mStoreOptionRv.setLayoutManager(RecyclerViewUtils.getGridLayoutManager(this,4));
        mStoreOptionRv.setAdapter(mAdapter);
        // The item is looked up through the adapter, and the switch in storeOptionJump uses its
        // option id, not the grid position.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserStoreOptionItem info = (UserStoreOptionItem) adapter.getItem(position);
            storeOptionJump(info);
        });
        // The third argument is the option id that storeOptionJump switches on. Only ids 0 to 4
        // get a tile, so cases 5 to 7 in that switch are reached by no tile built here.
        mStoreOptions.add(new UserStoreOptionItem("店铺管理", R.mipmap.icon_store_management,0));
        mStoreOptions.add(new UserStoreOptionItem("客户管理", R.mipmap.icon_customer_management,1));
        mStoreOptions.add(new UserStoreOptionItem("商品管理", R.mipmap.icon_good_management,2));
        mStoreOptions.add(new UserStoreOptionItem("设备管理", R.mipmap.icon_equipment_management,3));
        mStoreOptions.add(new UserStoreOptionItem("设备异常处理", R.mipmap.icon_device_abnormality,4));
        mAdapter.setNewData(mStoreOptions);

        // Stays up until the first details reply, because only showShopInfo dismisses it.
        showProgressDialog(R.string.app_uploadding , false);
    }

    /**
     * Picks the action for a tapped tile by its option id; ids with no case fall to default and do
     * nothing.
     */
    private void storeOptionJump(UserStoreOptionItem storeOptionInfo){
        switch (storeOptionInfo.getOptionId()){
            case 0://店铺管理
                // A sticky post keeps the event stored in EventBus, so the screen started on the
                // next line can receive it even though it subscribes after the post.
                EventBus.getDefault().postSticky(new ShopInfoEntity(mShopInfo));
                UserStoreManagementActivity.start(this);
                break;
            case 1://客户管理
                // Customer management gets only the store id and no ShopInfo event.
                UserStoreCustomerManagementActivity.start(this ,mStoreId);
                break;
            case 2://商品管理
                EventBus.getDefault().postSticky(new ShopInfoEntity(mShopInfo));
                UserStoreGoodsManagementActivity.start(this,mStoreId);
                break;
            case 3://设备管理
                EventBus.getDefault().postSticky(new ShopInfoEntity(mShopInfo));
                UserStoreDevicesManagementActivity.start(this ,mStoreId);
                break;
            case 4://设备异常处理
                // This option opens no screen; it asks for confirmation first.
                showHandlingExceptionsDialog();
                break;
            case 5:
                ToastUtils.showShort("内部测试中");
                break;
            case 6:
                ToastUtils.showShort("内部测试中");
                break;
            case 7:
                ToastUtils.showShort("内部测试中");
                break;
            default:
                break;
        }
    }

    /**
     * Builds a confirm dialog with a cancel button. Confirming calls the presenter with the id
     * from the loaded ShopInfo, not with mStoreId, so it needs showShopInfo to have run.
     */
    private void showHandlingExceptionsDialog(){
        CancleSureDialog dialog = CancleSureDialog.getInstance();
        dialog.setTitleStr("提示:\n需要设备异常处理?");
        dialog.setShowCancelBtn(true);
        dialog.setSureStr("处理");
        dialog.setOnClickListener(new CancleSureDialog.OnSaveClickListener() {
            @Override
            public void onSave() {
                presenter.handlingExceptions(mShopInfo.getId());
            }
        });
        dialog.show(getSupportFragmentManager(),"");
    }

    /**
     * Shared handler for the two views bound in the binding class; it tells them apart by view id,
     * and both screens it opens get the store id.
     */
    @OnClick({R.id.store_order_manager_stv,R.id.store_data_stv,})
    public void onClicked(View view){
        int id = view.getId();
        if (id == R.id.store_data_stv) {
            UserStoreDatasActivity.start(this,mStoreId);
        } else if (id == R.id.store_order_manager_stv) {
            UserStoreOrderManagerActivity.start(this,mStoreId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes back to the foreground, so the header and counts are
        // reloaded, for example after returning from a management screen.
        presenter.getStoreDetails(mStoreId);
    }

    @Override
    public void showOnSuccess() {

    }



    @Override
    public void callbackFileUrl(String url) {

    }

    @Override
    public void callbackFilesUrl(List<String> list) {

    }

    @Override
    public void showAllCategory(List<MerchantServerCategoryInfo> data) {

    }

    @Override
    public void showCustomerCount(CustomerCountInfo data) {

    }

    @Override
    public void showCustomerList(List<CustomerInfo> data) {

    }

    @Override
    public void showShopAccess(ShopAccessCountEntity data) {

    }

    @Override
    public void showAllAddr(List<CustomCityData> data) {

    }

    @Override
    public void showAccessGoods(AccessGoodEntity data) {

    }

    /**
     * Presenter reply with the store details. The server items are stored on the ShopInfo as its
     * category types, so later sticky ShopInfoEntity posts carry them too.
     */
    @Override
    public void showShopInfo(ShopEntity data) {
        dismissProgressDialog();
        mShopInfo = data.getShopInfo();
        mShopInfo.setShopCategoryTypes(data.getServerItems());
        mShopNameTv.setText(mShopInfo.getShopName());
        mShopAddressTv.setText("地址:" +mShopInfo.getShopAddress());
        // The image address is Constant.BASE_UPLOAD_HOST_URL with the stored head-image path
        // appended.
        PicassoUtils.showShopImage(mShopIconRiv, Constant.BASE_UPLOAD_HOST_URL+mShopInfo.getShopHeadImg());
        if(data!=null){
            // Yesterday's three figures are set only when statistical data is present; otherwise
            // the text views keep their previous values.
            if(data.getShopStatisticalData()!=null){//店铺昨日订单信息
                // Concatenating with "" turns the numeric getter result into the text shown.
                mYesterdayOrderCountTv.setText(""+data.getShopStatisticalData().getYesterdayOrderCount());
                mYesterdayOrderAmountTv.setText(""+data.getShopStatisticalData().getYesterdayOrderAmount());
                mYesterdayVisitCountTv.setText(""+data.getShopStatisticalData().getYesterdayAccessUserCount());
            }
            if(data.getShopOrderData()!=null){//店铺当日订单信息
                mToBeDeliverCountTv.setText(""+data.getShopOrderData().getToBeDeliverCount());
                mAfterSalesCountTv.setText(""+data.getShopOrderData().getAfterSalesCount());
                mToBePaidCountTv.setText(""+data.getShopOrderData().getToBePaidCount());
                // The repeat rate is scaled by 100 and cut to an int, so 0.256 becomes 25.6 and
                // then 25; 1000 is passed as the second argument to setProgress.
                mReturnRateCPV.setProgress((int)(data.getShopOrderData().getRepeatRate()*100),1000);
            }
        }
    }

    @Override
    public void showShopCustomer(ShopCustomerEntity data) {

    }

    @Override
    public FragmentActivity context() {
        // Hands the presenter this activity as its FragmentActivity.
        return this;
    }

    @Override
    protected UserStoreDataPresenter setPresenter() {
        // Creates the presenter with this activity as its View, so presenter replies arrive in the
        // show* callbacks above.
        return new UserStoreDataPresenter(this);
    }
}
