/*
 * Connects JFamilyPersonActivity to its layout. The constructor looks up each annotated view by id
 * under a root view, assigns it to the activity's field, and gives tv_relation, tv_address and
 * btn_relase a click listener that forwards to onViewClicked. unbind undoes this once, clearing
 * the fields and listeners; a second call throws.
 */
package cn.aldarix.app.activity.lq;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.vondear.rxui.view.RxTitle;

public class JFamilyPersonActivity_ViewBinding implements Unbinder {
    private JFamilyPersonActivity target;

    /**
     * Kept so that unbind can remove the listeners attached here.
     */
    private View tvRelationView;
    private View tvAddressView;
    private View btnRelaseView;

    @UiThread
    public JFamilyPersonActivity_ViewBinding(JFamilyPersonActivity target) {
        // Uses the window's decor view as the root, so ids are looked up across the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JFamilyPersonActivity_ViewBinding(final JFamilyPersonActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field in the error raised when a required id is missing
        // or has the wrong view type.
        target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_relation, "field 'tvRelation' and method 'onViewClicked'");
        target.tvRelation = Utils.castView(view, R.id.tv_relation, "field 'tvRelation'", TextView.class);
        tvRelationView = view;
        // DebouncingClickListener ignores rapid repeat clicks, so a quick double tap does not post
        // the same action twice.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
        target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
        tvAddressView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_relase, "field 'btnRelase' and method 'onViewClicked'");
        target.btnRelase = Utils.castView(view, R.id.btn_relase, "field 'btnRelase'", Button.class);

        btnRelaseView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        JFamilyPersonActivity target = this.target;
        // target doubles as the bound flag: null means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rxTitle = null;
        target.tvName = null;
        target.tvId = null;
        target.tvPhone = null;
        target.tvRelation = null;
        target.tvAddress = null;
        target.etAddress = null;
        target.btnRelase = null;

        // Removing the listeners stops the views from holding the activity through these
        // forwarding callbacks.
        tvRelationView.setOnClickListener(null);
        tvRelationView = null;
        tvAddressView.setOnClickListener(null);
        tvAddressView = null;
        btnRelaseView.setOnClickListener(null);
        btnRelaseView = null;
    }
}
