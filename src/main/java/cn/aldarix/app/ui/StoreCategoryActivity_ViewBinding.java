/*
 * Assigns the action bar, a left and a right RecyclerView and the right-hand title text of the
 * store category screen to the activity's fields by id. unbind nulls all four. No listeners are
 * attached here, so any item clicks must be handled by the lists' own adapters.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

/**
 * Binds the annotated views and clicks of the screen; unbind may run only once.
 */
public class StoreCategoryActivity_ViewBinding implements Unbinder {
  private StoreCategoryActivity target;

  public StoreCategoryActivity_ViewBinding(StoreCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreCategoryActivity_ViewBinding(final StoreCategoryActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
    // A missing id or a view that is not a RecyclerView throws an IllegalStateException naming the
    // quoted field.
    target.recLeft = Utils.findRequiredViewAsType(source, R.id.rec_left, "field 'recLeft'", RecyclerView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.recRight = Utils.findRequiredViewAsType(source, R.id.rec_right, "field 'recRight'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StoreCategoryActivity target = this.target;
    // this.target is cleared before the fields, so calling unbind again throws instead of
    // repeating the clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.recLeft = null;
    target.rightTitle = null;
    target.recRight = null;
  }
}
