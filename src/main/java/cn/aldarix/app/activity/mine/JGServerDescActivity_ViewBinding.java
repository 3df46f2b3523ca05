/*
 * ButterKnife binding for the guarantee detail screen. The constructor looks up every annotated
 * view in the given tree and assigns it to the matching activity field. tvShow, tvCall and btnGet
 * each also get a debounced click listener that calls the same onViewClicked, which tells them
 * apart by view id. Those three views are kept in fields so unbind can detach their listeners
 * after it nulls the activity's references.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.vondear.rxui.view.RxTitle;

public class JGServerDescActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks bindings that have already been released.
   */
  private JGServerDescActivity target;

  /**
   * Kept only so unbind can remove the listener.
   */
  private View tvShowView;

  private View tvCallView;

  private View btnGetView;

  @UiThread
  public JGServerDescActivity_ViewBinding(JGServerDescActivity target) {
    // Convenience form that binds against the whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JGServerDescActivity_ViewBinding(final JGServerDescActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the layout lacks that id, so
    // the layout and these fields must stay in step.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxTitle, "field 'rxTitle'", RxTitle.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvReceverTime = Utils.findRequiredViewAsType(source, R.id.tvReceverTime, "field 'tvReceverTime'", TextView.class);
    // Clickable views are fetched once as plain View, cast for the field and kept for unbind; the
    // description string names both the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.tvShow, "field 'tvShow' and method 'onViewClicked'");
    target.tvShow = Utils.castView(view, R.id.tvShow, "field 'tvShow'", TextView.class);
    tvShowView = view;
    // DebouncingOnClickListener drops rapid repeated clicks; the view passed on lets onViewClicked
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvServerWho = Utils.findRequiredViewAsType(source, R.id.tvServerWho, "field 'tvServerWho'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCall, "field 'tvCall' and method 'onViewClicked'");
    target.tvCall = Utils.castView(view, R.id.tvCall, "field 'tvCall'", TextView.class);
    tvCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivDoc = Utils.findRequiredViewAsType(source, R.id.ivDoc, "field 'ivDoc'", ImageView.class);
    target.tvDocName = Utils.findRequiredViewAsType(source, R.id.tvDocName, "field 'tvDocName'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tvLevel, "field 'tvLevel'", TextView.class);
    target.tvDocInfo = Utils.findRequiredViewAsType(source, R.id.tvDocInfo, "field 'tvDocInfo'", TextView.class);
    target.tv_tags = Utils.findRequiredViewAsType(source, R.id.tv_tags, "field 'tv_tags'", TextView.class);
    target.tvServerArea = Utils.findRequiredViewAsType(source, R.id.tvServerArea, "field 'tvServerArea'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.llBootom = Utils.findRequiredViewAsType(source, R.id.llBootom, "field 'llBootom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnGet, "field 'btnGet' and method 'onViewClicked'");
    target.btnGet = Utils.castView(view, R.id.btnGet, "field 'btnGet'", Button.class);
    btnGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JGServerDescActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach the listener fields after they
    // were nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views.
    target.rxTitle = null;
    target.iv = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvPrice = null;
    target.tvReceverTime = null;
    target.tvShow = null;
    target.tvServerWho = null;
    target.tvCall = null;
    target.ivDoc = null;
    target.tvDocName = null;
    target.tvLevel = null;
    target.tvDocInfo = null;
    target.tv_tags = null;
    target.tvServerArea = null;
    target.tvInfo = null;
    target.ll = null;
    target.llBootom = null;
    target.btnGet = null;

    // Listeners are removed before the stored views are released.
    tvShowView.setOnClickListener(null);
    tvShowView = null;
    tvCallView.setOnClickListener(null);
    tvCallView = null;
    btnGetView.setOnClickListener(null);
    btnGetView = null;
  }
}
