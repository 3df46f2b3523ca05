/*
 * Finds the three views that ShopDetailsActivity marks with @BindView and assigns them to its
 * fields; unbind sets those fields back to null.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.makeramen.roundedimageview.RoundedImageView;

public class ShopDetailsActivity_ViewBinding implements Unbinder {
  private ShopDetailsActivity target;

  public ShopDetailsActivity_ViewBinding(ShopDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShopDetailsActivity_ViewBinding(ShopDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the quoted
    // text names the field in that error.
    target.mGoodRv = Utils.findRequiredViewAsType(source, R.id.shop_good_rv, "field 'mGoodRv'", RecyclerView.class);
    target.mShopNameTv = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'mShopNameTv'", TextView.class);
    target.mShopIconRiv = Utils.findRequiredViewAsType(source, R.id.shop_icon_riv, "field 'mShopIconRiv'", RoundedImageView.class);
  }

  @Override
  public void unbind() {
    ShopDetailsActivity target = this.target;
    // A second unbind call fails here because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoodRv = null;
    target.mShopNameTv = null;
    target.mShopIconRiv = null;
  }
}
