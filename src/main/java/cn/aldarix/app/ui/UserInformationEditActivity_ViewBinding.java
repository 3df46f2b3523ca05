/*
 * Connects UserInformationEditActivity's eight views to its fields by id. Clicks on five of them
 * (gender, birth date, save, name and the education row) go to its single onClick, which tells
 * them apart by view id. Each clickable view is kept in its own field so unbind can detach its
 * listener. Unbind nulls every bound field and throws on a second call.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

public class UserInformationEditActivity_ViewBinding implements Unbinder {
    private UserInformationEditActivity target;

    private View mineSexView;
    private View mineBirthdayView;
    private View btnSaveView;
    private View tvNameView;
    private View llEducationView;

    @UiThread
    public UserInformationEditActivity_ViewBinding(UserInformationEditActivity target) {
        // Uses the window's decor view as the search root, so every id must be present in the
        // activity's content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserInformationEditActivity_ViewBinding(final UserInformationEditActivity target, View source) {
        this.target = target;

        target.mineTop = Utils.findRequiredViewAsType(source, R.id.mine_top, "field 'mineTop'", LinearLayout.class);
        target.llEthnic = Utils.findRequiredViewAsType(source, R.id.ll_ethnic, "field 'llEthnic'", LinearLayout.class);
        // findRequiredView throws with the given description if the id is missing, and castView
        // throws if the view is not a TextView, naming the field in the message.
        View view = Utils.findRequiredView(source, R.id.mine_sex, "field 'mineSex' and method 'onClick'");
        target.mineSex = Utils.castView(view, R.id.mine_sex, "field 'mineSex'", TextView.class);
        mineSexView = view;
        // The debouncing listener filters out repeat taps that arrive before a click is handled,
        // so a quick double tap on save sends one submit.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The local view variable is reused for each clickable view, and each one is saved to its
        // own field before the variable is reassigned.
        view = Utils.findRequiredView(source, R.id.mine_birthday, "field 'mineBirthday' and method 'onClick'");
        target.mineBirthday = Utils.castView(view, R.id.mine_birthday, "field 'mineBirthday'", TextView.class);
        mineBirthdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // mineEducation only displays text; taps on education are handled by the enclosing
        // llEducation row bound below.
        target.mineEducation = Utils.findRequiredViewAsType(source, R.id.mine_education, "field 'mineEducation'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", TextView.class);
        btnSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onClick'");
        target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
        tvNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_education, "field 'llEducation' and method 'onClick'");
        target.llEducation = Utils.castView(view, R.id.ll_education, "field 'llEducation'", LinearLayout.class);
        llEducationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UserInformationEditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mineTop = null;
        target.llEthnic = null;
        target.mineSex = null;
        target.mineBirthday = null;
        target.mineEducation = null;
        target.btnSave = null;
        target.tvName = null;
        target.llEducation = null;

        // Listener removal needs the saved views, because the target's fields such as mineSex were
        // already nulled above.
        mineSexView.setOnClickListener(null);
        mineSexView = null;
        mineBirthdayView.setOnClickListener(null);
        mineBirthdayView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
        tvNameView.setOnClickListener(null);
        tvNameView = null;
        llEducationView.setOnClickListener(null);
        llEducationView = null;
    }
}
