/*
 * Binds VerificationStatusFragment's verificationRecycleView from the inflated view and nulls it
 * on unbind. The lookup fails with the given description if the id is missing. Calling unbind a
 * second time throws IllegalStateException, because target is cleared on the first call.
 */
package cn.aldarix.app.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.jude.easyrecyclerview.EasyRecyclerView;

public class VerificationStatusFragment_ViewBinding implements Unbinder {
  private VerificationStatusFragment target;

  @UiThread
  public VerificationStatusFragment_ViewBinding(VerificationStatusFragment target, View source) {
    this.target = target;

    target.verificationRecycleView = Utils.findRequiredViewAsType(source, R.id.verificationRecycleView, "field 'verificationRecycleView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerificationStatusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verificationRecycleView = null;
  }
}
