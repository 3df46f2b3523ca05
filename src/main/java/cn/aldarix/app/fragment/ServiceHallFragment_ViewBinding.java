/*
 * Binds the views of ServiceHallFragment's layout to its fields and sends clicks on three of them
 * to the fragment's onClicked method. The constructor looks up each view by id and stores the
 * three clickable views so that unbind can later detach their listeners. unbind clears every bound
 * field and removes those listeners. It can run only once per binding, because a second call finds
 * target already null and throws.
 */
package cn.aldarix.app.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class ServiceHallFragment_ViewBinding implements Unbinder {
    private ServiceHallFragment target;

    /**
     * Each Utils.findRequiredView lookup fails with an exception that includes the quoted
     * description if the id is not in the source layout, so a missing view stops binding at that
     * step.
     */
    public ServiceHallFragment_ViewBinding(ServiceHallFragment target, View source) {
        this.target = target;

        target.mCustomActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mCustomActionBar'", CustomActionBar.class);
        target.mMerchantCiv = Utils.findRequiredViewAsType(source, R.id.merchant_icon_civ, "field 'mMerchantCiv'", RoundedImageView.class);
        target.mMerchantPhoneTv = Utils.findRequiredViewAsType(source, R.id.merchant_phone, "field 'mMerchantPhoneTv'", TextView.class);
        // online_state is both a field and a click target, so it is looked up once as a plain View
        // and then cast for the field, and the same view instance gets the listener.
        view = Utils.findRequiredView(source, R.id.online_state, "field 'mMerchantStateTv' and method 'onClicked'");
        target.mMerchantStateTv = Utils.castView(view, R.id.online_state, "field 'mMerchantStateTv'", TextView.class);
        // The view is kept in a field because unbind must remove this listener later.
        this.view = view;
        // Every listener forwards to target.onClicked, so the fragment has to tell the three
        // sources apart by the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onClicked(clickedView);
            }
        });
        target.mServiceStateTv = Utils.findRequiredViewAsType(source, R.id.service_state_tv, "field 'mServiceStateTv'", TextView.class);
        target.fgHealthVp = Utils.findRequiredViewAsType(source, R.id.sever_vp, "field 'fgHealthVp'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.sever_tablayout, "field 'tabLayout'", TabLayout.class);
        // merchant_layout has no field on the fragment, so it is bound only for clicks and kept in
        // view2 so it can be unbound.
        view =
            Utils.findRequiredView(source, R.id.merchant_layout, "method 'onClicked'");
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onClicked(clickedView);
            }
        });
        view =
            Utils.findRequiredView(source, R.id.service_hall_top_layout, "method 'onClicked'");
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onClicked(clickedView);
            }
        });
    }

    /**
     * target is set to null before the fields are cleared, so a repeated call reaches the else
     * branch and throws.
     */
    public void unbind() {
        ServiceHallFragment target = this.target;
        if (target != null) {
            this.target = null;

            target.mCustomActionBar = null;
            target.mMerchantCiv = null;
            target.mMerchantPhoneTv = null;
            target.mMerchantStateTv = null;
            target.mServiceStateTv = null;
            target.fgHealthVp = null;
            target.tabLayout = null;

            // Removing the listeners drops the anonymous listeners, and with them their references
            // to the fragment.
            view.setOnClickListener(null);
            view = null;
            view2.setOnClickListener(null);
            view2 = null;
            view3.setOnClickListener(null);
            view3 = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }

    /**
     * Hold the three clickable views (online_state, merchant_layout, service_hall_top_layout)
     * between binding and unbind.
     */
    private View view;

    private View view2;
    private View view3;
}
