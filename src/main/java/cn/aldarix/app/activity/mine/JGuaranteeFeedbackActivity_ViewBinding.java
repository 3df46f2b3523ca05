/*
 * Binds JGuaranteeFeedbackActivity's annotated fields to views found under a source view. It also
 * routes btn_upload clicks to onViewClicked. unbind reverses both; a second unbind throws
 * IllegalStateException.
 */
package cn.aldarix.app.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.vondear.rxui.view.RxTitle;

public class JGuaranteeFeedbackActivity_ViewBinding implements Unbinder {
  private JGuaranteeFeedbackActivity target;

  /**
   * Kept separately so unbind can still detach the click listener after target.btnUpload has been
   * set to null.
   */
  private View btnUploadView;

  @UiThread
  public JGuaranteeFeedbackActivity_ViewBinding(JGuaranteeFeedbackActivity target) {
    // The one-argument form searches the activity window's decor view, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JGuaranteeFeedbackActivity_ViewBinding(final JGuaranteeFeedbackActivity target,
      View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxTitle, "field 'rxTitle'", RxTitle.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNeed = Utils.findRequiredViewAsType(source, R.id.tv_need, "field 'tvNeed'", TextView.class);
    target.dayRecyclerView = Utils.findRequiredViewAsType(source, R.id.dayRecyclerView, "field 'dayRecyclerView'", RecyclerView.class);
    // btn_upload is fetched as a plain View and cast afterwards, because the same view serves both
    // as the Button field and as the click source.
    view = Utils.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'onViewClicked'");
    target.btnUpload = Utils.castView(view, R.id.btn_upload, "field 'btnUpload'", Button.class);
    btnUploadView = view;
    // The debouncing listener filters rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JGuaranteeFeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail on the check above.
    this.target = null;

    target.rxTitle = null;
    target.tvTime = null;
    target.tvNeed = null;
    target.dayRecyclerView = null;
    target.btnUpload = null;
    target.recyclerView = null;

    // The listener is removed so that the view no longer refers back to the activity.
    btnUploadView.setOnClickListener(null);
    btnUploadView = null;
  }
}
