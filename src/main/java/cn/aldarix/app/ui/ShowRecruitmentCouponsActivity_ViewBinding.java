/*
 * Binds the six view fields of ShowRecruitmentCouponsActivity and routes clicks on the previous
 * and next buttons to its onClicked method. The two button views are kept in fields so that unbind
 * can detach their listeners as well as null the activity's fields.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

import com.youth.banner.Banner;

public class ShowRecruitmentCouponsActivity_ViewBinding implements Unbinder {
  private ShowRecruitmentCouponsActivity target;

  private View previousView;

  private View nextCouponsView;

  public ShowRecruitmentCouponsActivity_ViewBinding(ShowRecruitmentCouponsActivity target) {
    // Searches from the decor view, which requires the activity's content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ShowRecruitmentCouponsActivity_ViewBinding(final ShowRecruitmentCouponsActivity target,
      View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.coupons_banner_view, "field 'mBannerView'", Banner.class);
    target.mCurrentCouponsTv = Utils.findRequiredViewAsType(source, R.id.current_coupons_tv, "field 'mCurrentCouponsTv'", TextView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mToBeUsedTv = Utils.findRequiredViewAsType(source, R.id.to_be_used_tv, "field 'mToBeUsedTv'", TextView.class);
    target.mUsedCountTv = Utils.findRequiredViewAsType(source, R.id.used_count_tv, "field 'mUsedCountTv'", TextView.class);
    // The previous and next buttons share one handler, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.previous, "method 'onClicked'");
    previousView = view;
    // DebouncingOnClickListener drops clicks that arrive before its pending reset runs on the main
    // thread, so a quick double tap reaches onClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_coupons, "method 'onClicked'");
    nextCouponsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShowRecruitmentCouponsActivity target = this.target;
    // Throws on a second call because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mBannerView = null;
    target.mCurrentCouponsTv = null;
    target.mTitleTv = null;
    target.mToBeUsedTv = null;
    target.mUsedCountTv = null;

    // Clearing the listeners stops the buttons from holding the anonymous listeners, and through
    // them the activity, after unbind.
    previousView.setOnClickListener(null);
    previousView = null;
    nextCouponsView.setOnClickListener(null);
    nextCouponsView = null;
  }
}
