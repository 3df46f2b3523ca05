/*
 * Binds JDoctorTeamChangeInfoActivity's annotated fields to views found under a source view,
 * following the Butter Knife binding pattern. It also routes clicks on ivHead, tvGoodAt, tvArea
 * and btnCancle to onViewClicked. The constructor looks up each view by id and fails with the
 * quoted field name if the view is missing or of the wrong type. It keeps the clickable views so
 * unbind can detach their listeners. unbind nulls every bound field and throws if called a second
 * time.
 */
package cn.aldarix.app.activity.lq;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.vondear.rxui.view.RxTitle;

public class JDoctorTeamChangeInfoActivity_ViewBinding implements Unbinder {
    private JDoctorTeamChangeInfoActivity target;

    /**
     * Kept only so unbind can detach the listener set on this view.
     */
    private View viewIvHead;

    private View viewTvGoodAt;

    private View viewTvArea;

    private View viewBtnCancle;

    @UiThread
    public JDoctorTeamChangeInfoActivity_ViewBinding(JDoctorTeamChangeInfoActivity target) {
        // Uses the activity window's decor view as the search root, so all views in the activity's
        // layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JDoctorTeamChangeInfoActivity_ViewBinding(final JDoctorTeamChangeInfoActivity target, View source) {
        this.target = target;

        // Reused for each clickable lookup. It is fetched as a plain View, then castView assigns
        // the typed field, and the same reference receives the listener.
        View view;
        target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxTitle, "field 'rxTitle'", RxTitle.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.ivTip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'ivTip'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
        target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
        viewIvHead = view;
        // DebouncingClickListener ignores clicks that arrive before an earlier click has been
        // released, so a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        target.rbChaina = Utils.findRequiredViewAsType(source, R.id.rb_chaina, "field 'rbChaina'", RadioButton.class);
        target.rbOther = Utils.findRequiredViewAsType(source, R.id.rb_other, "field 'rbOther'", RadioButton.class);
        target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
        target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.tv_good_at, "field 'tvGoodAt' and method 'onViewClicked'");
        target.tvGoodAt = Utils.castView(view, R.id.tv_good_at, "field 'tvGoodAt'", TextView.class);
        viewTvGoodAt = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
        target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
        viewTvArea = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle' and method 'onViewClicked'");
        target.btnCancle = Utils.castView(view, R.id.btn_cancle, "field 'btnCancle'", Button.class);
        viewBtnCancle = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        JDoctorTeamChangeInfoActivity target = this.target;
        // target is cleared right after this check, so a second unbind fails here instead of
        // nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rxTitle = null;
        target.etName = null;
        target.ivTip = null;
        target.ivHead = null;
        target.rlHead = null;
        target.rbChaina = null;
        target.rbOther = null;
        target.rbAll = null;
        target.rg = null;
        target.tvGoodAt = null;
        target.tvArea = null;
        target.btnCancle = null;

        // The listeners are removed because each anonymous listener captures target. Otherwise the
        // views would keep the activity reachable after unbinding.
        viewIvHead.setOnClickListener(null);
        viewIvHead = null;
        viewTvGoodAt.setOnClickListener(null);
        viewTvGoodAt = null;
        viewTvArea.setOnClickListener(null);
        viewTvArea = null;
        viewBtnCancle.setOnClickListener(null);
        viewBtnCancle = null;
    }
}
