/*
 * Binds JAddressAddActivity's ten view fields, among them the name, phone and address inputs, the
 * home and company check boxes and the commit button. It routes clicks on four of those views to
 * onViewClicked. The add-address row, both check boxes and the commit button each get their own
 * debouncing listener, and all of them call the same method with the clicked view. Every lookup
 * throws when its id is absent from the layout, and unbind may run once, clearing fields first and
 * listeners second.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.LyStatusBar;

import com.vondear.rxui.view.RxTitle;

/**
 * Binds the annotated views and clicks of the screen; unbind may run only once.
 */
public class JAddressAddActivity_ViewBinding implements Unbinder {
  private JAddressAddActivity target;

  /**
   * Four listener holders, one per clicked view; each is the same object as the matching target
   * field but survives the field nulling in unbind.
   */
  private View viewLlAddAddr;

  private View viewCheckHome;

  private View viewCheckCompany;

  private View viewBtnCommit;

  public JAddressAddActivity_ViewBinding(JAddressAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JAddressAddActivity_ViewBinding(final JAddressAddActivity target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.ll_add_addr = Utils.findRequiredViewAsType(source, R.id.ll_add_addr, "field 'll_add_addr'", LinearLayout.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.checkHome = Utils.findRequiredViewAsType(source, R.id.check_home, "field 'checkHome'", CheckBox.class);
    target.checkCompany = Utils.findRequiredViewAsType(source, R.id.check_company, "field 'checkCompany'", CheckBox.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    target.actionBarStatusBar = Utils.findRequiredViewAsType(source, R.id.action_bar_status_bar, "field 'actionBarStatusBar'", LyStatusBar.class);
    // Looked up again by id rather than reusing target.ll_add_addr; the result is the same view,
    // and the description string now names the method for a missing-view error.
    view = Utils.findRequiredView(source, R.id.ll_add_addr, "method 'onViewClicked'");
    viewLlAddAddr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // CompoundButton toggles itself before calling its click listener, so onViewClicked sees the
    // new checked state; a debounced click still toggles the box but skips the call.
    view = Utils.findRequiredView(source, R.id.check_home, "method 'onViewClicked'");
    viewCheckHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_company, "method 'onViewClicked'");
    viewCheckCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    viewBtnCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JAddressAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target first means a second unbind hits the throw above.
    this.target = null;

    target.rxTitle = null;
    target.etName = null;
    target.etPhone = null;
    target.tvArea = null;
    target.ll_add_addr = null;
    target.etAddress = null;
    target.checkHome = null;
    target.checkCompany = null;
    target.btnCommit = null;
    target.actionBarStatusBar = null;

    // Listeners are removed through the held views, which stay set after the target's fields have
    // been nulled.
    viewLlAddAddr.setOnClickListener(null);
    viewLlAddAddr = null;
    viewCheckHome.setOnClickListener(null);
    viewCheckHome = null;
    viewCheckCompany.setOnClickListener(null);
    viewCheckCompany = null;
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
  }
}
