/*
 * Butter Knife binding for JMyCollectActivity. It finds rxTitle, recyclerView and btnCancle in the
 * given view and writes them into the activity's fields. It also routes clicks on the delete
 * button to onViewClicked. unbind clears those fields and removes the listener.
 */
package cn.aldarix.app.activity.mine;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.vondear.rxui.view.RxTitle;

public class JMyCollectActivity_ViewBinding implements Unbinder {
  private JMyCollectActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity's field has been cleared.
   */
  private View btnCancleView;

  @UiThread
  public JMyCollectActivity_ViewBinding(JMyCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JMyCollectActivity_ViewBinding(final JMyCollectActivity target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxTitle, "field 'rxTitle'", RxTitle.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle' and method 'onViewClicked'");
    target.btnCancle = Utils.castView(view, R.id.btn_cancle, "field 'btnCancle'", Button.class);
    btnCancleView = view;
    // DebouncingClickListener drops rapid repeat taps, so a double tap does not send what 1 twice.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JMyCollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.recyclerView = null;
    target.btnCancle = null;

    // Removing the listener drops its reference to the activity once bindings are cleared.
    btnCancleView.setOnClickListener(null);
    btnCancleView = null;
  }
}
