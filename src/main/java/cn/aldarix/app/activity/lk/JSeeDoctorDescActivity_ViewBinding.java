/*
 * Connects a detail screen's layout to its activity. The constructor looks up each view by id from
 * a root view and stores it in the activity's fields. Five of those views also get a click
 * listener that forwards to the activity's single onViewClicked handler. Those five views are kept
 * in this object's own fields so that unbind can detach their listeners. Binding happens once, at
 * construction; unbind then clears every assigned field and listener and may be called only once.
 */
package cn.aldarix.app.activity.lk;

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

import com.vondear.rxui.view.RxTitle;
import com.zhy.view.flowlayout.TagFlowLayout;

public class JSeeDoctorDescActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private JSeeDoctorDescActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners; the four fields below
   * serve the same purpose.
   */
  private View tvShowView;

  private View btnGetView;

  private View tvCallView;

  private View llView;

  private View tvUserCallView;

  @UiThread
  public JSeeDoctorDescActivity_ViewBinding(JSeeDoctorDescActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JSeeDoctorDescActivity_ViewBinding(final JSeeDoctorDescActivity target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxTitle, "field 'rxTitle'", RxTitle.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tabFlowLayout = Utils.findRequiredViewAsType(source, R.id.tabFlowLayout, "field 'tabFlowLayout'", TagFlowLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tvNeed = Utils.findRequiredViewAsType(source, R.id.tv_need, "field 'tvNeed'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tvGettime = Utils.findRequiredViewAsType(source, R.id.tv_gettime, "field 'tvGettime'", TextView.class);
    // For clickable views the raw View is found first and then cast for the field, so the same
    // object is both stored in the activity and registered for clicks.
    view = Utils.findRequiredView(source, R.id.tv_show, "field 'tvShow' and method 'onViewClicked'");
    target.tvShow = Utils.castView(view, R.id.tv_show, "field 'tvShow'", TextView.class);
    tvShowView = view;
    // DebouncingClickListener ignores further clicks until it re-enables itself, so a rapid double
    // tap reaches onViewClicked once; the handler tells the five views apart by the View passed
    // in.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGet, "field 'btnGet' and method 'onViewClicked'");
    target.btnGet = Utils.castView(view, R.id.btnGet, "field 'btnGet'", Button.class);
    btnGetView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onViewClicked'");
    target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
    tvCallView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivDoc = Utils.findRequiredViewAsType(source, R.id.ivDoc, "field 'ivDoc'", ImageView.class);
    target.tvDocName = Utils.findRequiredViewAsType(source, R.id.tv_doc_name, "field 'tvDocName'", TextView.class);
    target.tvDocInfo = Utils.findRequiredViewAsType(source, R.id.tv_doc_info, "field 'tvDocInfo'", TextView.class);
    target.docTabFlowLayout = Utils.findRequiredViewAsType(source, R.id.docTabFlowLayout, "field 'docTabFlowLayout'", TagFlowLayout.class);
    target.tvServerArea = Utils.findRequiredViewAsType(source, R.id.tv_server_area, "field 'tvServerArea'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll, "field 'll' and method 'onViewClicked'");
    target.ll = Utils.castView(view, R.id.ll, "field 'll'", LinearLayout.class);
    llView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBootom = Utils.findRequiredViewAsType(source, R.id.ll_bootom, "field 'llBootom'", LinearLayout.class);
    target.tvReceverTime = Utils.findRequiredViewAsType(source, R.id.tv_receve_time, "field 'tvReceverTime'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_call, "field 'tvUserCall' and method 'onViewClicked'");
    target.tvUserCall = Utils.castView(view, R.id.tv_user_call, "field 'tvUserCall'", TextView.class);
    tvUserCallView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the activity's view references first, then detaches the listeners from the five
   * clickable views; throwing on a null target makes a second call fail instead of passing
   * silently.
   */
  @Override
  @CallSuper
  public void unbind() {
    JSeeDoctorDescActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.iv = null;
    target.tvName = null;
    target.tvTime = null;
    target.tabFlowLayout = null;
    target.tv1 = null;
    target.tvPrice = null;
    target.tv2 = null;
    target.tvNeed = null;
    target.tv3 = null;
    target.tvDes = null;
    target.tv4 = null;
    target.tvGettime = null;
    target.tvShow = null;
    target.btnGet = null;
    target.tvTitle = null;
    target.tvCall = null;
    target.ivDoc = null;
    target.tvDocName = null;
    target.tvDocInfo = null;
    target.docTabFlowLayout = null;
    target.tvServerArea = null;
    target.tvInfo = null;
    target.tvLevel = null;
    target.ll = null;
    target.llBootom = null;
    target.tvReceverTime = null;
    target.tv5 = null;
    target.tvUserCall = null;

    // Each anonymous listener captures the activity, so setting the listener to null breaks that
    // link along with the stored view reference.
    tvShowView.setOnClickListener(null);
    tvShowView = null;
    btnGetView.setOnClickListener(null);
    btnGetView = null;
    tvCallView.setOnClickListener(null);
    tvCallView = null;
    llView.setOnClickListener(null);
    llView = null;
    tvUserCallView.setOnClickListener(null);
    tvUserCallView = null;
  }
}
