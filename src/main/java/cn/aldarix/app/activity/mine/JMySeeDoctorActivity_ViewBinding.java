/*
 * Looks up the activity's three views by id, stores them in its fields and routes taps on tvSel to
 * onViewClicked through a debouncing listener. unbind reverses this by clearing the fields and
 * detaching the listener, and it can run only once per binding.
 */
package cn.aldarix.app.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.vondear.rxui.view.RxTitle;

public class JMySeeDoctorActivity_ViewBinding implements Unbinder {
    private JMySeeDoctorActivity target;

    private View tvSelView;

    @UiThread
    public JMySeeDoctorActivity_ViewBinding(JMySeeDoctorActivity target) {
        // Searches the window's decor view, so the activity's layout must already be set when this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JMySeeDoctorActivity_ViewBinding(final JMySeeDoctorActivity target, View source) {
        this.target = target;

        View view;
        target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxTitle, "field 'rxTitle'", RxTitle.class);
        // Fails with an exception if the id is absent from the layout; the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tvSel, "field 'tvSel' and method 'onViewClicked'");
        target.tvSel = Utils.castView(view, R.id.tvSel, "field 'tvSel'", TextView.class);
        // Kept so that unbind can remove the click listener later.
        tvSelView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JMySeeDoctorActivity target = this.target;
        // The target is nulled on the first call, so a second unbind throws instead of passing
        // silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rxTitle = null;
        target.tvSel = null;
        target.recyclerView = null;

        tvSelView.setOnClickListener(null);
        tvSelView = null;
    }
}
