/*
 * Attaches the views of the doctor screen's layout to fields of a JImDoctorActivity and sends
 * clicks on eight of them to its one onViewClicked method, then undoes both in unbind. The
 * constructor looks up each required view by id, checks its type and stores it on the target. The
 * clickable views are also kept in private fields here, so their listeners can be cleared later.
 * unbind may run at most once; after it, neither the activity's fields nor this object refer to
 * any view.
 */
package cn.aldarix.app.activity.lq;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.vondear.rxui.view.RxTitle;
import com.zhy.view.flowlayout.TagFlowLayout;

public class JImDoctorActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, and that is how a second unbind
   * call is detected.
   */
  private JImDoctorActivity target;

  /**
   * Clickable views kept only so unbind can detach their listeners. There is one for each view
   * wired to onViewClicked, from headView through gServerOrderView.
   */
  private View headView;

  private View helpView;

  private View myServerView;

  private View gServerView;

  private View signingView;

  private View teamView;

  private View funView;

  private View gServerOrderView;

  /**
   * Binds against the activity's window decor view, so the activity's content view must already be
   * set or the required lookups fail.
   */
  @UiThread
  public JImDoctorActivity_ViewBinding(JImDoctorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView call throws if the id is absent from source, and castView throws if the
   * found view is not the expected class. The quoted field description is used in that message, so
   * the lookup order only decides which missing id is reported first.
   */
  @UiThread
  public JImDoctorActivity_ViewBinding(final JImDoctorActivity target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxTitle, "field 'rxTitle'", RxTitle.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvNameJob = Utils.findRequiredViewAsType(source, R.id.tv_name_job, "field 'tvNameJob'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tagFlowLayout, "field 'tagFlowLayout'", TagFlowLayout.class);
    // Clickable views are fetched untyped first, so the same instance can be cast into the field
    // and also kept in headView for later listener removal.
    view = Utils.findRequiredView(source, R.id.llHead, "field 'llHead' and method 'onViewClicked'");
    target.llHead = Utils.castView(view, R.id.llHead, "field 'llHead'", LinearLayout.class);
    headView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a fast double tap calls onViewClicked once. p0 is the clicked view, which lets the activity
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHelpCount = Utils.findRequiredViewAsType(source, R.id.tv_help_count, "field 'tvHelpCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llHelp, "field 'llHelp' and method 'onViewClicked'");
    target.llHelp = Utils.castView(view, R.id.llHelp, "field 'llHelp'", LinearLayout.class);
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvServerCount = Utils.findRequiredViewAsType(source, R.id.tv_server_count, "field 'tvServerCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llMyServer, "field 'llMyServer' and method 'onViewClicked'");
    target.llMyServer = Utils.castView(view, R.id.llMyServer, "field 'llMyServer'", LinearLayout.class);
    myServerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGCount = Utils.findRequiredViewAsType(source, R.id.tv_g_count, "field 'tvGCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llGServer, "field 'llGServer' and method 'onViewClicked'");
    target.llGServer = Utils.castView(view, R.id.llGServer, "field 'llGServer'", LinearLayout.class);
    gServerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here the clickable views are TextViews rather than LinearLayouts, but they share the
    // same onViewClicked handler as the rows above.
    view = Utils.findRequiredView(source, R.id.tvSigning, "field 'tvSigning' and method 'onViewClicked'");
    target.tvSigning = Utils.castView(view, R.id.tvSigning, "field 'tvSigning'", TextView.class);
    signingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTeam, "field 'tvTeam' and method 'onViewClicked'");
    target.tvTeam = Utils.castView(view, R.id.tvTeam, "field 'tvTeam'", TextView.class);
    teamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFun, "field 'tvFun' and method 'onViewClicked'");
    target.tvFun = Utils.castView(view, R.id.tvFun, "field 'tvFun'", TextView.class);
    funView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGServerOrder, "field 'tvGServerOrder' and method 'onViewClicked'");
    target.tvGServerOrder = Utils.castView(view, R.id.tvGServerOrder, "field 'tvGServerOrder'", TextView.class);
    gServerOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JImDoctorActivity target = this.target;
    // A second unbind throws instead of silently succeeding, because target was cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be released even if the activity object
    // stays reachable. Any activity code that touches them afterwards sees null.
    target.rxTitle = null;
    target.iv = null;
    target.tvNameJob = null;
    target.tvInfo = null;
    target.tagFlowLayout = null;
    target.llHead = null;
    target.tvHelpCount = null;
    target.llHelp = null;
    target.tvServerCount = null;
    target.llMyServer = null;
    target.tvGCount = null;
    target.llGServer = null;
    target.tvSigning = null;
    target.tvTeam = null;
    target.tvFun = null;
    target.tvGServerOrder = null;

    // Each anonymous listener holds the activity through target, so leaving listeners attached
    // would keep the activity reachable from the views.
    headView.setOnClickListener(null);
    headView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    myServerView.setOnClickListener(null);
    myServerView = null;
    gServerView.setOnClickListener(null);
    gServerView = null;
    signingView.setOnClickListener(null);
    signingView = null;
    teamView.setOnClickListener(null);
    teamView = null;
    funView.setOnClickListener(null);
    funView = null;
    gServerOrderView.setOnClickListener(null);
    gServerOrderView = null;
  }
}
