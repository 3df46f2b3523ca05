/*
 * Binds the activity's annotated fields to views found under the given root and routes clicks on
 * the three action views to onClicked. The one-argument constructor uses the window's decor view
 * as the root, so it must run after the content view is set. unbind clears the fields and
 * listeners, and a second call throws IllegalStateException.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.makeramen.roundedimageview.RoundedImageView;

public class AppShareVisitingCardUI_ViewBinding implements Unbinder {
  private AppShareVisitingCardUI target;

  /**
   * Each clickable view is kept so that unbind can remove its listener.
   */
  private View viewVisible;

  private View viewVisible2;

  private View viewVisible3;

  public AppShareVisitingCardUI_ViewBinding(AppShareVisitingCardUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppShareVisitingCardUI_ViewBinding(final AppShareVisitingCardUI target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at bind time if an id is missing or has the wrong type. The quoted
    // string names the field in the error message.
    target.mQRCodeRiv = Utils.findRequiredViewAsType(source, R.id.qrcode_riv, "field 'mQRCodeRiv'", RoundedImageView.class);
    target.qrNsl = Utils.findRequiredViewAsType(source, R.id.qr_nsl, "field 'qrNsl'", NestedScrollView.class);
    target.mInvitationCodeTv = Utils.findRequiredViewAsType(source, R.id.invitation_code_tv, "field 'mInvitationCodeTv'", TextView.class);
    target.mUserNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'mUserNameTv'", TextView.class);
    target.mInvitationMembersTv = Utils.findRequiredViewAsType(source, R.id.invitation_member_tv, "field 'mInvitationMembersTv'", TextView.class);
    target.mUserIconRiv = Utils.findRequiredViewAsType(source, R.id.user_photo_riv, "field 'mUserIconRiv'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.invitation_share_tv, "method 'onClicked'");
    viewVisible = view;
    // Butter Knife's debouncing listener drops clicks that follow too closely, so a double tap
    // does not reach onClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_code_tv, "method 'onClicked'");
    viewVisible2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.see_details, "method 'onClicked'");
    viewVisible3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AppShareVisitingCardUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views, so any later unbind call hits the null check above.
    this.target = null;

    target.mQRCodeRiv = null;
    target.qrNsl = null;
    target.mInvitationCodeTv = null;
    target.mUserNameTv = null;
    target.mInvitationMembersTv = null;
    target.mUserIconRiv = null;

    viewVisible.setOnClickListener(null);
    viewVisible = null;
    viewVisible2.setOnClickListener(null);
    viewVisible2 = null;
    viewVisible3.setOnClickListener(null);
    viewVisible3 = null;
  }
}
