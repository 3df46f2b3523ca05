/*
 * Connects MineFragment to the views in its layout: the constructor looks up every required view
 * in the source tree, stores it in the fragment's matching field, and gives each clickable row a
 * debounced listener that calls the fragment's single onViewClicked handler. Each of the 17
 * clickable views is also kept in a field of this binding. That way unbind can later remove its
 * listener without going back through the fragment. The constructor must run once against the
 * inflated layout before the fragment touches any bound field. unbind must run at most once, after
 * which the fragment's view fields are all null.
 */
package cn.aldarix.app.fragment;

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

import com.vondear.rxui.view.RxTitle;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in; unbind sets this to null and treats null as already
   * unbound.
   */
  private MineFragment target;

  /**
   * This and the 16 View fields that follow hold the clickable views, so that unbind can detach
   * their listeners even after the fragment's own fields are cleared.
   */
  private View mineTopView;

  private View dfkView;

  private View dfhView;

  private View dqrView;

  private View ywcView;

  private View linerMyOrderView;

  private View myWdysLineView;

  private View myDbjyLineView;

  private View myWdyyLineView;

  private View myWdgzLineView;

  private View myWdscLineView;

  private View llIncomeView;

  private View llMyHelpView;

  private View llRequestRecodrView;

  private View llFeedbackView;

  private View llAddressView;

  private View llSettingView;

  /**
   * Runs on the UI thread against an inflated layout. Each ButterKnife lookup throws if its id is
   * absent from source, quoting the description string, so a layout missing any of these ids fails
   * here rather than later with a null field.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step. It is used for the nine display-only
    // views that get no listener.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxTitle, "field 'rxTitle'", RxTitle.class);
    target.mineImg = Utils.findRequiredViewAsType(source, R.id.mine_img, "field 'mineImg'", ImageView.class);
    target.mineName = Utils.findRequiredViewAsType(source, R.id.mine_name, "field 'mineName'", TextView.class);
    target.mineNumber = Utils.findRequiredViewAsType(source, R.id.mine_number, "field 'mineNumber'", TextView.class);
    // A clickable view is found as a plain View first, so the same object can be cast into the
    // fragment's field and also kept in mineTopView for listener removal.
    view = Utils.findRequiredView(source, R.id.mine_top, "field 'mineTop' and method 'onViewClicked'");
    target.mineTop = Utils.castView(view, R.id.mine_top, "field 'mineTop'", LinearLayout.class);
    mineTopView = view;
    // DebouncingClickListener ignores a click that arrives while an earlier debounced click is
    // still pending. A fast double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same handler and passes itself, so
        // MineFragment.onViewClicked must branch on the view's id.
        target.onViewClicked(p0);
      }
    });
    // The four order-status rows dfk, dfh, dqr and ywc, and the order row after them, are bound
    // and listened to exactly like mineTop.
    view = Utils.findRequiredView(source, R.id.dfk, "field 'dfk' and method 'onViewClicked'");
    target.dfk = Utils.castView(view, R.id.dfk, "field 'dfk'", LinearLayout.class);
    dfkView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dfh, "field 'dfh' and method 'onViewClicked'");
    target.dfh = Utils.castView(view, R.id.dfh, "field 'dfh'", LinearLayout.class);
    dfhView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dqr, "field 'dqr' and method 'onViewClicked'");
    target.dqr = Utils.castView(view, R.id.dqr, "field 'dqr'", LinearLayout.class);
    dqrView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ywc, "field 'ywc' and method 'onViewClicked'");
    target.ywc = Utils.castView(view, R.id.ywc, "field 'ywc'", LinearLayout.class);
    ywcView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liner_my_order, "field 'linerMyOrder' and method 'onViewClicked'");
    target.linerMyOrder = Utils.castView(view, R.id.liner_my_order, "field 'linerMyOrder'", LinearLayout.class);
    linerMyOrderView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The label myWdys is bound without a listener. Only its enclosing row myWdysLine, found next,
    // reacts to taps. The same label-then-row pairing repeats for myDbjy, myWdyy, myWdgz and
    // myWdsc.
    target.myWdys = Utils.findRequiredViewAsType(source, R.id.my_wdys, "field 'myWdys'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_wdys_line, "field 'myWdysLine' and method 'onViewClicked'");
    target.myWdysLine = Utils.castView(view, R.id.my_wdys_line, "field 'myWdysLine'", LinearLayout.class);
    myWdysLineView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myDbjy = Utils.findRequiredViewAsType(source, R.id.my_dbjy, "field 'myDbjy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_dbjy_line, "field 'myDbjyLine' and method 'onViewClicked'");
    target.myDbjyLine = Utils.castView(view, R.id.my_dbjy_line, "field 'myDbjyLine'", LinearLayout.class);
    myDbjyLineView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myWdyy = Utils.findRequiredViewAsType(source, R.id.my_wdyy, "field 'myWdyy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_wdyy_line, "field 'myWdyyLine' and method 'onViewClicked'");
    target.myWdyyLine = Utils.castView(view, R.id.my_wdyy_line, "field 'myWdyyLine'", LinearLayout.class);
    myWdyyLineView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myWdgz = Utils.findRequiredViewAsType(source, R.id.my_wdgz, "field 'myWdgz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_wdgz_line, "field 'myWdgzLine' and method 'onViewClicked'");
    target.myWdgzLine = Utils.castView(view, R.id.my_wdgz_line, "field 'myWdgzLine'", LinearLayout.class);
    myWdgzLineView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myWdsc = Utils.findRequiredViewAsType(source, R.id.my_wdsc, "field 'myWdsc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_wdsc_line, "field 'myWdscLine' and method 'onViewClicked'");
    target.myWdscLine = Utils.castView(view, R.id.my_wdsc_line, "field 'myWdscLine'", LinearLayout.class);
    myWdscLineView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining rows, from income through settings, have no separate label binding and only
    // follow the click-row pattern.
    view = Utils.findRequiredView(source, R.id.ll_income, "field 'llIncome' and method 'onViewClicked'");
    target.llIncome = Utils.castView(view, R.id.ll_income, "field 'llIncome'", LinearLayout.class);
    llIncomeView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_help, "field 'llMyHelp' and method 'onViewClicked'");
    target.llMyHelp = Utils.castView(view, R.id.ll_my_help, "field 'llMyHelp'", LinearLayout.class);
    llMyHelpView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_request_recodr, "field 'llRequestRecodr' and method 'onViewClicked'");
    target.llRequestRecodr = Utils.castView(view, R.id.ll_request_recodr, "field 'llRequestRecodr'", LinearLayout.class);
    llRequestRecodrView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "field 'llFeedback' and method 'onViewClicked'");
    target.llFeedback = Utils.castView(view, R.id.ll_feedback, "field 'llFeedback'", LinearLayout.class);
    llFeedbackView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onViewClicked'");
    target.llSetting = Utils.castView(view, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    llSettingView = view;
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
    // Copied to a local because this.target is nulled before the fields are cleared.
    MineFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    // Callers must therefore unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all 26 view fields stops the fragment, which can outlive its view, from keeping the
    // destroyed view tree reachable.
    target.rxTitle = null;
    target.mineImg = null;
    target.mineName = null;
    target.mineNumber = null;
    target.mineTop = null;
    target.dfk = null;
    target.dfh = null;
    target.dqr = null;
    target.ywc = null;
    target.linerMyOrder = null;
    target.myWdys = null;
    target.myWdysLine = null;
    target.myDbjy = null;
    target.myDbjyLine = null;
    target.myWdyy = null;
    target.myWdyyLine = null;
    target.myWdgz = null;
    target.myWdgzLine = null;
    target.myWdsc = null;
    target.myWdscLine = null;
    target.llIncome = null;
    target.llMyHelp = null;
    target.llRequestRecodr = null;
    target.llFeedback = null;
    target.llAddress = null;
    target.llSetting = null;

    // Each anonymous listener captures target. Setting the listener to null breaks that link from
    // the view back to the fragment before the view field itself is dropped.
    mineTopView.setOnClickListener(null);
    mineTopView = null;
    dfkView.setOnClickListener(null);
    dfkView = null;
    dfhView.setOnClickListener(null);
    dfhView = null;
    dqrView.setOnClickListener(null);
    dqrView = null;
    ywcView.setOnClickListener(null);
    ywcView = null;
    linerMyOrderView.setOnClickListener(null);
    linerMyOrderView = null;
    myWdysLineView.setOnClickListener(null);
    myWdysLineView = null;
    myDbjyLineView.setOnClickListener(null);
    myDbjyLineView = null;
    myWdyyLineView.setOnClickListener(null);
    myWdyyLineView = null;
    myWdgzLineView.setOnClickListener(null);
    myWdgzLineView = null;
    myWdscLineView.setOnClickListener(null);
    myWdscLineView = null;
    llIncomeView.setOnClickListener(null);
    llIncomeView = null;
    llMyHelpView.setOnClickListener(null);
    llMyHelpView = null;
    llRequestRecodrView.setOnClickListener(null);
    llRequestRecodrView = null;
    llFeedbackView.setOnClickListener(null);
    llFeedbackView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    llSettingView.setOnClickListener(null);
    llSettingView = null;
  }
}
