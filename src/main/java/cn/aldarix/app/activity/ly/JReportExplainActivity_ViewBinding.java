/*
 * Binds the views of JReportExplainActivity's layout into the activity's fields and routes taps on
 * iv_showimg and t_more to its onViewClicked. The constructor looks up every view once and casts
 * each one to its field's type. It also keeps the two clickable views in its own fields. unbind
 * later clears the activity's fields and detaches those two listeners, so it must run after the
 * constructor and only once.
 */
package cn.aldarix.app.activity.ly;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.google.android.material.tabs.TabLayout;
import com.vondear.rxui.view.RxTitle;

/**
 * Holds the target only between construction and unbind; a null target marks the bindings as
 * cleared.
 */
public class JReportExplainActivity_ViewBinding implements Unbinder {
    private JReportExplainActivity target;

    /**
     * Kept apart from target.ivShowimg so unbind can still detach the click listener after the
     * activity's field has been nulled.
     */
    private View ivShowimgView;
    private View tMoreView;

    /**
     * Uses the window's decor view as the root, so every id below is searched across the whole
     * activity window.
     */
    @UiThread
    public JReportExplainActivity_ViewBinding(JReportExplainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JReportExplainActivity_ViewBinding(final JReportExplainActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the
        // view has another type, so a layout that drops any of these ids fails at binding time.
        target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxTitle, "field 'rxTitle'", RxTitle.class);
        target.tvCome = Utils.findRequiredViewAsType(source, R.id.tv_come, "field 'tvCome'", TextView.class);
        target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
        target.tvValueExplan = Utils.findRequiredViewAsType(source, R.id.tv_value_explan, "field 'tvValueExplan'", TextView.class);
        target.tvExplanName = Utils.findRequiredViewAsType(source, R.id.tv_explanName, "field 'tvExplanName'", TextView.class);
        target.mGridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'mGridView'", GridLayout.class);
        // Bound as a plain View with no cast, so any view type under this id is accepted.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        View view;
        // Looked up untyped first because the same view is both the ivShowimg field and a click
        // source.
        view = Utils.findRequiredView(source, R.id.iv_showimg, "field 'ivShowimg' and method 'onViewClicked'");
        target.ivShowimg = Utils.castView(view, R.id.iv_showimg, "field 'ivShowimg'", ImageView.class);
        ivShowimgView = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a quick
        // double tap calls onViewClicked once. The clicked view is passed on so the activity can
        // tell the two sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvShowimgText = Utils.findRequiredViewAsType(source, R.id.tv_showimg_text, "field 'tvShowimgText'", TextView.class);
        target.ivShowimgPlay = Utils.findRequiredViewAsType(source, R.id.iv_showimg_play, "field 'ivShowimgPlay'", ImageView.class);
        target.e1 = Utils.findRequiredViewAsType(source, R.id.e1, "field 'e1'", TextView.class);
        target.e2 = Utils.findRequiredViewAsType(source, R.id.e2, "field 'e2'", TextView.class);
        target.e3 = Utils.findRequiredViewAsType(source, R.id.e3, "field 'e3'", TextView.class);
        target.e4 = Utils.findRequiredViewAsType(source, R.id.e4, "field 'e4'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        // Reuses the local view variable; t_more goes to the same onViewClicked as iv_showimg.
        view = Utils.findRequiredView(source, R.id.t_more, "field 'tMore' and method 'onViewClicked'");
        target.tMore = Utils.castView(view, R.id.t_more, "field 'tMore'", TextView.class);
        tMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        JReportExplainActivity target = this.target;
        // A second call to unbind throws here instead of running the null-outs again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rxTitle = null;
        target.tvCome = null;
        target.tvValue = null;
        target.tvValueExplan = null;
        target.tvExplanName = null;
        target.mGridView = null;
        target.view = null;
        target.ivShowimg = null;
        target.tvShowimgText = null;
        target.ivShowimgPlay = null;
        target.e1 = null;
        target.e2 = null;
        target.e3 = null;
        target.e4 = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.tMore = null;

        // Removing the listeners drops the anonymous classes that still capture the final target
        // reference.
        ivShowimgView.setOnClickListener(null);
        ivShowimgView = null;
        tMoreView.setOnClickListener(null);
        tMoreView = null;
    }
}
