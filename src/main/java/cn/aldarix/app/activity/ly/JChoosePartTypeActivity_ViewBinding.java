/*
 * Binds the four views of the group selection screen to the activity's fields, and each lookup
 * throws if its view is missing or has the wrong type. No click listeners are attached here.
 * Unbind clears the fields and may be called only once.
 */
package cn.aldarix.app.activity.ly;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.vondear.rxui.view.RxTitle;

public class JChoosePartTypeActivity_ViewBinding implements Unbinder {
  private JChoosePartTypeActivity target;

  /**
   * Searches the whole window's decor view for every id.
   */
  @UiThread
  public JChoosePartTypeActivity_ViewBinding(JChoosePartTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JChoosePartTypeActivity_ViewBinding(JChoosePartTypeActivity target, View source) {
    this.target = target;

    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JChoosePartTypeActivity target = this.target;
    // The target is nulled before the fields are cleared, so a repeated unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.recyclerView = null;
    target.etTitle = null;
    target.llTop = null;
  }
}
