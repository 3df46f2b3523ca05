/*
 * Connects JDoctorChangeInfoActivity's Butter Knife fields to views in its layout and sends clicks
 * on five of them to onViewClicked. The constructor looks up each view by id and casts it to the
 * field's type. For the clickable views it keeps a reference and installs a
 * DebouncingClickListener, which drops rapid repeat taps. unbind undoes this by nulling the
 * activity's fields, removing the listeners and dropping the kept views, and it may run only once.
 */
package cn.aldarix.app.activity.lq;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.vondear.rxui.view.RxTitle;

public class JDoctorChangeInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind. unbind uses null here to detect a second call.
   */
  private JDoctorChangeInfoActivity target;

  /**
   * The five clickable views are held separately so unbind can still remove their listeners after
   * the activity's fields have been cleared.
   */
  private View tvTitleView;
  private View tvAreaView;
  private View tvAddresView;
  private View tvSimpleView;
  private View tvHonorView;

  @UiThread
  public JDoctorChangeInfoActivity_ViewBinding(JDoctorChangeInfoActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JDoctorChangeInfoActivity_ViewBinding(final JDoctorChangeInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup: a missing id or a wrong view type fails here, and the quoted field name
    // appears in the error.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxTitle, "field 'rxTitle'", RxTitle.class);
    target.ivTip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'ivTip'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    // The view is first found as a plain View so the same reference can serve both the field cast
    // and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    // The listener passes the clicked view on, and onViewClicked then switches on its id.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    tvAreaView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addres, "field 'tvAddres' and method 'onViewClicked'");
    target.tvAddres = Utils.castView(view, R.id.tv_addres, "field 'tvAddres'", TextView.class);
    tvAddresView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_simple, "field 'tvSimple' and method 'onViewClicked'");
    target.tvSimple = Utils.castView(view, R.id.tv_simple, "field 'tvSimple'", TextView.class);
    tvSimpleView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_honor, "field 'tvHonor' and method 'onViewClicked'");
    target.tvHonor = Utils.castView(view, R.id.tv_honor, "field 'tvHonor'", TextView.class);
    tvHonorView = view;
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
    JDoctorChangeInfoActivity target = this.target;
    // A second call throws instead of repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.ivTip = null;
    target.ivHead = null;
    target.rlHead = null;
    target.tvName = null;
    target.tvAccount = null;
    target.tvTitle = null;
    target.tvArea = null;
    target.tvAddres = null;
    target.tvSimple = null;
    target.tvHonor = null;

    // Removing each listener stops a late click from reaching an activity whose fields are already
    // null.
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    tvAddresView.setOnClickListener(null);
    tvAddresView = null;
    tvSimpleView.setOnClickListener(null);
    tvSimpleView = null;
    tvHonorView.setOnClickListener(null);
    tvHonorView = null;
  }
}
