/*
 * Connects the detail activity's view fields and click handling. The constructor looks up each
 * view by id under the given root, assigns it to the matching field, and gives the four clickable
 * views a debouncing listener that forwards to onViewClicked. unbind reverses this by clearing
 * every field and listener. It may run once per binding, and a second call throws.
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

public class JFormula_PlanDescActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private JFormula_PlanDescActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the activity's
   * own fields have been cleared.
   */
  private View viewLookAll;

  private View viewMoreComment;

  private View viewBuy;

  private View viewCollect;

  @UiThread
  public JFormula_PlanDescActivity_ViewBinding(JFormula_PlanDescActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JFormula_PlanDescActivity_ViewBinding(final JFormula_PlanDescActivity target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxTitle, "field 'rxTitle'", RxTitle.class);
    target.bannner = Utils.findRequiredViewAsType(source, R.id.bannner, "field 'bannner'", Banner.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvProvide = Utils.findRequiredViewAsType(source, R.id.tv_provide, "field 'tvProvide'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvSimple = Utils.findRequiredViewAsType(source, R.id.tv_simple, "field 'tvSimple'", TextView.class);
    // This view is both a field and a click source, so it is found once, cast, remembered and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_lookAll, "field 'tvLookAll' and method 'onViewClicked'");
    target.tvLookAll = Utils.castView(view, R.id.tv_lookAll, "field 'tvLookAll'", TextView.class);
    viewLookAll = view;
    // The debouncing listener drops further clicks until the current one has been handled, so
    // rapid taps do not repeat an action such as starting two orders.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDisease = Utils.findRequiredViewAsType(source, R.id.tv_disease, "field 'tvDisease'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.recyclerViewComent = Utils.findRequiredViewAsType(source, R.id.recyclerViewComent, "field 'recyclerViewComent'", EasyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_morComment, "field 'tvMorComment' and method 'onViewClicked'");
    target.tvMorComment = Utils.castView(view, R.id.tv_morComment, "field 'tvMorComment'", TextView.class);
    viewMoreComment = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onViewClicked'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", Button.class);
    viewBuy = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rx_btn, "field 'rx_btn' and method 'onViewClicked'");
    target.rx_btn = Utils.castView(view, R.id.rx_btn, "field 'rx_btn'", RxShineButton.class);
    viewCollect = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing the field, so the nulling below can still reach
    // the activity.
    JFormula_PlanDescActivity target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.bannner = null;
    target.tvPrice = null;
    target.tvCollect = null;
    target.tvName = null;
    target.tvProvide = null;
    target.tvInfo = null;
    target.tvSimple = null;
    target.tvLookAll = null;
    target.tvDisease = null;
    target.tvTip = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rg = null;
    target.recyclerViewComent = null;
    target.tvMorComment = null;
    target.btnBuy = null;
    target.rx_btn = null;
    target.nestedScrollView = null;

    // Removes the listeners from the remembered views so they stop calling into the activity, then
    // drops the references.
    viewLookAll.setOnClickListener(null);
    viewLookAll = null;
    viewMoreComment.setOnClickListener(null);
    viewMoreComment = null;
    viewBuy.setOnClickListener(null);
    viewBuy = null;
    viewCollect.setOnClickListener(null);
    viewCollect = null;
  }
}
