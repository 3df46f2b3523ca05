/*
 * Shows the stored user's name, tel and head image at the top of the page and turns each tapped
 * row into navigation. onResume reads the user again from MyApplication each time the page
 * returns. onViewClicked dispatches on the tapped view's id: the four order shortcuts and the
 * order list open ORDER_URL through CommonUtils.startWebView, and every other row opens its
 * activity. Views reach the class through the bound fields, and taps reach it through the ids
 * listed in @OnClick.
 */
package cn.aldarix.app.fragment;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseFragment;
import cn.aldarix.app.LoginActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.activity.lq.JMyFllowActivity;
import cn.aldarix.app.activity.mine.JAddressSelectActivity;
import cn.aldarix.app.activity.mine.JGuaranteeCenterActivity;
import cn.aldarix.app.activity.mine.JHelpAndFeedbackActivity;
import cn.aldarix.app.activity.mine.JMyCollectActivity;
import cn.aldarix.app.activity.mine.JMyDocActivity;
import cn.aldarix.app.activity.mine.JMyIncomeActivity;
import cn.aldarix.app.activity.mine.JMySeeDoctorActivity;
import cn.aldarix.app.activity.mine.JPersionInfoActivity;
import cn.aldarix.app.activity.mine.JRequestRecodrActivity;
import cn.aldarix.app.activity.mine.JSettingActivity;
import cn.aldarix.app.activity.userAbout.JAppointActivity;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.lybeans.SyUser;
import cn.aldarix.app.utils.CommonUtils;

import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxui.view.RxTitle;

/**
 * 我的 tab of the old half: the stored user on top, and rows opening the user's screens.
 */
public class MineFragment extends JBaseFragment {

    /**
     * H5 order list of the old shop; the status selects 待付款, 待发货, 待确认 or 已完成, none all.
     */
    private static final String ORDER_URL = "https://m.healthapp.example/app/order/list?status=";

