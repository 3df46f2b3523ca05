/*
 * Butter Knife binding that looks up the fragment's six views by id and assigns them to its
 * fields. findRequiredViewAsType throws if a view is missing or has another type, and the quoted
 * field name is used in that error. unbind clears the fields and its own target, so a second
 * unbind call throws IllegalStateException.
 */
package cn.aldarix.app.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.jude.easyrecyclerview.EasyRecyclerView;

public class JDocCommentFragment_ViewBinding implements Unbinder {
  private JDocCommentFragment target;

  @UiThread
  public JDocCommentFragment_ViewBinding(JDocCommentFragment target, View source) {
    // Kept so that unbind can null the same fragment's fields later.
    this.target = target;

    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.recyclerViewComent = Utils.findRequiredViewAsType(source, R.id.recyclerViewComent, "field 'recyclerViewComent'", EasyRecyclerView.class);
    target.tvMoreComment = Utils.findRequiredViewAsType(source, R.id.tv_moreComment, "field 'tvMoreComment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JDocCommentFragment target = this.target;
    // Guards against unbinding twice; the first unbind has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding drops its reference to the fragment.
    this.target = null;

    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rg = null;
    target.recyclerViewComent = null;
    target.tvMoreComment = null;
  }
}
