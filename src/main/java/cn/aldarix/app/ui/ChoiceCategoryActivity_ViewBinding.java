/*
 * Binds the action bar and list views of a ChoiceCategoryActivity by id and clears them on unbind.
 * With only the activity given, the lookup searches its window's decor view. Unbind may run once,
 * because the target is nulled before the fields.
 */
package cn.aldarix.app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

public class ChoiceCategoryActivity_ViewBinding implements Unbinder {
  private ChoiceCategoryActivity target;

  public ChoiceCategoryActivity_ViewBinding(ChoiceCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChoiceCategoryActivity_ViewBinding(ChoiceCategoryActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.base_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChoiceCategoryActivity target = this.target;
    // Thrown on a second unbind, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.recyclerView = null;
  }
}
