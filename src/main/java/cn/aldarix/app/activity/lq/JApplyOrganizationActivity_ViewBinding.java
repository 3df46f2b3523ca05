/*
 * Wires JApplyOrganizationActivity's view fields to the views found under a root, and routes taps
 * on the image row, the agreement text and the commit button to its onViewClicked. Every lookup is
 * required, so a missing id or a wrong view type fails when binding. unbind reverses all of it and
 * may be called only once.
 */
package cn.aldarix.app.activity.lq;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.vondear.rxui.view.RxTitle;

public class JApplyOrganizationActivity_ViewBinding implements Unbinder {
    private JApplyOrganizationActivity target;

    /**
     * Kept only so unbind can detach the click listeners from these three views.
     */
    private View viewLlImg;
    private View viewTvMsg;
    private View viewBtnCommit;

    @UiThread
    public JApplyOrganizationActivity_ViewBinding(JApplyOrganizationActivity target) {
        // Uses the window's decor view as the root, so ids are looked up across the whole activity
        // layout, which must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JApplyOrganizationActivity_ViewBinding(final JApplyOrganizationActivity target, View source) {
        this.target = target;

        View view;
        target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
        // Each clickable view is found once and cast for its field, then given a
        // DebouncingClickListener that forwards to onViewClicked. The non-clickable fields are
        // simply found and cast.
        view = Utils.findRequiredView(source, R.id.ll_img, "field 'llImg' and method 'onViewClicked'");
        target.llImg = Utils.castView(view, R.id.ll_img, "field 'llImg'", LinearLayout.class);
        viewLlImg = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_msg, "field 'tvMsg' and method 'onViewClicked'");
        target.tvMsg = Utils.castView(view, R.id.tv_msg, "field 'tvMsg'", TextView.class);
        viewTvMsg = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llCb = Utils.findRequiredViewAsType(source, R.id.ll_cb, "field 'llCb'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        viewBtnCommit = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etShopName = Utils.findRequiredViewAsType(source, R.id.et_shop_name, "field 'etShopName'", EditText.class);
        target.etLeadName = Utils.findRequiredViewAsType(source, R.id.et_lead_name, "field 'etLeadName'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading and clearing target first makes a second call throw instead of clearing twice.
        JApplyOrganizationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rxTitle = null;
        target.etCode = null;
        target.etIdcard = null;
        target.iv = null;
        target.llImg = null;
        target.cb = null;
        target.tvMsg = null;
        target.llCb = null;
        target.btnCommit = null;
        target.etName = null;
        target.etShopName = null;
        target.etLeadName = null;

        // Removing the listeners drops their reference to the activity, which they hold through
        // the captured target.
        viewLlImg.setOnClickListener(null);
        viewLlImg = null;
        viewTvMsg.setOnClickListener(null);
        viewTvMsg = null;
        viewBtnCommit.setOnClickListener(null);
        viewBtnCommit = null;
    }
}
