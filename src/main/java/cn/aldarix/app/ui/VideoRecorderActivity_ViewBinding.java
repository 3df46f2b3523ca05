/*
 * Puts the video recorder screen's views into the fields of VideoRecorderActivity and sends clicks
 * on the record and send buttons to its onRecord and onSend methods. The constructor finds each
 * view by id under a source view, which is the window's decor view unless one is passed in. It
 * keeps the two clickable views so that unbind can detach their listeners later. unbind clears the
 * target's view fields and drops the target reference, so a second call throws.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

/**
 * Binds the annotated views and clicks of the screen; unbind may run only once.
 */
public class VideoRecorderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the bindings as already
   * released.
   */
  private VideoRecorderActivity target;

  /**
   * Kept only so unbind can remove the click listener set on the record button.
   */
  private View viewRecordBtn;

  private View viewSendVideoBtn;

  public VideoRecorderActivity_ViewBinding(VideoRecorderActivity target) {
    // Views are searched under the activity's whole window, so the content view must already be
    // set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public VideoRecorderActivity_ViewBinding(final VideoRecorderActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
    // One lookup serves both the mRecordTv field and the click handler; the quoted description is
    // what appears in the exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.record_btn, "field 'mRecordTv' and method 'onRecord'");
    target.mRecordTv = Utils.castView(view, R.id.record_btn, "field 'mRecordTv'", TextView.class);
    viewRecordBtn = view;
    // ButterKnife's debouncing listener ignores further clicks, on this or any other debounced
    // view, until the main thread runs the re-enable step posted after this click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecord(p0);
      }
    });
    target.mDescriptionEt = Utils.findRequiredViewAsType(source, R.id.video_description_et, "field 'mDescriptionEt'", EditText.class);
    target.mPrivateCb = Utils.findRequiredViewAsType(source, R.id.private_cb, "field 'mPrivateCb'", CheckBox.class);
    // The send button has no field on the target, so this view is held only in viewSendVideoBtn
    // for unbinding.
    view = Utils.findRequiredView(source, R.id.send_video_btn, "method 'onSend'");
    viewSendVideoBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSend(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoRecorderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mRecordTv = null;
    target.mDescriptionEt = null;
    target.mPrivateCb = null;

    // Removing the listeners stops the views from calling into the activity after unbind.
    viewRecordBtn.setOnClickListener(null);
    viewRecordBtn = null;
    viewSendVideoBtn.setOnClickListener(null);
    viewSendVideoBtn = null;
  }
}
