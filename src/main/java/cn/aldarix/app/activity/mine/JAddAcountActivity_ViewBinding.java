package cn.aldarix.app.activity.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.vondear.rxui.view.RxTitle;

/**
 * Binds the annotated views and clicks of the screen; unbind may run only once.
 */
public class JAddAcountActivity_ViewBinding implements Unbinder {
  private JAddAcountActivity target;

  private View viewBtnCommit;

  public JAddAcountActivity_ViewBinding(JAddAcountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JAddAcountActivity_ViewBinding(final JAddAcountActivity target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'commit'");
    viewBtnCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  @Override
  public void unbind() {
    JAddAcountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.etName = null;
    target.etAccount = null;

    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
  }
}