    /**
     * Only rxTitle, mineImg, mineName and mineNumber are written in this class; the other bound
     * views are not read here, and their taps arrive through onViewClicked.
     */
    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.mine_img)
    ImageView mineImg;
    @BindView(R.id.mine_name)
    TextView mineName;
    @BindView(R.id.mine_number)
    TextView mineNumber;
    @BindView(R.id.mine_top)
    LinearLayout mineTop;
    @BindView(R.id.dfk)
    LinearLayout dfk;
    @BindView(R.id.dfh)
    LinearLayout dfh;
    @BindView(R.id.dqr)
    LinearLayout dqr;
    @BindView(R.id.ywc)
    LinearLayout ywc;
    @BindView(R.id.liner_my_order)
    LinearLayout linerMyOrder;
    @BindView(R.id.my_wdys)
    TextView myWdys;
    @BindView(R.id.my_wdys_line)
    LinearLayout myWdysLine;
    @BindView(R.id.my_dbjy)
    TextView myDbjy;
    @BindView(R.id.my_dbjy_line)
    LinearLayout myDbjyLine;
    @BindView(R.id.my_wdyy)
    TextView myWdyy;
    @BindView(R.id.my_wdyy_line)
    LinearLayout myWdyyLine;
    @BindView(R.id.my_wdgz)
    TextView myWdgz;
    @BindView(R.id.my_wdgz_line)
    LinearLayout myWdgzLine;
    @BindView(R.id.my_wdsc)
    TextView myWdsc;
    @BindView(R.id.my_wdsc_line)
    LinearLayout myWdscLine;
    @BindView(R.id.ll_income)
    LinearLayout llIncome;
    @BindView(R.id.ll_my_help)
    LinearLayout llMyHelp;
    @BindView(R.id.ll_request_recodr)
    LinearLayout llRequestRecodr;
    @BindView(R.id.ll_feedback)
    LinearLayout llFeedback;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;

    @Override
    protected void initViews(View view) {
        // The page is a tab, so the title bar shows no left icon.
        rxTitle.setLeftIconVisibility(false);
        rxTitle.setTitle("我的");
    }

    /**
     * The user may change on the screens behind this tab, so it is shown again on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        // When no user is stored, the three views are left as they were, so whatever they showed
        // before stays on screen; nothing is cleared.
        SyUser user = MyApplication.getUsersBean();
        if (user != null) {
            mineName.setText(user.getName());
            mineNumber.setText(user.getTel());
            CommonUtils.setCustomImg(context, user.getHeadimgurl(), mineImg);
        }
    }

    /**
     * An id must appear both here and as a case below to do anything: if it is listed here only,
     * the switch ignores the tap; if it is in a case only, the view never calls this method.
     */
    @OnClick({R.id.mine_top, R.id.dfk, R.id.dfh, R.id.dqr, R.id.ywc, R.id.liner_my_order, R.id.my_wdys_line,
            R.id.my_dbjy_line, R.id.my_wdyy_line, R.id.my_wdgz_line, R.id.my_wdsc_line, R.id.ll_income,
            R.id.ll_my_help, R.id.ll_request_recodr, R.id.ll_feedback, R.id.ll_address, R.id.ll_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The stored user is looked up at tap time, so a login made since the last resume
            // already counts.
            case R.id.mine_top:
                // The header of a visitor leads to the old half's login.
                RxActivityTool.skipActivity(context, MyApplication.getUsersBean() == null ? LoginActivity.class : JPersionInfoActivity.class);
                break;
            case R.id.dfk:
                // Appends "1", so the page opens with status=1, the first status listed on
                // ORDER_URL; dfh, dqr and ywc below follow with 2, 3 and 4 in the same order.
                CommonUtils.startWebView(getActivity(), ORDER_URL + "1", true);
                break;
            case R.id.dfh:
                CommonUtils.startWebView(getActivity(), ORDER_URL + "2", true);
                break;
            case R.id.dqr:
                CommonUtils.startWebView(getActivity(), ORDER_URL + "3", true);
                break;
            case R.id.ywc:
                CommonUtils.startWebView(getActivity(), ORDER_URL + "4", true);
                break;
            case R.id.liner_my_order:
                // Passes ORDER_URL with nothing appended, the case its comment gives as all
                // orders.
                CommonUtils.startWebView(getActivity(), ORDER_URL, true);
                break;
            case R.id.my_wdys_line:
                // From here on, each row opens an activity by class through RxActivityTool and,
                // unlike the header, does not check for a stored user first.
                RxActivityTool.skipActivity(context, JMyDocActivity.class);
                break;
            case R.id.my_dbjy_line:
                RxActivityTool.skipActivity(context, JGuaranteeCenterActivity.class);
                break;
            case R.id.my_wdyy_line:
                RxActivityTool.skipActivity(context, JAppointActivity.class);
                break;
            case R.id.my_wdgz_line:
                RxActivityTool.skipActivity(context, JMyFllowActivity.class);
                break;
            case R.id.my_wdsc_line:
                RxActivityTool.skipActivity(context, JMyCollectActivity.class);
                break;
            case R.id.ll_income:
                RxActivityTool.skipActivity(context, JMyIncomeActivity.class);
                break;
            case R.id.ll_my_help:
                RxActivityTool.skipActivity(context, JMySeeDoctorActivity.class);
                break;
            case R.id.ll_request_recodr:
                RxActivityTool.skipActivity(context, JRequestRecodrActivity.class);
                break;
            case R.id.ll_feedback:
                RxActivityTool.skipActivity(context, JHelpAndFeedbackActivity.class);
                break;
            case R.id.ll_address:
                RxActivityTool.skipActivity(context, JAddressSelectActivity.class);
                break;
            case R.id.ll_setting:
                RxActivityTool.skipActivity(context, JSettingActivity.class);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * Returns null, so this page gives the base fragment no Handler to use.
     */
    @Override
    public Handler setHandler() {
        return null;
    }
}
