/*
 * Connects UserCenterFragment to its layout through Butter Knife. The constructor first fills 20
 * view fields on the fragment by id and type. It then finds 29 clickable views, keeps each in a
 * field of this binding and gives it a debounced listener that forwards to the fragment's single
 * onClicked(View). Four ids (list_sm, ll_change, settle_in_supertv, merchant_settlein_layout) are
 * looked up both as a field and as a click source. unbind nulls every fragment field, then
 * detaches every listener in the order they were set.
 */
package cn.aldarix.app.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.allen.library.SuperTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the annotated views and clicks of the screen; unbind may run only once.
 */
public class UserCenterFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it is set from the constructor until unbind, and null afterwards is how
   * unbind detects a repeat call.
   */
  private UserCenterFragment target;

  /**
   * This and the following view fields exist only so unbind can reach each clickable view again
   * and clear its listener; the fragment never sees them.
   */
  private View viewLinerUserInfo;

  private View viewAllOrderStv;

  private View viewToBeReceivedTv;

  private View viewObligationsOrderTv;

  private View viewToBeEvaluatedTv;

  private View viewToBeRefundAfterSalesTv;

  private View viewListSm;

  private View viewImgMerchantScan;

  private View viewLlChange;

  private View viewImgMerchantChange;

  private View viewLiaoyuanSettingTv;

  private View viewUserSettingStv;

  private View viewUserWalletLayout;

  private View viewSettleInSupertv;

  private View viewMerchantSettleinLayout;

  private View viewGoodsShoppingList;

  private View viewSendVideoLayout;

  private View viewUserVideosLayout;

  private View viewMerchantVideosLayout;

  private View viewBusinessQualificationCertificateLayout;

  private View viewBusinessQualificationCertificateListLayout;

  private View viewLifeCycleLayout;

  private View viewGotoOpenStore;

  private View viewNewAddStoreTv;

  private View viewUserStoreEntryLayout;

  private View viewLineAboutUs;

  private View viewInviteToShareStv;

  private View viewInviteFamilySupertv;

  private View viewAboutUsSupertv;

  public UserCenterFragment_ViewBinding(final UserCenterFragment target, View source) {
    // Each lookup below throws IllegalStateException when its id is missing or the view's class
    // doesn't match, leaving the fragment with only the fields assigned before the failure.
    this.target = target;

    // One local is reused for every click view; its value is copied into a dedicated field before
    // the next lookup overwrites it.
    View view;
    // list_sm is found again in the click block; both lookups search the same source for the same
    // id, so listSm and viewListSm refer to one view.
    target.listSm = Utils.findRequiredViewAsType(source, R.id.list_sm, "field 'listSm'", ImageView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    target.llMerchantClient = Utils.findRequiredViewAsType(source, R.id.ll_merchant_client, "field 'llMerchantClient'", LinearLayout.class);
    target.llBusiness = Utils.findRequiredViewAsType(source, R.id.ll_business, "field 'llBusiness'", LinearLayout.class);
    target.llPerson = Utils.findRequiredViewAsType(source, R.id.ll_person, "field 'llPerson'", LinearLayout.class);
    target.mOptionRv = Utils.findRequiredViewAsType(source, R.id.option_list_rv, "field 'mOptionRv'", RecyclerView.class);
    // The requested class is checked against the found view: if fg_user_center_srl became a plain
    // layout in XML, binding would fail here rather than on first use.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fg_user_center_srl, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mMerchantCiv = Utils.findRequiredViewAsType(source, R.id.merchant_icon_civ, "field 'mMerchantCiv'", CircleImageView.class);
    // Like listSm, this view is also wired for clicks further down as viewLlChange.
    target.llChange = Utils.findRequiredViewAsType(source, R.id.ll_change, "field 'llChange'", LinearLayout.class);
    target.mStoreListRv = Utils.findRequiredViewAsType(source, R.id.store_list_rv, "field 'mStoreListRv'", RecyclerView.class);
    target.mineImg = Utils.findRequiredViewAsType(source, R.id.mine_img, "field 'mineImg'", CircleImageView.class);
    target.mineName = Utils.findRequiredViewAsType(source, R.id.mine_name, "field 'mineName'", TextView.class);
    target.mineNumber = Utils.findRequiredViewAsType(source, R.id.mine_number, "field 'mineNumber'", TextView.class);
    // This SuperTextView also receives the debounced click set on settle_in_supertv below; a View
    // holds one OnClickListener, so a later setOnClickListener call by the fragment on
    // mSettleInStv would replace the forwarding to onClicked.
    target.mSettleInStv = Utils.findRequiredViewAsType(source, R.id.settle_in_supertv, "field 'mSettleInStv'", SuperTextView.class);
    target.userWorksNumberTv = Utils.findRequiredViewAsType(source, R.id.works_num_tv, "field 'userWorksNumberTv'", TextView.class);
    target.userLikeNumberTv = Utils.findRequiredViewAsType(source, R.id.user_like_num_tv, "field 'userLikeNumberTv'", TextView.class);
    target.merchantLiaoyuanNumberTv = Utils.findRequiredViewAsType(source, R.id.merchant_liaoyuan_number, "field 'merchantLiaoyuanNumberTv'", TextView.class);
    // Also wired for clicks as viewMerchantSettleinLayout.
    target.merchantSettleinLayout = Utils.findRequiredViewAsType(source, R.id.merchant_settlein_layout, "field 'merchantSettleinLayout'", LinearLayout.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'storeName'", TextView.class);
    // Click wiring starts only after all field lookups have succeeded; the quoted text names the
    // handler in the error raised when this id is missing.
    view = Utils.findRequiredView(source, R.id.liner_user_info, "method 'onClicked'");
    viewLinerUserInfo = view;
    // Butter Knife's debouncer drops any debounced click, on this or another view, that arrives
    // before its re-enable post runs on the main thread, so a quick double tap reaches onClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener calls the captured constructor parameter, not this.target, so clearing
        // this.target alone would not stop clicks from reaching the fragment.
        target.onClicked(p0);
      }
    });
    // This and the next four ids (to_be_received, obligations_order, to_be_evaluated,
    // to_be_refund_after_sales) all forward to the same onClicked; only the view passed as p0
    // tells them apart.
    view = Utils.findRequiredView(source, R.id.all_order_stv, "method 'onClicked'");
    viewAllOrderStv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_be_received_tv, "method 'onClicked'");
    viewToBeReceivedTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.obligations_order_tv, "method 'onClicked'");
    viewObligationsOrderTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_be_evaluated_tv, "method 'onClicked'");
    viewToBeEvaluatedTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_be_refund_after_sales_tv, "method 'onClicked'");
    viewToBeRefundAfterSalesTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // Second lookup of list_sm; it returns the view already stored in target.listSm, which is now
    // also kept here to own its listener.
    view = Utils.findRequiredView(source, R.id.list_sm, "method 'onClicked'");
    viewListSm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // img_merchant_scan and img_merchant_change get clicks but no fragment field, so the fragment
    // can react to them but has no bound field through which to change them.
    view = Utils.findRequiredView(source, R.id.img_merchant_scan, "method 'onClicked'");
    viewImgMerchantScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // Second lookup of ll_change, returning the same view as target.llChange.
    view = Utils.findRequiredView(source, R.id.ll_change, "method 'onClicked'");
    viewLlChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_merchant_change, "method 'onClicked'");
    viewImgMerchantChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // Every listener in this block is a separate anonymous instance with identical behaviour;
    // adding another click means adding a field, a block like this one, and a matching pair in
    // unbind.
    view = Utils.findRequiredView(source, R.id.liaoyuan_setting_tv, "method 'onClicked'");
    viewLiaoyuanSettingTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_setting_stv, "method 'onClicked'");
    viewUserSettingStv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_wallet_layout, "method 'onClicked'");
    viewUserWalletLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // The same SuperTextView as mSettleInStv; from here on its click goes to onClicked.
    view = Utils.findRequiredView(source, R.id.settle_in_supertv, "method 'onClicked'");
    viewSettleInSupertv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // Same view as target.merchantSettleinLayout.
    view = Utils.findRequiredView(source, R.id.merchant_settlein_layout, "method 'onClicked'");
    viewMerchantSettleinLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_shopping_list, "method 'onClicked'");
    viewGoodsShoppingList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_video_layout, "method 'onClicked'");
    viewSendVideoLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_videos_layout, "method 'onClicked'");
    viewUserVideosLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.merchant_videos_layout, "method 'onClicked'");
    viewMerchantVideosLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // The two certificate ids are distinct views with separate listeners, although both end in the
    // same handler.
    view = Utils.findRequiredView(source, R.id.business_qualification_certificate_layout, "method 'onClicked'");
    viewBusinessQualificationCertificateLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.business_qualification_certificate_list_layout, "method 'onClicked'");
    viewBusinessQualificationCertificateListLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.life_cycle_layout, "method 'onClicked'");
    viewLifeCycleLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // goto_open_store, new_add_store_tv and user_store_entry_layout are bound only for clicks;
    // none of them has a field on the fragment.
    view = Utils.findRequiredView(source, R.id.goto_open_store, "method 'onClicked'");
    viewGotoOpenStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_add_store_tv, "method 'onClicked'");
    viewNewAddStoreTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_store_entry_layout, "method 'onClicked'");
    viewUserStoreEntryLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_about_us, "method 'onClicked'");
    viewLineAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_to_share_stv, "method 'onClicked'");
    viewInviteToShareStv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_family_supertv, "method 'onClicked'");
    viewInviteFamilySupertv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // Last lookup; if any of the 29 click ids is missing, the constructor throws with the
    // listeners set so far still attached.
    view = Utils.findRequiredView(source, R.id.about_us_supertv, "method 'onClicked'");
    viewAboutUsSupertv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  /**
   * Undoes the constructor in two passes: fragment fields first, then the listener on each stored
   * click view.
   */
  @Override
  public void unbind() {
    UserCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the other steps means a repeated call fails at the guard, so the
    // view fields below are handled only once.
    this.target = null;

    // After these assignments any fragment code that still reads a bound view gets a
    // NullPointerException, so the fragment must stop touching views once unbind has run.
    target.listSm = null;
    target.llName = null;
    target.llUser = null;
    target.llMerchantClient = null;
    target.llBusiness = null;
    target.llPerson = null;
    target.mOptionRv = null;
    target.mSmartRefreshLayout = null;
    target.mMerchantCiv = null;
    target.llChange = null;
    target.mStoreListRv = null;
    target.mineImg = null;
    target.mineName = null;
    target.mineNumber = null;
    target.mSettleInStv = null;
    target.userWorksNumberTv = null;
    target.userLikeNumberTv = null;
    target.merchantLiaoyuanNumberTv = null;
    target.merchantSettleinLayout = null;
    target.storeName = null;

    // Removing each listener drops the views' references to the anonymous listeners, which hold
    // the fragment, and stops late clicks from calling onClicked on a fragment whose fields are
    // already null.
    viewLinerUserInfo.setOnClickListener(null);
    viewLinerUserInfo = null;
    viewAllOrderStv.setOnClickListener(null);
    viewAllOrderStv = null;
    viewToBeReceivedTv.setOnClickListener(null);
    viewToBeReceivedTv = null;
    viewObligationsOrderTv.setOnClickListener(null);
    viewObligationsOrderTv = null;
    viewToBeEvaluatedTv.setOnClickListener(null);
    viewToBeEvaluatedTv = null;
    viewToBeRefundAfterSalesTv.setOnClickListener(null);
    viewToBeRefundAfterSalesTv = null;
    // target.listSm is already null at this point, but viewListSm still points at the same view,
    // so its listener can be cleared here.
    viewListSm.setOnClickListener(null);
    viewListSm = null;
    viewImgMerchantScan.setOnClickListener(null);
    viewImgMerchantScan = null;
    viewLlChange.setOnClickListener(null);
    viewLlChange = null;
    viewImgMerchantChange.setOnClickListener(null);
    viewImgMerchantChange = null;
    viewLiaoyuanSettingTv.setOnClickListener(null);
    viewLiaoyuanSettingTv = null;
    viewUserSettingStv.setOnClickListener(null);
    viewUserSettingStv = null;
    viewUserWalletLayout.setOnClickListener(null);
    viewUserWalletLayout = null;
    viewSettleInSupertv.setOnClickListener(null);
    viewSettleInSupertv = null;
    viewMerchantSettleinLayout.setOnClickListener(null);
    viewMerchantSettleinLayout = null;
    viewGoodsShoppingList.setOnClickListener(null);
    viewGoodsShoppingList = null;
    viewSendVideoLayout.setOnClickListener(null);
    viewSendVideoLayout = null;
    viewUserVideosLayout.setOnClickListener(null);
    viewUserVideosLayout = null;
    viewMerchantVideosLayout.setOnClickListener(null);
    viewMerchantVideosLayout = null;
    viewBusinessQualificationCertificateLayout.setOnClickListener(null);
    viewBusinessQualificationCertificateLayout = null;
    viewBusinessQualificationCertificateListLayout.setOnClickListener(null);
    viewBusinessQualificationCertificateListLayout = null;
    viewLifeCycleLayout.setOnClickListener(null);
    viewLifeCycleLayout = null;
    viewGotoOpenStore.setOnClickListener(null);
    viewGotoOpenStore = null;
    viewNewAddStoreTv.setOnClickListener(null);
    viewNewAddStoreTv = null;
    viewUserStoreEntryLayout.setOnClickListener(null);
    viewUserStoreEntryLayout = null;
    viewLineAboutUs.setOnClickListener(null);
    viewLineAboutUs = null;
    viewInviteToShareStv.setOnClickListener(null);
    viewInviteToShareStv = null;
    viewInviteFamilySupertv.setOnClickListener(null);
    viewInviteFamilySupertv = null;
    // Every view field is non-null here once the constructor has completed; a click added to the
    // constructor without its pair in this list keeps its listener after unbind.
    viewAboutUsSupertv.setOnClickListener(null);
    viewAboutUsSupertv = null;
  }
}
