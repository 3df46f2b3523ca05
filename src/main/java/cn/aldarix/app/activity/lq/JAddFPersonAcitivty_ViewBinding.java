/*
 * Binds a JAddFPersonAcitivty to its layout views. The constructor looks up each view by id and
 * stores it in the activity's matching field. The add button and the search icon get debounced
 * click listeners, and both call the activity's onViewClicked with the tapped view. unbind
 * reverses all of this, nulling every field and listener, and may run only once per binding.
 */
package cn.aldarix.app.activity.lq;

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

public class JAddFPersonAcitivty_ViewBinding implements Unbinder {
  /**
   * Held until unbind so unbind can clear the activity's fields; null afterwards marks the binding
   * as cleared.
   */
  private JAddFPersonAcitivty target;

  /**
   * The clickable views are kept here so unbind can remove their listeners even after the
   * activity's fields are nulled.
   */
  private View btnAddView;

  private View ivSearchView;

  @UiThread
  public JAddFPersonAcitivty_ViewBinding(JAddFPersonAcitivty target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JAddFPersonAcitivty_ViewBinding(final JAddFPersonAcitivty target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.etId = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'etId'", EditText.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.rlResult = Utils.findRequiredViewAsType(source, R.id.rl_result, "field 'rlResult'", RelativeLayout.class);
    // Fetched as a plain View once, so the same reference fills the typed field and takes the
    // listener; a missing id throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call one handler, which has to tell the views apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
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
    JAddFPersonAcitivty target = this.target;
    // A second unbind fails fast here instead of touching the already-nulled click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.etId = null;
    target.tv = null;
    target.iv = null;
    target.tvName = null;
    target.tvId = null;
    target.tv_tip = null;
    target.rlResult = null;
    target.btnAdd = null;
    target.ivSearch = null;

    btnAddView.setOnClickListener(null);
    btnAddView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
