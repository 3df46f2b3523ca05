/*
 * Connects the shop-management screen's header views to the activity's fields and sends taps on
 * its four menu rows to onClicked. The action bar, logo image and name text are looked up by id
 * and stored; the rows are only kept in this class so their listeners can be removed. unbind runs
 * once, clearing the fields and detaching all four listeners.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

import com.makeramen.roundedimageview.RoundedImageView;

public class UserStoreManagementActivity_ViewBinding implements Unbinder {
  private UserStoreManagementActivity target;

  /**
   * Each row field exists only so unbind can reach its listener.
   */
  private View view7f09056b;

  private View view7f090440;

  private View view7f090576;

  private View view7f090561;

  public UserStoreManagementActivity_ViewBinding(UserStoreManagementActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UserStoreManagementActivity_ViewBinding(final UserStoreManagementActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
    target.mStoreRiv = Utils.findRequiredViewAsType(source, R.id.store_icon, "field 'mStoreRiv'", RoundedImageView.class);
    target.mStoreNameTv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'mStoreNameTv'", TextView.class);
    // All four listeners call the same onClicked, which picks an action by the tapped view's id.
    view = Utils.findRequiredView(source, R.id.store_information_stv, "method 'onClicked'");
    view7f09056b = view;
    // ButterKnife's debouncing listener suppresses quick repeat taps on the row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qertification_qualification_stv, "method 'onClicked'");
    view7f090440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_photos_stv, "method 'onClicked'");
    view7f090576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_business_stv, "method 'onClicked'");
    view7f090561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserStoreManagementActivity target = this.target;
    // Calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mStoreRiv = null;
    target.mStoreNameTv = null;

    // Listeners are removed so the rows stop calling into the activity after unbinding.
    view7f09056b.setOnClickListener(null);
    view7f09056b = null;
    view7f090440.setOnClickListener(null);
    view7f090440 = null;
    view7f090576.setOnClickListener(null);
    view7f090576 = null;
    view7f090561.setOnClickListener(null);
    view7f090561 = null;
  }
}
