/*
 * Finds the TextView with id tv in the given root and assigns it to the fragment's tv field,
 * throwing if it is missing. unbind clears that field and throws if called a second time.
 */
package cn.aldarix.app.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

public class ProductWebFragment_ViewBinding implements Unbinder {
  private ProductWebFragment target;

  @UiThread
  public ProductWebFragment_ViewBinding(ProductWebFragment target, View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductWebFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
