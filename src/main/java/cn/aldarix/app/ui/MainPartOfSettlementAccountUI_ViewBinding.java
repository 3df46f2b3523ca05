/*
 * Binds MainPartOfSettlementAccountUI's action bar from the view tree and nulls it on unbind. With
 * only the activity given, the search starts at its window's decor view. A missing custom_bar, or
 * one of another type, throws while constructing.
 */
package cn.aldarix.app.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

/**
 * Binds the annotated views and clicks of the screen; unbind may run only once.
 */
public class MainPartOfSettlementAccountUI_ViewBinding implements Unbinder {
  private MainPartOfSettlementAccountUI target;

  public MainPartOfSettlementAccountUI_ViewBinding(MainPartOfSettlementAccountUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainPartOfSettlementAccountUI_ViewBinding(MainPartOfSettlementAccountUI target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
  }

  @Override
  public void unbind() {
    MainPartOfSettlementAccountUI target = this.target;
    // target is null after the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
  }
}
