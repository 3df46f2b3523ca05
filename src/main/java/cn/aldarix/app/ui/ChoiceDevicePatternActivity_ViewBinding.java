/*
 * Binds the action bar and the list view of a ChoiceDevicePatternActivity by id into its fields,
 * and nulls them on unbind. The one-argument constructor uses the activity window's decor view as
 * the root. A second unbind throws, because the first cleared target.
 */
package cn.aldarix.app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

public class ChoiceDevicePatternActivity_ViewBinding implements Unbinder {
  private ChoiceDevicePatternActivity target;

  public ChoiceDevicePatternActivity_ViewBinding(ChoiceDevicePatternActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChoiceDevicePatternActivity_ViewBinding(ChoiceDevicePatternActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
    // The id used here must match the @BindView id on the activity's recyclerView field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChoiceDevicePatternActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.recyclerView = null;
  }
}
