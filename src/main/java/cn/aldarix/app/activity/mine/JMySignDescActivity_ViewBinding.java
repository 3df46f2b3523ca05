/*
 * Binds the views of a JMySignDescActivity layout to the activity's fields and sends clicks on
 * five of them to the activity's onViewClicked, then undoes all of it in unbind. The constructor
 * looks up each view by id under the source view and casts it to the field's type. Clickable views
 * are also kept in private fields so unbind can detach their listeners later. unbind may run only
 * once; a second call throws because target has already been cleared.
 */
package cn.aldarix.app.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.vondear.rxui.view.RxTitle;

public class JMySignDescActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private JMySignDescActivity target;

  /**
   * Views that got click listeners, kept apart from the activity's fields so unbind can still
   * clear their listeners after those fields are nulled.
   */
  private View viewTvCall;
  private View viewBtnLeft;
  private View viewBtnRight;
  private View viewTvReport;
  private View viewTvShow;

  @UiThread
  public JMySignDescActivity_ViewBinding(JMySignDescActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JMySignDescActivity_ViewBinding(final JMySignDescActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing under source or the view is not of
    // the given class; the quoted text names the field in that error.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tDays = Utils.findRequiredViewAsType(source, R.id.t_days, "field 'tDays'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    // For a clickable view, the view is found once, cast into the field, stored for unbind, then
    // given a listener that passes the tapped view to onViewClicked, which tells the buttons apart
    // by id.
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onViewClicked'");
    target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
    viewTvCall = view;
    // DebouncingClickListener ignores a tap that follows too closely on a previous one, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", Button.class);
    viewBtnLeft = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = Utils.castView(view, R.id.btn_right, "field 'btnRight'", Button.class);
    viewBtnRight = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
    // Bound as a plain View, so no cast or type check is applied.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_report, "field 'tvReport' and method 'onViewClicked'");
    target.tvReport = Utils.castView(view, R.id.tv_report, "field 'tvReport'", TextView.class);
    viewTvReport = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_show, "field 'tvShow' and method 'onViewClicked'");
    target.tvShow = Utils.castView(view, R.id.tv_show, "field 'tvShow'", TextView.class);
    viewTvShow = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JMySignDescActivity target = this.target;
    // Guards against a second unbind: target is null only after a previous call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer holds the activity.
    this.target = null;

    // Drops the activity's references to its views so they can be collected along with the layout.
    target.rxTitle = null;
    target.tvTime = null;
    target.tDays = null;
    target.llTop = null;
    target.tvStatus = null;
    target.iv = null;
    target.tvName = null;
    target.tvInfo = null;
    target.tvArea = null;
    target.tvCall = null;
    target.btnLeft = null;
    target.btnRight = null;
    target.recyclerView = null;
    target.view = null;
    target.llBottom = null;
    target.tvReport = null;
    target.tvShow = null;

    // The anonymous listeners capture the activity, so they are removed from the saved views to
    // stop the views keeping the activity alive.
    viewTvCall.setOnClickListener(null);
    viewTvCall = null;
    viewBtnLeft.setOnClickListener(null);
    viewBtnLeft = null;
    viewBtnRight.setOnClickListener(null);
    viewBtnRight = null;
    viewTvReport.setOnClickListener(null);
    viewTvReport = null;
    viewTvShow.setOnClickListener(null);
    viewTvShow = null;
  }
}
