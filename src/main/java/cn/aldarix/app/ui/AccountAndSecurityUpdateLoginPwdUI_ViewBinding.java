/*
 * Connects an AccountAndSecurityUpdateLoginPwdUI screen to its layout: the constructor looks up
 * the action bar and the two tappable views, and routes both taps to the screen's single onClicked
 * handler. unbind reverses this and may be called only once.
 */
package cn.aldarix.app.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

public class AccountAndSecurityUpdateLoginPwdUI_ViewBinding implements Unbinder {
    private AccountAndSecurityUpdateLoginPwdUI target;

    private View view7f09057d;
    private View view7f090236;

    /**
     * Uses the window's decor view as the search root, so the ids are looked up across the whole
     * activity window.
     */
    public AccountAndSecurityUpdateLoginPwdUI_ViewBinding(AccountAndSecurityUpdateLoginPwdUI target) {
        this(target, target.getWindow().getDecorView());
    }

    public AccountAndSecurityUpdateLoginPwdUI_ViewBinding(final AccountAndSecurityUpdateLoginPwdUI target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not a CustomActionBar;
        // the quoted text names the field in that error.
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
        view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onClicked'");
        view7f09057d = view;
        // Both listeners call the same onClicked, so the screen tells the two taps apart by the
        // view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.forger_password_tv, "method 'onClicked'");
        view7f090236 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AccountAndSecurityUpdateLoginPwdUI target = this.target;
        // target is cleared first, so a second unbind call fails here rather than touching views
        // that are already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionBar = null;

        view7f09057d.setOnClickListener(null);
        view7f09057d = null;
        view7f090236.setOnClickListener(null);
        view7f090236 = null;
    }
}
