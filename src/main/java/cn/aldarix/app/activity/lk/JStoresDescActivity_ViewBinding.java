/*
 * Binds JStoresDescActivity's annotated fields to the views with matching ids under a root view.
 * It routes clicks on the call icon, the navigation text and the more-comments text to the
 * activity's onViewClicked. It keeps its own references to those three views, so unbind can detach
 * their listeners after clearing the activity's fields. Bindings can be cleared only once.
 */
package cn.aldarix.app.activity.lk;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.SimpleRatingBar;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.vondear.rxui.view.RxTitle;
import com.youth.banner.Banner;

public class JStoresDescActivity_ViewBinding implements Unbinder {
  private JStoresDescActivity target;

  /**
   * These references outlive the target's fields during unbind and are needed to remove the click
   * listeners.
   */
  private View ivCallView;
  private View tvAddressGoView;
  private View tvMoreCommentView;

  @UiThread
  public JStoresDescActivity_ViewBinding(JStoresDescActivity target) {
    // With one argument, the window's decor view is used as the root, so lookups search the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JStoresDescActivity_ViewBinding(final JStoresDescActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here, with a message naming the field.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    View view;
    // The lookup and the cast are split so that the raw view can be kept for the listener and for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_call, "field 'ivCall' and method 'onViewClicked'");
    target.ivCall = Utils.castView(view, R.id.iv_call, "field 'ivCall'", ImageView.class);
    ivCallView = view;
    // The listener is a DebouncingClickListener, which drops a second click that comes in quick
    // succession, before it forwards to onViewClicked.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvRuntime = Utils.findRequiredViewAsType(source, R.id.tv_runtime, "field 'tvRuntime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_address_go, "field 'tvAddressGo' and method 'onViewClicked'");
    target.tvAddressGo = Utils.castView(view, R.id.tv_address_go, "field 'tvAddressGo'", TextView.class);
    tvAddressGoView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
    target.recyclerView_server = Utils.findRequiredViewAsType(source, R.id.recyclerView_server, "field 'recyclerView_server'", RecyclerView.class);
    target.starBar = Utils.findRequiredViewAsType(source, R.id.starBar, "field 'starBar'", SimpleRatingBar.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.record = Utils.findRequiredViewAsType(source, R.id.record, "field 'record'", TextView.class);
    target.recyclerViewComent = Utils.findRequiredViewAsType(source, R.id.recyclerViewComent, "field 'recyclerViewComent'", EasyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_comment, "field 'tvMoreComment' and method 'onViewClicked'");
    target.tvMoreComment = Utils.castView(view, R.id.tv_more_comment, "field 'tvMoreComment'", TextView.class);
    tvMoreCommentView = view;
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
    JStoresDescActivity target = this.target;
    // A second call to unbind throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so the activity no longer holds its views after unbinding.
    target.rxTitle = null;
    target.banner = null;
    target.tvName = null;
    target.ivCall = null;
    target.tvInfo = null;
    target.tvRuntime = null;
    target.tvAddress = null;
    target.tvAddressGo = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.recyclerView_server = null;
    target.starBar = null;
    target.rg = null;
    target.nestedScrollView = null;
    target.record = null;
    target.recyclerViewComent = null;
    target.tvMoreComment = null;

    // Removing the listeners drops the views' references to the target activity through the
    // anonymous listener classes.
    ivCallView.setOnClickListener(null);
    ivCallView = null;
    tvAddressGoView.setOnClickListener(null);
    tvAddressGoView = null;
    tvMoreCommentView.setOnClickListener(null);
    tvMoreCommentView = null;
  }
}
