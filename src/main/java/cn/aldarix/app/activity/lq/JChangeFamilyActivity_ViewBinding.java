/*
 * Binds JChangeFamilyActivity's views with Butter Knife and routes taps on the head row, the
 * renewal row and the dissolve button to onViewClicked. The constructor looks up each view by id,
 * failing on a missing or mistyped view. It keeps the three clickable views so their listeners can
 * be removed later. unbind nulls every bound field, detaches those listeners and clears the
 * target, so calling it twice throws IllegalStateException.
 */
package cn.aldarix.app.activity.lq;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.vondear.rxui.view.RxTitle;

public class JChangeFamilyActivity_ViewBinding implements Unbinder {
  private JChangeFamilyActivity target;

  private View headClickView;

  private View continueView;

  private View releaseView;

  @UiThread
  public JChangeFamilyActivity_ViewBinding(JChangeFamilyActivity target) {
    // Uses the activity window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JChangeFamilyActivity_ViewBinding(final JChangeFamilyActivity target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.ivTip = Utils.findRequiredViewAsType(source, R.id.iv_tips, "field 'ivTip'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_head, "field 'rlHead' and method 'onViewClicked'");
    target.rlHead = Utils.castView(view, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    headClickView = view;
    // Each click listener is a DebouncingClickListener whose doClick passes the tapped view on;
    // onViewClicked tells the three views apart by id.
    headClickView.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_countine, "field 'llCountine' and method 'onViewClicked'");
    target.llCountine = Utils.castView(view, R.id.ll_countine, "field 'llCountine'", LinearLayout.class);
    continueView = view;
    continueView.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_relase, "field 'btnRelase' and method 'onViewClicked'");
    target.btnRelase = Utils.castView(view, R.id.btn_relase, "field 'btnRelase'", Button.class);
    releaseView = view;
    releaseView.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JChangeFamilyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.etName = null;
    target.ivTip = null;
    target.ivHead = null;
    target.rlHead = null;
    target.etDesc = null;
    target.tvTime = null;
    target.llCountine = null;
    target.btnRelase = null;

    // The anonymous listeners capture the activity, so they are detached here along with the
    // stored view references.
    headClickView.setOnClickListener(null);
    headClickView = null;
    continueView.setOnClickListener(null);
    continueView = null;
    releaseView.setOnClickListener(null);
    releaseView = null;
  }
}
