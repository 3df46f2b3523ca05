package cn.aldarix.app.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.widget.ClearEditText;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds the annotated views and clicks of the screen; unbind may run only once.
 */
public class AuthenticationIDCardAuthActivity_ViewBinding implements Unbinder {
  private AuthenticationIDCardAuthActivity target;

  private View viewIdcardDate;

  private View viewIdentityCardBack;

  private View viewIdentityCardPositive;

  private View viewSubmitBtn;

  public AuthenticationIDCardAuthActivity_ViewBinding(AuthenticationIDCardAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthenticationIDCardAuthActivity_ViewBinding(final AuthenticationIDCardAuthActivity target, View source) {
    this.target = target;

    View view;
    target.mIdentityCardPositiveRiv = Utils.findRequiredViewAsType(source, R.id.identity_card_positive, "field 'mIdentityCardPositiveRiv'", RoundedImageView.class);
    target.mIdentityCardBackRiv = Utils.findRequiredViewAsType(source, R.id.identity_card_back, "field 'mIdentityCardBackRiv'", RoundedImageView.class);
    target.mIdCardUserNameTv = Utils.findRequiredViewAsType(source, R.id.idcard_username, "field 'mIdCardUserNameTv'", ClearEditText.class);
    target.mIdCardDateTv = Utils.findRequiredViewAsType(source, R.id.idcard_date, "field 'mIdCardDateTv'", TextView.class);
    target.mIdCardNumTv = Utils.findRequiredViewAsType(source, R.id.idcard_num, "field 'mIdCardNumTv'", ClearEditText.class);
    target.mStoreNameCet = Utils.findRequiredViewAsType(source, R.id.store_name_cet, "field 'mStoreNameCet'", ClearEditText.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_cet, "field 'mPhoneTv'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.idcard_date, "method 'onClicked'");
    viewIdcardDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.identity_card_back, "method 'onClicked'");
    viewIdentityCardBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.identity_card_positive, "method 'onClicked'");
    viewIdentityCardPositive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onClicked'");
    viewSubmitBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuthenticationIDCardAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIdentityCardPositiveRiv = null;
    target.mIdentityCardBackRiv = null;
    target.mIdCardUserNameTv = null;
    target.mIdCardDateTv = null;
    target.mIdCardNumTv = null;
    target.mStoreNameCet = null;
    target.mPhoneTv = null;

    viewIdcardDate.setOnClickListener(null);
    viewIdcardDate = null;
    viewIdentityCardBack.setOnClickListener(null);
    viewIdentityCardBack = null;
    viewIdentityCardPositive.setOnClickListener(null);
    viewIdentityCardPositive = null;
    viewSubmitBtn.setOnClickListener(null);
    viewSubmitBtn = null;
  }
}
