/*
 * Binds the scanner activity's views to its fields and clears them again. Construction looks up
 * fourteen views by id in a root view and casts each to its field's type. unbind() later sets
 * every field to null and releases the activity. Binding must happen after the activity's layout
 * exists, and unbind may be called only once per binding.
 */
package cn.aldarix.app.utils.SannerCodeUtil;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

public class ActivityScanerCode_ViewBinding implements Unbinder {
  private ActivityScanerCode target;

  @UiThread
  public ActivityScanerCode_ViewBinding(ActivityScanerCode target) {
    // Uses the window's decor view as the root, so every id in the activity's content can be
    // found; this works only after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityScanerCode_ViewBinding(ActivityScanerCode target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found or the view is not of the given class; the quoted
    // string names the field in that error.
    target.capturePreview = Utils.findRequiredViewAsType(source, R.id.capture_preview, "field 'capturePreview'", SurfaceView.class);
    target.topMask = Utils.findRequiredViewAsType(source, R.id.top_mask, "field 'topMask'", ImageView.class);
    target.topOpenpicture = Utils.findRequiredViewAsType(source, R.id.top_openpicture, "field 'topOpenpicture'", ImageView.class);
    target.mIvLight = Utils.findRequiredViewAsType(source, R.id.iv_light, "field 'mIvLight'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.captureScanLine = Utils.findRequiredViewAsType(source, R.id.capture_scan_line, "field 'captureScanLine'", ImageView.class);
    target.mCropLayout = Utils.findRequiredViewAsType(source, R.id.capture_crop_layout, "field 'mCropLayout'", RelativeLayout.class);
    target.bottomMask = Utils.findRequiredViewAsType(source, R.id.bottom_mask, "field 'bottomMask'", ImageView.class);
    target.leftMask = Utils.findRequiredViewAsType(source, R.id.left_mask, "field 'leftMask'", ImageView.class);
    target.rightMask = Utils.findRequiredViewAsType(source, R.id.right_mask, "field 'rightMask'", ImageView.class);
    // imageView1 and imageView2 are bound as TextView, so the layout must declare those ids as
    // text views or this cast fails.
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", TextView.class);
    target.mLlScanHelp = Utils.findRequiredViewAsType(source, R.id.ll_scan_help, "field 'mLlScanHelp'", LinearLayout.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.capture_containter, "field 'mContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityScanerCode target = this.target;
    // A second unbind on the same binding throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the stored activity reference means this binding object no longer keeps the
    // activity alive.
    this.target = null;

    // Nulling each field releases the views held by the activity, so they can be collected even
    // while the activity object lives on.
    target.capturePreview = null;
    target.topMask = null;
    target.topOpenpicture = null;
    target.mIvLight = null;
    target.rlTitle = null;
    target.captureScanLine = null;
    target.mCropLayout = null;
    target.bottomMask = null;
    target.leftMask = null;
    target.rightMask = null;
    target.imageView1 = null;
    target.imageView2 = null;
    target.mLlScanHelp = null;
    target.mContainer = null;
  }
}
