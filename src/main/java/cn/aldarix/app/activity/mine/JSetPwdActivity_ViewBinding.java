/*
 * Binds the set-password screen's title bar and PasswordView into the activity's fields and clears
 * them again on unbind. The one-argument constructor searches the window's decor view, and a
 * missing or mistyped view fails at bind time.
 */
package cn.aldarix.app.activity.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.PasswordView;

import com.vondear.rxui.view.RxTitle;

public class JSetPwdActivity_ViewBinding implements Unbinder {
    private JSetPwdActivity target;

    @UiThread
    public JSetPwdActivity_ViewBinding(JSetPwdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JSetPwdActivity_ViewBinding(JSetPwdActivity target, View source) {
        this.target = target;

        target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
        target.passwordView = Utils.findRequiredViewAsType(source, R.id.passwordView, "field 'passwordView'", PasswordView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JSetPwdActivity target = this.target;
        // unbind may run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rxTitle = null;
        target.passwordView = null;
    }
}
