/*
 * Wires JSelectAccountTypeActivity to its layout: it fills the six view fields and routes clicks
 * on the WeChat row, the Alipay row and the commit button to onViewClicked. The three clickable
 * views are also kept in their own fields so unbind can detach their listeners; the check boxes
 * and the title get no listener. unbind nulls every field it set and may be called only once.
 */
package cn.aldarix.app.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.vondear.rxui.view.RxTitle;

public class JSelectAccountTypeActivity_ViewBinding implements Unbinder {
    private JSelectAccountTypeActivity target;

    /**
     * Kept only so unbind can remove the click listener.
     */
    private View wxView;
    private View aliView;
    private View commitView;

    @UiThread
    public JSelectAccountTypeActivity_ViewBinding(JSelectAccountTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JSelectAccountTypeActivity_ViewBinding(final JSelectAccountTypeActivity target,
                                                  View source) {
        this.target = target;

        target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
        target.cbWx = Utils.findRequiredViewAsType(source, R.id.cb_wx, "field 'cbWx'", CheckBox.class);
        View view;
        // findRequiredView fails if the id is absent, and castView then checks that the view is a
        // LinearLayout; the message names both the field and the method.
        view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'onViewClicked'");
        target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
        wxView = view;
        // DebouncingClickListener ignores repeated clicks in quick succession, so a fast double
        // tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cbAli = Utils.findRequiredViewAsType(source, R.id.cb_ali, "field 'cbAli'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.ll_ali, "field 'llAli' and method 'onViewClicked'");
        target.llAli = Utils.castView(view, R.id.ll_ali, "field 'llAli'", LinearLayout.class);
        aliView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        commitView = view;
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
        JSelectAccountTypeActivity target = this.target;
        // A second unbind throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rxTitle = null;
        target.cbWx = null;
        target.llWx = null;
        target.cbAli = null;
        target.llAli = null;
        target.btnCommit = null;

        // Detaching the listeners stops the stored views from calling back into the activity after
        // unbind.
        wxView.setOnClickListener(null);
        wxView = null;
        aliView.setOnClickListener(null);
        aliView = null;
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
