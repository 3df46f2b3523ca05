/*
 * Wires UserCenterDetailsUI's five header views to its fields by id and sends clicks on the user
 * info layout to its onClick through a debouncing listener. The layout view is kept here so unbind
 * can remove the listener. Unbind nulls every bound field and throws if it is called twice.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.flyco.tablayout.CommonTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class UserCenterDetailsUI_ViewBinding implements Unbinder {
    private UserCenterDetailsUI target;

    private View userInfoLayoutView;

    @UiThread
    public UserCenterDetailsUI_ViewBinding(UserCenterDetailsUI target) {
        // The one-argument form searches the activity's whole window, so every required id must
        // exist in its content layout or the lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserCenterDetailsUI_ViewBinding(final UserCenterDetailsUI target, View source) {
        this.target = target;

        target.actUserDetailsTitleCtl = Utils.findRequiredViewAsType(source, R.id.act_user_center_details_title_ctl, "field 'actUserDetailsTitleCtl'", CommonTabLayout.class);
        target.actUserPiv = Utils.findRequiredViewAsType(source, R.id.user_photo_view, "field 'actUserPiv'", RoundedImageView.class);
        target.actUserNameTv = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'actUserNameTv'", TextView.class);
        target.actUserNumTv = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'actUserNumTv'", TextView.class);
        target.actUserSignatureTv = Utils.findRequiredViewAsType(source, R.id.user_personalized, "field 'actUserSignatureTv'", TextView.class);
        // This view is only clicked, never stored in a field of the target, so it is kept here for
        // unbind.
        View view = Utils.findRequiredView(source, R.id.user_info_layout, "method 'onClick'");
        userInfoLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UserCenterDetailsUI target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actUserDetailsTitleCtl = null;
        target.actUserPiv = null;
        target.actUserNameTv = null;
        target.actUserNumTv = null;
        target.actUserSignatureTv = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        userInfoLayoutView.setOnClickListener(null);
        userInfoLayoutView = null;
    }
}
