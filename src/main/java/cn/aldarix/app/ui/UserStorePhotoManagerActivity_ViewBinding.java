/*
 * Binds the photo manager activity's view fields and its two click handlers, and clears them
 * again. The constructor fills each field by id under a source view. The doorway image and the
 * bottom button are each looked up once and serve both as a field and as a click source routed to
 * onClicked. unbind nulls the fields, detaches both listeners and may run only once.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;
import cn.aldarix.app.view.NineGridChooseImage;

import com.makeramen.roundedimageview.RoundedImageView;

public class UserStorePhotoManagerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the binding as cleared.
   */
  private UserStorePhotoManagerActivity target;

  /**
   * Kept so that unbind can remove the doorway image's click listener.
   */
  private View doorPhotoView;

  private View submitDoorPhotoView;

  public UserStorePhotoManagerActivity_ViewBinding(UserStorePhotoManagerActivity target) {
    // Using the decor view as the root makes the whole window's layout searchable.
    this(target, target.getWindow().getDecorView());
  }

  public UserStorePhotoManagerActivity_ViewBinding(final UserStorePhotoManagerActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming its field when the id is missing or the view has
    // another type.
    target.mCustomActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mCustomActionBar'", CustomActionBar.class);
    target.mNineGridChooseImage = Utils.findRequiredViewAsType(source, R.id.nine_grid_choose_image, "field 'mNineGridChooseImage'", NineGridChooseImage.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'mFrameLayout'", FrameLayout.class);
    target.mChoiceRg = Utils.findRequiredViewAsType(source, R.id.choice_rg, "field 'mChoiceRg'", RadioGroup.class);
    target.mDoorHeadPhotoRb = Utils.findRequiredViewAsType(source, R.id.door_head_photo_rb, "field 'mDoorHeadPhotoRb'", RadioButton.class);
    target.mShopPictureRb = Utils.findRequiredViewAsType(source, R.id.shop_picture_rb, "field 'mShopPictureRb'", RadioButton.class);
    target.mDoorHeadPhotoLl = Utils.findRequiredViewAsType(source, R.id.door_head_photo_layout, "field 'mDoorHeadPhotoLl'", LinearLayout.class);
    target.mShopPictureLl = Utils.findRequiredViewAsType(source, R.id.shop_picture_layout, "field 'mShopPictureLl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.icon_door_photo, "field 'mDoorPhotoRiv' and method 'onClicked'");
    // castView checks the already found view against RoundedImageView, so one lookup serves both
    // the field and the click binding.
    target.mDoorPhotoRiv = Utils.castView(view, R.id.icon_door_photo, "field 'mDoorPhotoRiv'", RoundedImageView.class);
    doorPhotoView = view;
    // The debouncing listener drops a click that arrives before the previous click's handling has
    // been released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_button, "field 'mSubmitDoorPhotoTv' and method 'onClicked'");
    target.mSubmitDoorPhotoTv = Utils.castView(view, R.id.bottom_button, "field 'mSubmitDoorPhotoTv'", TextView.class);
    submitDoorPhotoView = view;
    // Debounced like the doorway listener, so a quick double tap on submit reaches onClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserStorePhotoManagerActivity target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomActionBar = null;
    target.mNineGridChooseImage = null;
    target.mFrameLayout = null;
    target.mChoiceRg = null;
    target.mDoorHeadPhotoRb = null;
    target.mShopPictureRb = null;
    target.mDoorHeadPhotoLl = null;
    target.mShopPictureLl = null;
    target.mDoorPhotoRiv = null;
    target.mSubmitDoorPhotoTv = null;

    // Detaching drops the listeners' captured reference to the activity.
    doorPhotoView.setOnClickListener(null);
    doorPhotoView = null;
    submitDoorPhotoView.setOnClickListener(null);
    submitDoorPhotoView = null;
  }
}
