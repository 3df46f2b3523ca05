/*
 * Connects StorePhotoFragment to its layout through Butter Knife by filling two view fields in the
 * constructor and nulling them in unbind; no clicks are wired here.
 */
package cn.aldarix.app.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.NineGridChooseImages;

/**
 * Binds the annotated views and clicks of the screen; unbind may run only once.
 */
public class StorePhotoFragment_ViewBinding implements Unbinder {
  private StorePhotoFragment target;

  public StorePhotoFragment_ViewBinding(final StorePhotoFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or the view has another type, so a
    // constructor that completes has set both fields.
    target.mNineGridChooseImage = Utils.findRequiredViewAsType(source, R.id.nine_grid_choose_image, "field 'mNineGridChooseImage'", NineGridChooseImages.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'mFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    StorePhotoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNineGridChooseImage = null;
    target.mFrameLayout = null;
  }
}
