/*
 * Connects JPersionInfoActivity's fields to the views in its layout and sends clicks on the avatar
 * row and the health card row to onViewClicked, which tells them apart by view id. Both clickable
 * views are also kept here so unbind can remove their listeners after clearing the activity's
 * fields. unbind throws if it is called twice.
 */
package cn.aldarix.app.activity.mine;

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

public class JPersionInfoActivity_ViewBinding implements Unbinder {
  private JPersionInfoActivity target;

  private View viewRlHead;
  private View viewRlHealthCard;

  @UiThread
  public JPersionInfoActivity_ViewBinding(JPersionInfoActivity target) {
    // Searches from the window's decor view, so the layout must be inflated before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JPersionInfoActivity_ViewBinding(final JPersionInfoActivity target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    // The avatar row is both a bound field and a click source; this listener is debounced, and
    // onViewClicked adds its own isReClick check on top.
    view = Utils.findRequiredView(source, R.id.rl_head, "field 'rlHead' and method 'onViewClicked'");
    target.rlHead = Utils.castView(view, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    viewRlHead = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLy = Utils.findRequiredViewAsType(source, R.id.tv_ly, "field 'tvLy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_health_card, "field 'rlHealthCard' and method 'onViewClicked'");
    target.rlHealthCard = Utils.castView(view, R.id.rl_health_card, "field 'rlHealthCard'", RelativeLayout.class);
    viewRlHealthCard = view;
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
    JPersionInfoActivity target = this.target;
    // target is null only after an earlier unbind, so this rejects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.ivHead = null;
    target.rlHead = null;
    target.tvName = null;
    target.tvLy = null;
    target.rlHealthCard = null;

    // Removing the listeners releases the activity they capture.
    viewRlHead.setOnClickListener(null);
    viewRlHead = null;
    viewRlHealthCard.setOnClickListener(null);
    viewRlHealthCard = null;
  }
}
