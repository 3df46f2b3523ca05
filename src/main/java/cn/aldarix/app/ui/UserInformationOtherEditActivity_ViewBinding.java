/*
 * Binds the edit screen's views to its fields, sends their clicks to onClick, and undoes both in
 * unbind. The one-argument constructor searches from the window's decor view. The two-argument one
 * looks up each required id, casts four views to TextView fields, and keeps each clickable view in
 * its own field so unbind can detach its listener. The address layout gets a listener but no field
 * on the activity. unbind works once, and a second call throws IllegalStateException.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

public class UserInformationOtherEditActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, which is how a repeated unbind is detected.
     */
    private UserInformationOtherEditActivity target;

    /**
     * These views are kept only so unbind can remove their click listeners.
     */
    private View mineAddressView;
    private View btnSaveView;
    private View tvNameView;
    private View mineIdentifyView;
    private View mineAddressLayoutView;

    public UserInformationOtherEditActivity_ViewBinding(UserInformationOtherEditActivity target) {
        // The decor view is the root of the activity window, so ids in the content layout are
        // found only after the layout has been set.
        this(target, target.getWindow().getDecorView());
    }

    public UserInformationOtherEditActivity_ViewBinding(final UserInformationOtherEditActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method, for the error raised if the id is not
        // in the layout.
        view = Utils.findRequiredView(source, R.id.mine_address, "field 'mineAddress' and method 'onClick'");
        target.mineAddress = Utils.castView(view, R.id.mine_address, "field 'mineAddress'", TextView.class);
        mineAddressView = view;
        // ButterKnife's debouncing listener ignores a click that follows another too closely; each
        // handler passes the view on so onClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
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
        view = Utils.findRequiredView(source, R.id.mine_identify, "field 'mineIdentify' and method 'onClick'");
        target.mineIdentify = Utils.castView(view, R.id.mine_identify, "field 'mineIdentify'", TextView.class);
        mineIdentifyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Listener only: the activity has no field for this layout.
        view = Utils.findRequiredView(source, R.id.mine_address_layout, "method 'onClick'");
        mineAddressLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UserInformationOtherEditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mineAddress = null;
        target.btnSave = null;
        target.tvName = null;
        target.mineIdentify = null;

        // Detaching the listeners drops the anonymous classes' references to the activity.
        mineAddressView.setOnClickListener(null);
        mineAddressView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
        tvNameView.setOnClickListener(null);
        tvNameView = null;
        mineIdentifyView.setOnClickListener(null);
        mineIdentifyView = null;
        mineAddressLayoutView.setOnClickListener(null);
        mineAddressLayoutView = null;
    }
}
