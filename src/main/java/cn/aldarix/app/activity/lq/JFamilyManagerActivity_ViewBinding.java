/*
 * Connects JFamilyManagerActivity to its layout. Each annotated field is found by id in a root
 * view and cast to its type. The llCountine and ivAdd views get debounced listeners that both call
 * onViewClicked with the tapped view, which tells them apart by id. unbind nulls every field,
 * detaches both listeners and may run only once.
 */
package cn.aldarix.app.activity.lq;

import android.view.View;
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

public class JFamilyManagerActivity_ViewBinding implements Unbinder {
  private JFamilyManagerActivity target;

  private View llCountineView;

  private View ivAddView;

  @UiThread
  public JFamilyManagerActivity_ViewBinding(JFamilyManagerActivity target) {
    // Uses the window's decor view as the root, so every id must be in the activity's content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JFamilyManagerActivity_ViewBinding(final JFamilyManagerActivity target, View source) {
    this.target = target;

    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxTitle, "field 'rxTitle'", RxTitle.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tvTip1, "field 'tvTip1'", TextView.class);
    target.tvTip2 = Utils.findRequiredViewAsType(source, R.id.tvTip2, "field 'tvTip2'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tvPay, "field 'tvPay'", TextView.class);
    // One local is reused for both clickable views; each is stored in its own field before being
    // overwritten.
    View view;
    view = Utils.findRequiredView(source, R.id.llCountine, "field 'llCountine' and method 'onViewClicked'");
    target.llCountine = Utils.castView(view, R.id.llCountine, "field 'llCountine'", LinearLayout.class);
    llCountineView = view;
    // Passes the tapped view on so onViewClicked can switch on its id; rapid repeat taps are
    // filtered first.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFamilyPerson = Utils.findRequiredViewAsType(source, R.id.tvFamilyPerson, "field 'tvFamilyPerson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivAdd, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType fails with the quoted field name if the id is missing or the view has
    // another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JFamilyManagerActivity target = this.target;
    // target is nulled first and acts as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.iv = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvTip1 = null;
    target.tvTip2 = null;
    target.tvPay = null;
    target.llCountine = null;
    target.tvFamilyPerson = null;
    target.ivAdd = null;
    target.recyclerView = null;
    target.tvDesc = null;

    // Both listeners are removed so the views no longer hold the activity.
    llCountineView.setOnClickListener(null);
    llCountineView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}
