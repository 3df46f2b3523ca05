/*
 * Binds the title, the two value labels and the two tappable rows of JWorkInfoActivity's layout,
 * and routes taps on ll_educational and ll_work to the activity's onViewClicked. unbind undoes
 * this once: it clears the activity's fields, then detaches both row listeners it kept in its own
 * fields.
 */
package cn.aldarix.app.activity.ly;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.vondear.rxui.view.RxTitle;

public class JWorkInfoActivity_ViewBinding implements Unbinder {
    private JWorkInfoActivity target;

    /**
     * These are separate references to the clickable rows, so their listeners can still be removed
     * after the activity's fields are nulled.
     */
    private View llEducationalView;
    private View llWorkView;

    @UiThread
    public JWorkInfoActivity_ViewBinding(JWorkInfoActivity target) {
        // Uses the window's decor view as the root, so the ids are searched across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JWorkInfoActivity_ViewBinding(final JWorkInfoActivity target, View source) {
        this.target = target;

        // A missing id or a wrong view type throws with the quoted field name, so the layout must
        // contain all five ids.
        target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxTitle, "field 'rxTitle'", RxTitle.class);
        target.tvEducational = Utils.findRequiredViewAsType(source, R.id.tv_educational, "field 'tvEducational'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_educational, "field 'llEducational' and method 'onViewClicked'");
        target.llEducational = Utils.castView(view, R.id.ll_educational, "field 'llEducational'", LinearLayout.class);
        llEducationalView = view;
        // The debouncing listener ignores a tap that follows another too closely, so a double tap
        // reaches onViewClicked once; the tapped view is passed on so its id picks the picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvWork = Utils.findRequiredViewAsType(source, R.id.tv_work, "field 'tvWork'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_work, "field 'llWork' and method 'onViewClicked'");
        target.llWork = Utils.castView(view, R.id.ll_work, "field 'llWork'", LinearLayout.class);
        llWorkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        JWorkInfoActivity target = this.target;
        // Calling unbind a second time throws rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rxTitle = null;
        target.tvEducational = null;
        target.llEducational = null;
        target.tvWork = null;
        target.llWork = null;

        // Detaching the listeners drops the anonymous classes that still capture the activity.
        llEducationalView.setOnClickListener(null);
        llEducationalView = null;
        llWorkView.setOnClickListener(null);
        llWorkView = null;
    }
}
