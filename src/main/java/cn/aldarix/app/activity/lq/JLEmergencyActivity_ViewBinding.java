/*
 * Attaches the emergency screen's views to fields of a JLEmergencyActivity. Clicks on the call
 * button, the two help rows and the contact row all go to its onViewClicked, through the same
 * lookup-and-cast steps. unbind reverses this once: it nulls the activity's fields and removes
 * each listener, and a second call throws.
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

public class JLEmergencyActivity_ViewBinding implements Unbinder {
  private JLEmergencyActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners. There is one for each view
   * wired to onViewClicked.
   */
  private View callView;

  private View helpMineView;

  private View helpReceiveView;

  private View eContactView;

  /**
   * Uses the decor view as the search root, so setContentView must already have run.
   */
  @UiThread
  public JLEmergencyActivity_ViewBinding(JLEmergencyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JLEmergencyActivity_ViewBinding(final JLEmergencyActivity target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxTitle, "field 'rxTitle'", RxTitle.class);
    // findRequiredView throws when the id is absent, and castView throws when the view is not an
    // ImageView. The quoted text names the field in that message.
    view = Utils.findRequiredView(source, R.id.call_liner, "field 'callLiner' and method 'onViewClicked'");
    target.callLiner = Utils.castView(view, R.id.call_liner, "field 'callLiner'", ImageView.class);
    callView = view;
    // Debouncing drops a click that arrives while an earlier one is still pending, so a double tap
    // on the call button starts recording once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hMyHelp = Utils.findRequiredViewAsType(source, R.id.h_my_help, "field 'hMyHelp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.help_mine, "field 'helpMine' and method 'onViewClicked'");
    target.helpMine = Utils.castView(view, R.id.help_mine, "field 'helpMine'", LinearLayout.class);
    helpMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hMyReceive = Utils.findRequiredViewAsType(source, R.id.h_my_receive, "field 'hMyReceive'", TextView.class);
    view = Utils.findRequiredView(source, R.id.help_receive, "field 'helpReceive' and method 'onViewClicked'");
    target.helpReceive = Utils.castView(view, R.id.help_receive, "field 'helpReceive'", LinearLayout.class);
    helpReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // itemTitle is bound for display only and gets no listener.
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.e_contact_line, "field 'eContactLine' and method 'onViewClicked'");
    target.eContactLine = Utils.castView(view, R.id.e_contact_line, "field 'eContactLine'", LinearLayout.class);
    eContactView = view;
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
    JLEmergencyActivity target = this.target;
    // target also serves as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.callLiner = null;
    target.hMyHelp = null;
    target.helpMine = null;
    target.hMyReceive = null;
    target.helpReceive = null;
    target.itemTitle = null;
    target.eContactLine = null;

    // Each anonymous listener holds the activity, so removing them breaks the reference from each
    // view back to it.
    callView.setOnClickListener(null);
    callView = null;
    helpMineView.setOnClickListener(null);
    helpMineView = null;
    helpReceiveView.setOnClickListener(null);
    helpReceiveView = null;
    eContactView.setOnClickListener(null);
    eContactView = null;
  }
}
