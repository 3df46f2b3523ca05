/*
 * Wires `JPushHelpActivity`'s views to its fields and click handler. The constructor looks up each
 * required view by id and casts it to the field's type. It attaches debouncing listeners to
 * `tv_type` and `btn_push`, and both route to `onViewClicked`. `unbind` clears the fields and
 * listeners, and it may run only once.
 */
package cn.aldarix.app.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.vondear.rxui.view.RxTitle;

public class JPushHelpActivity_ViewBinding implements Unbinder {
    private JPushHelpActivity target;

    private View tvTypeView;
    private View btnPushView;

    @UiThread
    public JPushHelpActivity_ViewBinding(JPushHelpActivity target) {
        // Uses the activity's decor view as the root for every view lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JPushHelpActivity_ViewBinding(final JPushHelpActivity target, View source) {
        this.target = target;

        target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxTitle, "field 'rxTitle'", RxTitle.class);
        View view;
        // The view is kept in `tvTypeView` so that `unbind` can remove its listener after the
        // field has been cleared.
        view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
        target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
        tvTypeView = view;
        // The `DebouncingClickListener` wrapper means a tap follows the same `onViewClicked` path
        // as the `@OnClick` annotation.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etNeed = Utils.findRequiredViewAsType(source, R.id.et_need, "field 'etNeed'", EditText.class);
        target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
        target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_push, "field 'btnPush' and method 'onViewClicked'");
        target.btnPush = Utils.castView(view, R.id.btn_push, "field 'btnPush'", Button.class);
        btnPushView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied locally and then nulled, so a second `unbind` call throws
        // `IllegalStateException` instead of clearing the fields again.
        JPushHelpActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rxTitle = null;
        target.tvType = null;
        target.etNeed = null;
        target.etDesc = null;
        target.etMoney = null;
        target.cb = null;
        target.tvMsg = null;
        target.btnPush = null;
        target.etTitle = null;

        // The listeners are removed from the stored views, which still exist after the target's
        // fields have been nulled.
        tvTypeView.setOnClickListener(null);
        tvTypeView = null;
        btnPushView.setOnClickListener(null);
        btnPushView = null;
    }
}
