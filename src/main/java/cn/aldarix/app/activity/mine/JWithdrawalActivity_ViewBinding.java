/*
 * Looks up the withdrawal screen's views in a source view and stores them in the activity's
 * fields. It also sends clicks on the account row, the all-amount text and the commit button to
 * the activity's one onViewClicked method. The constructor does all binding in one pass and fails
 * if any view is missing or of the wrong type. unbind undoes it, nulling every field and removing
 * the three listeners, and may run only once per binding. The three saved View fields exist so
 * unbind can still reach the clicked views after the activity's own fields are cleared.
 */
package cn.aldarix.app.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class JWithdrawalActivity_ViewBinding implements Unbinder {
  private JWithdrawalActivity target;

  /**
   * Kept apart from target.rlAccount so unbind can detach the listener; the same applies to the
   * two View fields below.
   */
  private View rlAccountView;

  private View btnCommitView;

  private View tvAllView;

  @UiThread
  public JWithdrawalActivity_ViewBinding(JWithdrawalActivity target) {
    // Uses the window's decor view as the source, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JWithdrawalActivity_ViewBinding(final JWithdrawalActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the quoted field when the id is absent or the view is
    // not of that class.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'tvTip1'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_account, "field 'rlAccount' and method 'onViewClicked'");
    target.rlAccount = Utils.castView(view, R.id.rl_account, "field 'rlAccount'", RelativeLayout.class);
    rlAccountView = view;
    // All three listeners call the same onViewClicked, so that method must tell the views apart by
    // clicked.getId().
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvServerMoney = Utils.findRequiredViewAsType(source, R.id.tv_server_money, "field 'tvServerMoney'", TextView.class);
    target.tv_Use = Utils.findRequiredViewAsType(source, R.id.tv_Use, "field 'tv_Use'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JWithdrawalActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tvTip1 = null;
    target.ivType = null;
    target.tvType = null;
    target.tvName = null;
    target.rlAccount = null;
    target.tvServerMoney = null;
    target.tv_Use = null;
    target.etMoney = null;
    target.tvAll = null;
    target.btnCommit = null;

    rlAccountView.setOnClickListener(null);
    rlAccountView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
