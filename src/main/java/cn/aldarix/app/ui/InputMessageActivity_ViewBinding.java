/*
 * Binds eight InputMessageActivity fields to their layout views and routes clicks on the submit
 * button and the back image to the single onClick, which tells them apart by the view passed in.
 * Lookups throw on a missing id, and the message string names the field or method for that error.
 * unbind nulls the fields and then detaches both listeners through the views held here.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.LyStatusBar;

/**
 * Binds the annotated views and clicks of the screen; unbind may run only once.
 */
public class InputMessageActivity_ViewBinding implements Unbinder {
  private InputMessageActivity target;

  /**
   * btn_submit and img_back are also bound as fields; these copies let unbind reach them after the
   * fields are cleared.
   */
  private View viewBtnSubmit;

  private View viewImgBack;

  public InputMessageActivity_ViewBinding(InputMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputMessageActivity_ViewBinding(final InputMessageActivity target, View source) {
    this.target = target;

    View view;
    target.actionBarStatusBar = Utils.findRequiredViewAsType(source, R.id.action_bar_status_bar, "field 'actionBarStatusBar'", LyStatusBar.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvShow = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tvShow'", TextView.class);
    target.editInput = Utils.findRequiredViewAsType(source, R.id.edit_input, "field 'editInput'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.tvShowNumber = Utils.findRequiredViewAsType(source, R.id.tv_show_number, "field 'tvShowNumber'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    viewBtnSubmit = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the main thread has
    // re-enabled clicks after the previous one, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InputMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind throws above instead of running again.
    this.target = null;

    target.actionBarStatusBar = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.tvShow = null;
    target.editInput = null;
    target.btnSubmit = null;
    target.tvShowNumber = null;
    target.tvCount = null;

    // Each removal lets go of the anonymous listener that captured target; their order does not
    // matter.
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
