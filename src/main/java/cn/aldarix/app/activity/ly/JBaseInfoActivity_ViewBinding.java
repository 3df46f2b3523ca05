/*
 * Binds the views of the activity's layout to its fields and sends clicks on four rows (ethnic
 * group, blood type, address, marriage) to its single onViewClicked method. Each lookup fails with
 * an exception if the view is missing or has the wrong type. The binder keeps the clickable row
 * views so that unbind can detach their listeners, and unbind may be called only once.
 */
package cn.aldarix.app.activity.ly;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.vondear.rxui.view.RxTitle;

public class JBaseInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind call is detected.
   */
  private JBaseInfoActivity target;

  /**
   * Clickable row views kept only so unbind can remove their listeners, because each listener
   * holds a reference to the target activity.
   */
  private View ethnicView;

  private View bloodTypeView;

  private View addressView;

  private View marriageView;

  /**
   * Binds against the window's decor view, so every id is searched in the activity's whole view
   * tree.
   */
  @UiThread
  public JBaseInfoActivity_ViewBinding(JBaseInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JBaseInfoActivity_ViewBinding(final JBaseInfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable row: it is found as a plain View first, cast to its field type,
    // then given the click listener.
    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvBrith = Utils.findRequiredViewAsType(source, R.id.tv_brith, "field 'tvBrith'", TextView.class);
    target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
    target.tvEthnic = Utils.findRequiredViewAsType(source, R.id.tv_ethnic, "field 'tvEthnic'", TextView.class);
    // The description string names both the field and the handler so that a missing view produces
    // an error saying what needed it.
    view = Utils.findRequiredView(source, R.id.ll_ethnic, "field 'llEthnic' and method 'onViewClicked'");
    target.llEthnic = Utils.castView(view, R.id.ll_ethnic, "field 'llEthnic'", LinearLayout.class);
    ethnicView = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap does not run
    // onViewClicked twice; the handler tells the rows apart by the view passed in.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBloodType = Utils.findRequiredViewAsType(source, R.id.tv_blood_type, "field 'tvBloodType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_blood_type, "field 'llBloodType' and method 'onViewClicked'");
    target.llBloodType = Utils.castView(view, R.id.ll_blood_type, "field 'llBloodType'", LinearLayout.class);
    bloodTypeView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    addressView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMarriage = Utils.findRequiredViewAsType(source, R.id.tv_marriage, "field 'tvMarriage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_marriage, "field 'llMarriage' and method 'onViewClicked'");
    target.llMarriage = Utils.castView(view, R.id.ll_marriage, "field 'llMarriage'", LinearLayout.class);
    marriageView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears every bound field and then detaches the four row listeners, so the views no longer keep
   * the activity reachable.
   */
  @Override
  @CallSuper
  public void unbind() {
    JBaseInfoActivity target = this.target;
    // A second call finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvBrith = null;
    target.tvIdcard = null;
    target.tvEthnic = null;
    target.llEthnic = null;
    target.tvBloodType = null;
    target.llBloodType = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.tvMarriage = null;
    target.llMarriage = null;

    // The listeners are removed only after the fields are cleared, and each kept row view is
    // nulled straight after its listener is removed.
    ethnicView.setOnClickListener(null);
    ethnicView = null;
    bloodTypeView.setOnClickListener(null);
    bloodTypeView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    marriageView.setOnClickListener(null);
    marriageView = null;
  }
}
