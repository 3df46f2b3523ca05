/*
 * Binds a HealthCenterFragment's views from a root view and routes taps on eight views to the
 * fragment's single onClick method. The constructor first fills five of the fragment's fields by
 * looking up views by id and checking their type. It then looks up eight more views, keeps each in
 * its own field and gives each one a debouncing listener that passes the tapped view to
 * target.onClick. unbind reverses all of this and may be called only once per binding.
 */
package cn.aldarix.app.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.widget.MarqueeTextView;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

public class HealthCenterFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind, which sets it to null; a null value therefore means
     * the bindings were already cleared.
     */
    private HealthCenterFragment target;

    /**
     * Each of the eight view fields keeps one clickable view so that unbind can detach its
     * listener later.
     */
    private View view2131231775;
    private View view2131231880;
    private View view2131231815;
    private View view2131231781;
    private View view2131231725;
    private View view2131231856;
    private View view2131231799;
    private View view2131231757;

    public HealthCenterFragment_ViewBinding(final HealthCenterFragment target, View source) {
        this.target = target;

        // Reused for each clickable view so the view can be stored and given a listener in the
        // following steps.
        View view;
        // The findRequired calls throw if the id is missing from source or the view has another
        // type, so a layout without one of these ids fails here rather than later.
        target.fgHealthVp = Utils.findRequiredViewAsType(source, R.id.health_vp, "field 'fgHealthVp'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.health_tablayout, "field 'tabLayout'", TabLayout.class);
        target.mMarqueeTv = Utils.findRequiredViewAsType(source, R.id.marquee_tv, "field 'mMarqueeTv'", MarqueeTextView.class);
        target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address_textview, "field 'mAddressTv'", TextView.class);
        target.mBannerView = Utils.findRequiredViewAsType(source, R.id.health_center_banner_view, "field 'mBannerView'", Banner.class);
        // The text names the target method and appears only in the error raised if this view is
        // missing.
        view = Utils.findRequiredView(source, R.id.health_top_tab_layout, "method 'onClick'");
        view2131231775 = view;
        // ButterKnife's debouncing listener drops clicks that come in quick succession, so a fast
        // double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All eight views call the same onClick, so the fragment must tell them apart by
                // the id of the view it receives.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.health_archives_tv, "method 'onClick'");
        view2131231880 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sweep_tv, "method 'onClick'");
        view2131231815 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.payment_code_tv, "method 'onClick'");
        view2131231781 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.chinese_heroes_tv, "method 'onClick'");
        view2131231725 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sacrifice_to_relatives_tv, "method 'onClick'");
        view2131231856 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.health_medical_center_tv, "method 'onClick'");
        view2131231799 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.health_care_tv, "method 'onClick'");
        view2131231757 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HealthCenterFragment target = this.target;
        // A second unbind fails here instead of calling setOnClickListener on fields that are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so any later call sees the cleared state even if a step
        // below throws.
        this.target = null;

        target.fgHealthVp = null;
        target.tabLayout = null;
        target.mMarqueeTv = null;
        target.mAddressTv = null;
        target.mBannerView = null;

        // Each listener captures the fragment, so removing it stops the views from keeping the
        // fragment reachable after unbind.
        view2131231775.setOnClickListener(null);
        view2131231775 = null;
        view2131231880.setOnClickListener(null);
        view2131231880 = null;
        view2131231815.setOnClickListener(null);
        view2131231815 = null;
        view2131231781.setOnClickListener(null);
        view2131231781 = null;
        view2131231725.setOnClickListener(null);
        view2131231725 = null;
        view2131231856.setOnClickListener(null);
        view2131231856 = null;
        view2131231799.setOnClickListener(null);
        view2131231799 = null;
        view2131231757.setOnClickListener(null);
        view2131231757 = null;
    }
}
