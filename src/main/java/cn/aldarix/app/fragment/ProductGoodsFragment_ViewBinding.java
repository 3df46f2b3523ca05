/*
 * Looks up the product page's views inside a root view, stores them in ProductGoodsFragment's
 * fields, and attaches click listeners to six views that all forward to one onViewClicked, so that
 * method must tell the views apart by the view it receives. The constructor does every lookup at
 * once. unbind reverses the work and may run only once. The six View fields hold the clickable
 * views so that unbind can detach their listeners later.
 */
package cn.aldarix.app.fragment;

import android.view.View;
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
import com.vondear.rxui.view.likeview.RxShineButton;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds the views of ProductGoodsFragment and sends six clicks to its onViewClicked. unbind
 * undoes both the fields and the listeners.
 */
public class ProductGoodsFragment_ViewBinding implements Unbinder {
  private ProductGoodsFragment target;

  /**
   * This and the five View fields below exist only for unbind. btnAllCommentView and
   * llSelectTypeView are the only references to their views, since the fragment has no field for
   * them.
   */
  private View rxBtnView;

  private View tvAddresView;

  private View tvFreightView;

  private View tvMoreCommentView;

  private View btnAllCommentView;

  private View llSelectTypeView;

  /**
   * Each findRequired call throws if the id is absent from source, and its quoted text names the
   * field or method in that error. The typed variants also throw when the view is not of the
   * requested class.
   */
  @UiThread
  public ProductGoodsFragment_ViewBinding(final ProductGoodsFragment target, View source) {
    this.target = target;

    View view;
    target.bannner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannner'", Banner.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    // Looked up untyped first because this view is both a field and a click source. castView gives
    // the fragment its typed field, while the plain reference receives the listener and is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.rx_btn, "field 'rx_btn' and method 'onViewClicked'");
    target.rx_btn = Utils.castView(view, R.id.rx_btn, "field 'rx_btn'", RxShineButton.class);
    rxBtnView = view;
    // DebouncingClickListener drops a click that arrives before clicks are re-enabled after an
    // earlier debounced click, so a fast double tap reaches onViewClicked once. doClick passes the
    // tapped view so the fragment can switch on its id.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvProvide = Utils.findRequiredViewAsType(source, R.id.tv_provide, "field 'tvProvide'", TextView.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tagFlowLayout, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_addres, "field 'tvAddres' and method 'onViewClicked'");
    target.tvAddres = Utils.castView(view, R.id.tv_addres, "field 'tvAddres'", TextView.class);
    tvAddresView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_freight, "field 'tvFreight' and method 'onViewClicked'");
    target.tvFreight = Utils.castView(view, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    tvFreightView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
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
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // Bound only for its click: the message names just the method, and no fragment field receives
    // this view.
    view = Utils.findRequiredView(source, R.id.btn_all_comment, "method 'onViewClicked'");
    btnAllCommentView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_type, "method 'onViewClicked'");
    llSelectTypeView = view;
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
    // The target is copied and then nulled before anything is cleared, so a second unbind finds
    // null and throws rather than clearing twice.
    ProductGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, reading any of these fields in the fragment gives null.
    target.bannner = null;
    target.tvPrice = null;
    target.tvCollect = null;
    target.rx_btn = null;
    target.tvName = null;
    target.tvProvide = null;
    target.tagFlowLayout = null;
    target.tvInfo = null;
    target.tvType = null;
    target.tvAddres = null;
    target.tvFreight = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.recyclerViewComent = null;
    target.tvMoreComment = null;
    target.rg = null;
    target.nestedScrollView = null;

    // Each anonymous listener captures the fragment, so leaving it on a view would keep the
    // fragment reachable and let a later tap still call onViewClicked.
    rxBtnView.setOnClickListener(null);
    rxBtnView = null;
    tvAddresView.setOnClickListener(null);
    tvAddresView = null;
    tvFreightView.setOnClickListener(null);
    tvFreightView = null;
    tvMoreCommentView.setOnClickListener(null);
    tvMoreCommentView = null;
    btnAllCommentView.setOnClickListener(null);
    btnAllCommentView = null;
    llSelectTypeView.setOnClickListener(null);
    llSelectTypeView = null;
  }
}
