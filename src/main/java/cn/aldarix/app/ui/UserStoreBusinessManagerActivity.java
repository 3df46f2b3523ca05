/*
 * Shows the business management screen and forwards an uploaded file URL to the presenter for the
 * current shop. It opts in to EventBus through isUseEventBus and gets the shop from a sticky
 * EditShopInfoEntity event on the main thread. When callbackFileUrl delivers a URL, it calls
 * updateOrAddShop with that shop's id, so the event must arrive first. The other view callbacks
 * have empty bodies.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import cn.aldarix.app.R;
import cn.aldarix.app.controllers.CertificationController;
import cn.aldarix.app.entity.EnterpriseTypeInfo;
import cn.aldarix.app.entity.QualifiationInfo;
import cn.aldarix.app.entity.ShopInfo;
import cn.aldarix.app.entity.UserAuthenInfo;
import cn.aldarix.app.entity.event.EditShopInfoEntity;
import cn.aldarix.app.entity.event.ShopInfoEntity;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.CertificationPresenter;
import cn.aldarix.app.view.CustomActionBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserStoreBusinessManagerActivity extends BasePresenterActivity<CertificationPresenter> implements CertificationController.View {
    @BindView(R.id.custom_bar)
    CustomActionBar mCustomActionBar;
    /**
     * Stays null until the sticky event is delivered; callbackFileUrl reads its id.
     */
    ShopInfo mShopInfo;
    /**
     * Because the subscription is sticky, an event posted before this screen registered is still
     * delivered when it registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getTrainDailyItem(EditShopInfoEntity itemEvent) {
        mShopInfo = itemEvent.getShopInfo();
        // Removes the sticky ShopInfoEntity event, a different type from the EditShopInfoEntity
        // received here.
        EventBus.getDefault().removeStickyEvent(ShopInfoEntity.class);
    }


    public static void start(Context context) {
        Intent starter = new Intent(context, UserStoreBusinessManagerActivity.class);
        context.startActivity(starter);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_store_business_manager_layout;
    }

    @Override
    protected void initViews() {
        mCustomActionBar.setTitleText("营业管理");

    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected CertificationPresenter setPresenter() {
        return new CertificationPresenter(this);
    }

    @Override
    public FragmentActivity context() {
        return this;
    }

    @Override
    public void showSubmitSuccess() {

    }

    @Override
    public void showQualifiationDetails(QualifiationInfo qualifiationInfo) {

    }

    @Override
    public void showEnterpriseTypes(List<EnterpriseTypeInfo> list) {

    }

    @Override
    public void showQualifiationList(List<QualifiationInfo> list) {

    }

    @Override
    public void callbackFileUrl(String url) {
        // Passes the shop id, the uploaded URL and an empty third argument.
        presenter.updateOrAddShop( mShopInfo.getId(),url,"");

    }

    @Override
    public void callbackFilesUrl(List<String> list) {

    }


    @Override
    public void showUserAuthenInfo(UserAuthenInfo userInfo) {

    }


    @Override
    protected boolean isUseEventBus() {
        return true;
    }
}
