/*
 * Connects RecruitmentHallFragment to its content view. The constructor looks up twelve views by
 * id and stores them in the fragment's fields. It also attaches click listeners to two more views,
 * which forward clicks to the fragment's onClicked. Those two views are kept in this class because
 * the fragment has no fields for them. unbind reverses all of this and may run only once.
 */
package cn.aldarix.app.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class RecruitmentHallFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null afterwards marks the binding as released.
     */
    private RecruitmentHallFragment target;

    /**
     * Held only so unbind can remove the listener set on each of these views.
     */
    private View iconQualificationView;
    private View sendCustomizedServiceView;

    @UiThread
    public RecruitmentHallFragment_ViewBinding(final RecruitmentHallFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has a different class, and the
        // message names the field.
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
        target.mHealthCareVp = Utils.findRequiredViewAsType(source, R.id.health_care_vp, "field 'mHealthCareVp'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.health_care_tablayout, "field 'mTabLayout'", TabLayout.class);
        target.mRecommendLl = Utils.findRequiredViewAsType(source, R.id.recommend_service_layout, "field 'mRecommendLl'", LinearLayout.class);
        target.mCustomizedLl = Utils.findRequiredViewAsType(source, R.id.customized_service_layout, "field 'mCustomizedLl'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.health_care_rv, "field 'recyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.health_care_srl, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mServiceRg = Utils.findRequiredViewAsType(source, R.id.service_rg, "field 'mServiceRg'", RadioGroup.class);
        target.mRecommendRb = Utils.findRequiredViewAsType(source, R.id.recommend_service_rb, "field 'mRecommendRb'", RadioButton.class);
        target.mCustomizedRb = Utils.findRequiredViewAsType(source, R.id.customized_service_rb, "field 'mCustomizedRb'", RadioButton.class);
        target.mNoDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'mNoDataTv'", TextView.class);
        target.mBannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'mBannerView'", Banner.class);

        view = Utils.findRequiredView(source, R.id.icon_qualification, "method 'onClicked'");
        iconQualificationView = view;
        // DebouncingOnClickListener drops a click that follows another too closely, then passes
        // the view to onClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.send_customized_service_tv, "method 'onClicked'");
        sendCustomizedServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RecruitmentHallFragment target = this.target;
        // Calling unbind twice throws here, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionBar = null;
        target.mHealthCareVp = null;
        target.mTabLayout = null;
        target.mRecommendLl = null;
        target.mCustomizedLl = null;
        target.recyclerView = null;
        target.mSmartRefreshLayout = null;
        target.mServiceRg = null;
        target.mRecommendRb = null;
        target.mCustomizedRb = null;
        target.mNoDataTv = null;
        target.mBannerView = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the fragment.
        iconQualificationView.setOnClickListener(null);
        iconQualificationView = null;
        sendCustomizedServiceView.setOnClickListener(null);
        sendCustomizedServiceView = null;
    }
}
