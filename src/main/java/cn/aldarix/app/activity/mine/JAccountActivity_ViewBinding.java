package cn.aldarix.app.activity.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.vondear.rxui.view.RxTitle;

/**
 * Binds the annotated views and clicks of the screen; unbind may run only once.
 */
public class JAccountActivity_ViewBinding implements Unbinder {
  private JAccountActivity target;

  public JAccountActivity_ViewBinding(JAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JAccountActivity_ViewBinding(final JAccountActivity target, View source) {
    this.target = target;

    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
  }

  @Override
  public void unbind() {
    JAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.recyclerView = null;
  }
}
