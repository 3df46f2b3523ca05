/*
 * Binds the detail activity's view fields to the views with matching ids under a root view, and
 * routes clicks on the collect button, the more-comments text and the ask button to its
 * onViewClicked. Construction does all the lookups at once. unbind clears each field and detaches
 * the three click listeners, and it may run only once.
 */
package cn.aldarix.app.activity.lk;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.vondear.rxui.view.RxTitle;
import com.vondear.rxui.view.likeview.RxShineButton;
import com.youth.banner.Banner;

public class JOtherServerDescActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private JOtherServerDescActivity target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners after the
   * target's fields are nulled.
   */
  private View rxShineButtonView;

  private View tvMoreCommentView;

  private View btnAskView;

  @UiThread
  public JOtherServerDescActivity_ViewBinding(JOtherServerDescActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JOtherServerDescActivity_ViewBinding(final JOtherServerDescActivity target, View source) {
    this.target = target;

    // Each required lookup fails at once if the id is absent or the view has another type, instead
    // of leaving a null field.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvShow = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tvShow'", TextView.class);
    target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    View view;
    // The description names both the field and the method, so a failure message covers both uses
    // of rx_btn.
    view = Utils.findRequiredView(source, R.id.rx_btn, "field 'rx_btn' and method 'onViewClicked'");
    target.rx_btn = Utils.castView(view, R.id.rx_btn, "field 'rx_btn'", RxShineButton.class);
    rxShineButtonView = view;
    // The debouncing listener drops further clicks that land before the main thread has run the
    // reset posted by the first one, so rapid repeat taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewComent = Utils.findRequiredViewAsType(source, R.id.recycler_view_coment, "field 'recyclerViewComent'", EasyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_comment, "field 'tvMoreComment' and method 'onViewClicked'");
    target.tvMoreComment = Utils.castView(view, R.id.tv_more_comment, "field 'tvMoreComment'", TextView.class);
    tvMoreCommentView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ask, "field 'btnAsk' and method 'onViewClicked'");
    target.btnAsk = Utils.castView(view, R.id.btn_ask, "field 'btnAsk'", Button.class);
    btnAskView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.ns, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JOtherServerDescActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before its fields, so the binding stops holding the activity.
    this.target = null;

    target.rxTitle = null;
    target.banner = null;
    target.tvCollect = null;
    target.tvPrice = null;
    target.tvName = null;
    target.tvDesc = null;
    target.tvInfo = null;
    target.tvShow = null;
    target.tvServer = null;
    target.tvTip = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rg = null;
    target.rx_btn = null;
    target.recyclerViewComent = null;
    target.tvMoreComment = null;
    target.btnAsk = null;
    target.nestedScrollView = null;

    // Listeners are removed through the stored views, since the target's own fields are already
    // null.
    rxShineButtonView.setOnClickListener(null);
    rxShineButtonView = null;
    tvMoreCommentView.setOnClickListener(null);
    tvMoreCommentView = null;
    btnAskView.setOnClickListener(null);
    btnAskView = null;
  }
}
