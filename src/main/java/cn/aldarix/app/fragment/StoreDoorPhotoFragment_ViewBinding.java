/*
 * Connects StoreDoorPhotoFragment to its inflated layout through Butter Knife. The constructor
 * finds the one rounded image by id, stores it in the fragment and gives it a debounced click that
 * calls onClicked, and unbind reverses both steps.
 */
package cn.aldarix.app.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds the annotated views and clicks of the screen; unbind may run only once.
 */
public class StoreDoorPhotoFragment_ViewBinding implements Unbinder {
  private StoreDoorPhotoFragment target;

  /**
   * Kept only so unbind can remove the click listener; the fragment's own field is nulled
   * separately.
   */
  private View viewStoreDoorRiv;

  public StoreDoorPhotoFragment_ViewBinding(final StoreDoorPhotoFragment target, View source) {
    this.target = target;

    View view;
    target.mStoreDoorRiv = Utils.findRequiredViewAsType(source, R.id.store_door_riv, "field 'mStoreDoorRiv'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.store_door_riv, "method 'onClicked'");
    viewStoreDoorRiv = view;
    // The anonymous listener captures the target parameter rather than this.target, which is why
    // unbind has to detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreDoorPhotoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStoreDoorRiv = null;

    viewStoreDoorRiv.setOnClickListener(null);
    viewStoreDoorRiv = null;
  }
}
