/*
 * Connects JDoctorTeamDescAciivity to its layout. Each annotated field is looked up by id in a
 * root view and cast to its declared type, and the ll row gets a debounced listener that calls
 * onViewClicked. unbind reverses this: it nulls every field, detaches the listener, and may be
 * called only once.
 */
package cn.aldarix.app.activity.lq;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.google.android.material.tabs.TabLayout;
import com.vondear.rxui.view.RxTitle;

public class JDoctorTeamDescAciivity_ViewBinding implements Unbinder {
  private JDoctorTeamDescAciivity target;

  private View llView;

  @UiThread
  public JDoctorTeamDescAciivity_ViewBinding(JDoctorTeamDescAciivity target) {
    // Uses the activity's window decor view as the root, so every id must be present in the
    // activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JDoctorTeamDescAciivity_ViewBinding(final JDoctorTeamDescAciivity target, View source) {
    this.target = target;

    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxTitle, "field 'rxTitle'", RxTitle.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvLeader = Utils.findRequiredViewAsType(source, R.id.tvLeader, "field 'tvLeader'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    View view;
    // The failure message names both the field and the click method because this one view serves
    // both.
    view = Utils.findRequiredView(source, R.id.ll, "field 'll' and method 'onViewClicked'");
    target.ll = Utils.castView(view, R.id.ll, "field 'll'", LinearLayout.class);
    // Kept only so unbind can remove the listener later; the target's own field is cleared
    // separately.
    llView = view;
    // DebouncingClickListener filters rapid repeat taps before forwarding to the activity.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
    target.tvTags = Utils.findRequiredViewAsType(source, R.id.tvTags, "field 'tvTags'", TextView.class);
    target.tvServer = Utils.findRequiredViewAsType(source, R.id.tvServer, "field 'tvServer'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
    target.tvFan = Utils.findRequiredViewAsType(source, R.id.tvFan, "field 'tvFan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JDoctorTeamDescAciivity target = this.target;
    // target doubles as the bound flag: it is nulled first, so a second unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.iv = null;
    target.tvName = null;
    target.tvLeader = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.ll = null;
    target.tvArea = null;
    target.tvTags = null;
    target.tvServer = null;
    target.tvComment = null;
    target.tvFan = null;

    // Detaching the listener drops its reference to the activity.
    llView.setOnClickListener(null);
    llView = null;
  }
}
