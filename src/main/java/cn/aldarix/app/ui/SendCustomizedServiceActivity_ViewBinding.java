/*
 * Connects SendCustomizedServiceActivity's annotated fields and click handler to its layout: it
 * looks up each view by id, stores it in the activity's field, and attaches listeners that route
 * clicks from five views to onClicked. The five click views are also held here so unbind can
 * detach their listeners and null every reference, releasing the activity's views. unbind may run
 * only once.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.NineGridChooseImage;

import com.allen.library.SuperTextView;

public class SendCustomizedServiceActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private SendCustomizedServiceActivity target;

    /**
     * Each keeps one clicked view so its listener can be removed in unbind.
     */
    private View view7f090551;
    private View view7f090515;
    private View view7f0900eb;
    private View view7f09033e;
    private View view7f0901fa;

    public SendCustomizedServiceActivity_ViewBinding(SendCustomizedServiceActivity target) {
        // Without an explicit root, views are searched from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SendCustomizedServiceActivity_ViewBinding(final SendCustomizedServiceActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the id is missing or the view has the wrong type, so layout
        // and fields must stay in step.
        target.mNineGridChooseImage = Utils.findRequiredViewAsType(source, R.id.nine_grid_choose_image, "field 'mNineGridChooseImage'", NineGridChooseImage.class);
        target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'mFrameLayout'", FrameLayout.class);
        // The service type row is both a bound field and a click source, hence one lookup used for
        // both.
        view = Utils.findRequiredView(source, R.id.service_type_stv, "field 'mServiceTypeStv' and method 'onClicked'");
        target.mServiceTypeStv = Utils.castView(view, R.id.service_type_stv, "field 'mServiceTypeStv'", SuperTextView.class);
        view7f090515 = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks before they reach onClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        target.mStartTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'mStartTimeTv'", TextView.class);
        target.mEndTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'mEndTimeTv'", TextView.class);
        target.mServiceDescriptionEt = Utils.findRequiredViewAsType(source, R.id.service_description_et, "field 'mServiceDescriptionEt'", TextView.class);
        target.mPaymentAmountEt = Utils.findRequiredViewAsType(source, R.id.payment_amount_et, "field 'mPaymentAmountEt'", TextView.class);
        target.mServiceAddressEt = Utils.findRequiredViewAsType(source, R.id.service_address_et, "field 'mServiceAddressEt'", TextView.class);
        target.mServicePhoneEt = Utils.findRequiredViewAsType(source, R.id.service_phone_et, "field 'mServicePhoneEt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.start_time_layout, "method 'onClicked'");
        view7f090551 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.end_time_layout, "method 'onClicked'");
        view7f0901fa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bottom_button, "method 'onClicked'");
        view7f0900eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.location_map, "method 'onClicked'");
        view7f09033e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SendCustomizedServiceActivity target = this.target;
        // A second call fails rather than silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNineGridChooseImage = null;
        target.mFrameLayout = null;
        target.mServiceTypeStv = null;
        target.mStartTimeTv = null;
        target.mEndTimeTv = null;
        target.mServiceDescriptionEt = null;
        target.mPaymentAmountEt = null;
        target.mServiceAddressEt = null;
        target.mServicePhoneEt = null;

        // Listeners are detached before the references are dropped so the views no longer point
        // back to the activity.
        view7f090515.setOnClickListener(null);
        view7f090515 = null;
        view7f090551.setOnClickListener(null);
        view7f090551 = null;
        view7f0900eb.setOnClickListener(null);
        view7f0900eb = null;
        view7f09033e.setOnClickListener(null);
        view7f09033e = null;
        view7f0901fa.setOnClickListener(null);
        view7f0901fa = null;
    }
}
