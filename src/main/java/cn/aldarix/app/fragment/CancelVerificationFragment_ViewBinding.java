/*
 * Binds CancelVerificationFragment to its inflated layout. The constructor finds each annotated
 * view by id and stores it in the fragment's field. It also attaches click listeners that forward
 * to the fragment's two onViewClicked methods. unbind nulls those fields, detaches the listeners
 * and can run only once per binding.
 */
package cn.aldarix.app.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

public class CancelVerificationFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value is how a second unbind is detected.
   */
  private CancelVerificationFragment target;

  /**
   * Kept, as are listSmView and listSearchView, so unbind can detach listeners from the same View
   * objects after the fragment's own fields are cleared.
   */
  private View yesButtonView;

  private View listSmView;

  private View listSearchView;

  @UiThread
  public CancelVerificationFragment_ViewBinding(final CancelVerificationFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view. It is found once as a plain View to attach the listener,
    // then cast for the typed field.
    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The description string appears in that exception's message.
    target.apUserName = Utils.findRequiredViewAsType(source, R.id.apUserName, "field 'apUserName'", TextView.class);
    target.apUserPhone = Utils.findRequiredViewAsType(source, R.id.apUserPhone, "field 'apUserPhone'", TextView.class);
    target.apUserTime = Utils.findRequiredViewAsType(source, R.id.apUserTime, "field 'apUserTime'", TextView.class);
    target.verDetailLine = Utils.findRequiredViewAsType(source, R.id.verDetailLine, "field 'verDetailLine'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.yesButton, "field 'yesButton' and method 'onViewClicked'");
    target.yesButton = Utils.castView(view, R.id.yesButton, "field 'yesButton'", Button.class);
    yesButtonView = view;
    // DebouncingClickListener ignores further clicks until the main thread has handled the current
    // one, so a fast double tap on confirm calls onViewClicked() once.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.devCode = Utils.findRequiredViewAsType(source, R.id.devCode, "field 'devCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.listSm, "field 'listSm' and method 'onViewClicked'");
    target.listSm = Utils.castView(view, R.id.listSm, "field 'listSm'", ImageView.class);
    listSmView = view;
    // listSm and listSearch share onViewClicked(View), which tells them apart by view id.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.listSearch, "field 'listSearch' and method 'onViewClicked'");
    target.listSearch = Utils.castView(view, R.id.listSearch, "field 'listSearch'", ImageView.class);
    listSearchView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.managerLine = Utils.findRequiredViewAsType(source, R.id.managerLine, "field 'managerLine'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelVerificationFragment target = this.target;
    // A second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.apUserName = null;
    target.apUserPhone = null;
    target.apUserTime = null;
    target.verDetailLine = null;
    target.yesButton = null;
    target.devCode = null;
    target.listSm = null;
    target.listSearch = null;
    target.managerLine = null;

    // Removing the listeners drops their references to target held by the views.
    yesButtonView.setOnClickListener(null);
    yesButtonView = null;
    listSmView.setOnClickListener(null);
    listSmView = null;
    listSearchView.setOnClickListener(null);
    listSearchView = null;
  }
}
