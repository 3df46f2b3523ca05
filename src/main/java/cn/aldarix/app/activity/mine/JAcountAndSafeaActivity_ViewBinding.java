package cn.aldarix.app.activity.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.vondear.rxui.view.RxTitle;

/**
 * Binds the annotated views and clicks of the screen; unbind may run only once.
 */
public class JAcountAndSafeaActivity_ViewBinding implements Unbinder {
  private JAcountAndSafeaActivity target;

  private View viewTvChangePwd;

  private View viewTvChangePhone;

  public JAcountAndSafeaActivity_ViewBinding(JAcountAndSafeaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JAcountAndSafeaActivity_ViewBinding(final JAcountAndSafeaActivity target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    view = Utils.findRequiredView(source, R.id.tv_change_pwd, "method 'onViewClicked'");
    viewTvChangePwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_phone, "method 'onViewClicked'");
    viewTvChangePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JAcountAndSafeaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;

    viewTvChangePwd.setOnClickListener(null);
    viewTvChangePwd = null;
    viewTvChangePhone.setOnClickListener(null);
    viewTvChangePhone = null;
  }
}
