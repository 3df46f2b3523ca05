/*
 * Fills JPushCommentAcitivity's view fields from its layout and wires the publish button to the
 * activity's no-argument onViewClicked through a debounced listener. unbind nulls the fields,
 * detaches that listener from the saved button view, and throws if it is called a second time.
 */
package cn.aldarix.app.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.SimpleRatingBar;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.vondear.rxui.view.RxTitle;

public class JPushCommentAcitivity_ViewBinding implements Unbinder {
  private JPushCommentAcitivity target;

  private View viewBtnPush;

  @UiThread
  public JPushCommentAcitivity_ViewBinding(JPushCommentAcitivity target) {
    // Looks up views from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JPushCommentAcitivity_ViewBinding(final JPushCommentAcitivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or the view has another class, naming the
    // field in the message.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_push, "field 'btnPush' and method 'onViewClicked'");
    target.btnPush = Utils.castView(view, R.id.btn_push, "field 'btnPush'", Button.class);
    viewBtnPush = view;
    // The tapped view is not passed on because the activity's handler takes no argument and serves
    // only this button.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.starBar = Utils.findRequiredViewAsType(source, R.id.star_bar, "field 'starBar'", SimpleRatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JPushCommentAcitivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.iv = null;
    target.tvName = null;
    target.etContent = null;
    target.recyclerView = null;
    target.btnPush = null;
    target.starBar = null;

    // The saved view holds the listener, and through it the activity, until it is cleared here.
    viewBtnPush.setOnClickListener(null);
    viewBtnPush = null;
  }
}
