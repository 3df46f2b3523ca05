/*
 * Binds JRegisterActivity's fields to views by id and routes clicks on five of them to
 * onViewClicked. Each clickable view is kept in its own field (view4 to view8) so unbind can
 * remove the listener it set. unbind nulls every bound field and throws if called a second time.
 */
package cn.aldarix.app.activity.userAbout;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.vondear.rxui.view.RxTitle;

public class JRegisterActivity_ViewBinding implements Unbinder {
    private JRegisterActivity target;

    private View view4;
    private View view5;
    private View view6;
    private View view7;
    private View view8;

    @UiThread
    public JRegisterActivity_ViewBinding(JRegisterActivity target) {
        // Defaults the search root to the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JRegisterActivity_ViewBinding(final JRegisterActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: looked up once, cast into the activity field, saved for
        // unbind, then given a listener.
        View view;
        target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        // findRequiredView fails with the quoted description when the id is absent. castView does
        // the same when the view is not of the expected type.
        view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = Utils.castView(view, R.id.tv_getCode, "field 'tvGetCode'", TextView.class);
        view4 = view;
        // DebouncingClickListener ignores a click that lands while an earlier debounced click is
        // still being handled, then passes the view to onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        view5 = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_login, "field 'llLogin' and method 'onViewClicked'");
        target.llLogin = Utils.castView(view, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
        view6 = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_argrement1, "field 'tvArgrement1' and method 'onViewClicked'");
        target.tvArgrement1 = Utils.castView(view, R.id.tv_argrement1, "field 'tvArgrement1'", TextView.class);
        view7 = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_argrement2, "field 'tvArgrement2' and method 'onViewClicked'");
        target.tvArgrement2 = Utils.castView(view, R.id.tv_argrement2, "field 'tvArgrement2'", TextView.class);
        view8 = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        JRegisterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a repeated unbind throws instead of touching fields that are
        // already null.
        this.target = null;

        target.rxTitle = null;
        target.etPhone = null;
        target.etCode = null;
        target.tvGetCode = null;
        target.btnCommit = null;
        target.llLogin = null;
        target.tvArgrement1 = null;
        target.tvArgrement2 = null;

        // Removing each listener drops the anonymous class's reference to the activity before the
        // saved view is released.
        view4.setOnClickListener(null);
        view4 = null;
        view5.setOnClickListener(null);
        view5 = null;
        view6.setOnClickListener(null);
        view6 = null;
        view7.setOnClickListener(null);
        view7 = null;
        view8.setOnClickListener(null);
        view8 = null;
    }
}
