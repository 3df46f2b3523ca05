/*
 * Binds thirteen views of a JHealthReportActivity from a source view and routes clicks on the
 * avatar and the wave view to its onViewClicked. The constructor fills the activity's fields in
 * layout order. It keeps the two clickable views in its own fields so unbind can remove their
 * listeners after clearing the activity's fields. A second unbind throws.
 */
package cn.aldarix.app.activity.ly;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.vondear.rxui.view.RxTitle;
import com.vondear.rxui.view.waveview.RxWaveView;

public class JHealthReportActivity_ViewBinding implements Unbinder {
  private JHealthReportActivity target;

  /**
   * Held apart from target.ivHead so unbind can still detach the click listener after the
   * activity's field is nulled; waveView serves the same purpose for the wave.
   */
  private View ivHeadView;

  private View waveView;

  @UiThread
  public JHealthReportActivity_ViewBinding(JHealthReportActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JHealthReportActivity_ViewBinding(final JHealthReportActivity target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    // findRequiredView throws when the id is absent; the description names the field and the click
    // method so the error identifies the binding.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    ivHeadView = view;
    // Both clickable views call the same onViewClicked, which switches on the view id; the
    // debouncing listener filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.lineSexBg = Utils.findRequiredViewAsType(source, R.id.line_sex_bg, "field 'lineSexBg'", LinearLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.reportImg = Utils.findRequiredViewAsType(source, R.id.report_img, "field 'reportImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wave, "field 'wave' and method 'onViewClicked'");
    // castView checks that the view really is an RxWaveView before it is stored.
    target.wave = Utils.castView(view, R.id.wave, "field 'wave'", RxWaveView.class);
    waveView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.reportCom = Utils.findRequiredViewAsType(source, R.id.report_com, "field 'reportCom'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JHealthReportActivity target = this.target;
    // target is null after the first unbind, so a repeated call fails here before touching the
    // already-null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.ivHead = null;
    target.tvName = null;
    target.ivSex = null;
    target.tvAge = null;
    target.lineSexBg = null;
    target.tvNumber = null;
    target.tvTime = null;
    target.reportImg = null;
    target.wave = null;
    target.tvScore = null;
    target.reportCom = null;
    target.recyclerView = null;

    // Removing the listeners releases the anonymous listeners, which capture the activity.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    waveView.setOnClickListener(null);
    waveView = null;
  }
}
