/*
 * Binds the service-order pay screen's four views into the activity and routes debounced
 * submit-button clicks to onClicked; unbind nulls the views and detaches the listener.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

public class PayServiceOrderActivity_ViewBinding implements Unbinder {
    private PayServiceOrderActivity target;

    private View btnSubmit;

    public PayServiceOrderActivity_ViewBinding(PayServiceOrderActivity target) {
        // Looks views up under the window's decor view, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public PayServiceOrderActivity_ViewBinding(final PayServiceOrderActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or has another view type, naming the field in
        // the message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_pay_rv, "field 'mRecyclerView'", RecyclerView.class);
        target.mCustomActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mCustomActionBar'", CustomActionBar.class);
        target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
        target.mCountDownTimeTv = Utils.findRequiredViewAsType(source, R.id.count_down_tv, "field 'mCountDownTimeTv'", TextView.class);
        View view;

        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClicked'");
        btnSubmit = view;
        // Debouncing ignores a click that arrives too soon after the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PayServiceOrderActivity target = this.target;
        // Calling unbind twice throws because target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mCustomActionBar = null;
        target.mPriceTv = null;
        target.mCountDownTimeTv = null;

        // Detaching the listener releases its captured reference to the activity.
        btnSubmit.setOnClickListener(null);
        btnSubmit = null;
    }
}
