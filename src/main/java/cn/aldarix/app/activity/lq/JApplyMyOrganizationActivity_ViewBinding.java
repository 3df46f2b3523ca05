/*
 * Binds the activity's views by id, attaching debouncing click listeners that route taps on the
 * type, address, commit and category views to onViewClicked. unbind releases all of them.
 */
package cn.aldarix.app.activity.lq;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.vondear.rxui.view.RxTitle;

public class JApplyMyOrganizationActivity_ViewBinding implements Unbinder {
  private JApplyMyOrganizationActivity target;

  private View tvTypeView;

  private View tvAddressView;

  private View btnCommitView;

  private View tvCategoryView;

  /**
   * Uses the window's decor view as the root for every id lookup.
   */
  @UiThread
  public JApplyMyOrganizationActivity_ViewBinding(JApplyMyOrganizationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JApplyMyOrganizationActivity_ViewBinding(final JApplyMyOrganizationActivity target,
      View source) {
    this.target = target;

    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    View view;
    // findRequiredView throws when the id is missing, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeView = view;
    // This debouncing listener runs before the activity's own isReClick check, so a tap must pass
    // both guards.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.storerecyclerView = Utils.findRequiredViewAsType(source, R.id.storerecyclerView, "field 'storerecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_category, "field 'tvCategory' and method 'onViewClicked'");
    target.tvCategory = Utils.castView(view, R.id.tv_category, "field 'tvCategory'", TextView.class);
    tvCategoryView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JApplyMyOrganizationActivity target = this.target;
    // A second unbind throws, because target is cleared to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tvType = null;
    target.etName = null;
    target.etPhone = null;
    target.tvAddress = null;
    target.recyclerView = null;
    target.storerecyclerView = null;
    target.btnCommit = null;
    target.tvCategory = null;

    // Listeners are removed so the views stop referencing the activity through these anonymous
    // classes.
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    tvCategoryView.setOnClickListener(null);
    tvCategoryView = null;
  }
}
