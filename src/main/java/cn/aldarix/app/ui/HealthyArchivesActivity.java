/*
 * Shows the health-archive overview: the user's profile header plus short previews of measurement
 * reports and medical reports, each linking to its detail. initViews builds both adapters and
 * requests the two lists once, while onResume requests the profile on every resume, so the header
 * is refilled after returning from the edit screen. The presenter delivers results through the
 * UserArchivesController.View callbacks, which push data into the matching adapter or text views.
 * The buttons handled by onClicked open the edit screen and the full lists.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.HealthConstitutionAdapter;
import cn.aldarix.app.adapters.HealthReportAdapter;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.controllers.UserArchivesController;
import cn.aldarix.app.entity.ArchivesReportListInfo;
import cn.aldarix.app.entity.PhysicalIndicatorsItem;
import cn.aldarix.app.entity.ReportInfo;
import cn.aldarix.app.entity.UserArchivesHealthInfo;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.UserArchivesPresenter;
import cn.aldarix.app.utils.PicassoUtils;
import cn.aldarix.app.view.CustomActionBar;
import cn.qiliuclub.doctorlibrary.util.common.DateUtil;
import cn.qiliuclub.utils.LibCollections;
import cn.qiliuclub.utils.RecyclerViewUtils;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/***
 * 健康档案
 */
public class HealthyArchivesActivity extends BasePresenterActivity<UserArchivesPresenter> implements UserArchivesController.View {

    @BindView(R.id.custom_bar)
    CustomActionBar mActionBar;
    @BindView(R.id.icon_gender)
    RoundedImageView mGenderRiv;
    @BindView(R.id.physical_indicators_rv)
    RecyclerView mPhysicalIndicatorsRv;
    @BindView(R.id.medical_report_rv)
    RecyclerView mMedicalReportRv;
    @BindView(R.id.user_name_tv)
    TextView mUserNameTv;
    @BindView(R.id.user_gender_tv)
    TextView mUserGenderTv;
    @BindView(R.id.user_height_tv)
    TextView mUserHeightTv;
    @BindView(R.id.user_weight_tv)
    TextView mUserWeightTv;
    @BindView(R.id.user_age_tv)
    TextView mUserAgeTv;

    HealthConstitutionAdapter mConstitutionAdapter;
    List<PhysicalIndicatorsItem> mPhysicalIndicatorsItems = new ArrayList<>();
    HealthReportAdapter mReportAdapter;
    List<ReportInfo> mReports = new ArrayList<>();

    private UserArchivesHealthInfo mUserInfo;


    public static void start(Context context) {
        Intent intent = new Intent(context, HealthyArchivesActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_healthy_archives_layout;
    }


    /**
     * Fills the header from the profile. Height and weight get unit suffixes. Age is derived by
     * converting the birth date in milliseconds to a year string and passing that to
     * DateUtil.getAge. The woman's figure is chosen only when the sex text equals 女; any other
     * value, null included, gives the man's figure.
     */
    private void showUserData(UserArchivesHealthInfo userInfo) {

        mUserNameTv.setText(userInfo.getUserName());
        mUserGenderTv.setText(userInfo.getUserSex());
        mUserHeightTv.setText(userInfo.getUserHeight() + "cm");
        mUserWeightTv.setText(userInfo.getUserWeight() + "kg");

        long usrBirthDateMilliseconds = userInfo.getUserBirthDate();

        String usrBirthYear = DateUtil.millisecondToYear(usrBirthDateMilliseconds);

        mUserAgeTv.setText(DateUtil.getAge(this, usrBirthYear) + "岁");

        PicassoUtils.showImage(mGenderRiv, "女".equals(userInfo.getUserSex()) ? R.mipmap.icon_woman_human_figure : R.mipmap.icon_man_human_figure);
    }

    @Override
    protected void initViews() {

        mActionBar.setTitleText("健康档案");

        // Both adapters share one item layout but hold different entities: this one
        // ArchivesReportListInfo, the other ReportInfo, as the casts in the click handlers below
        // show.
        mConstitutionAdapter = new HealthConstitutionAdapter(R.layout.item_health_report_layout, new ArrayList<>(0));
        mReportAdapter = new HealthReportAdapter(R.layout.item_health_report_layout, new ArrayList<>());

        mPhysicalIndicatorsRv.setLayoutManager(RecyclerViewUtils.getVerLinearLayoutManager(this));
        mPhysicalIndicatorsRv.setAdapter(mConstitutionAdapter);

        mMedicalReportRv.setLayoutManager(RecyclerViewUtils.getVerLinearLayoutManager(this));
        mMedicalReportRv.setAdapter(mReportAdapter);


        // The PDF viewer receives the upload host prefix joined to the report's stored path, with
        // 体检报告 as its title.
        mReportAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReportInfo item = (ReportInfo) adapter.getItem(position);
            PDFViewActivity.startActivity(HealthyArchivesActivity.this, "体检报告", Constant.BASE_UPLOAD_HOST_URL + item.getHealthReportUrl());
        });

        mConstitutionAdapter.setOnItemClickListener((adapter, view, position) -> {
            ArchivesReportListInfo item = (ArchivesReportListInfo) adapter.getItem(position);
            if (item != null) {
                HealthyRecordsDetailsActivity.start(HealthyArchivesActivity.this, item.getId());
            }
        });

        // A page size of 3 keeps both lists to a preview; the full lists open from the more
        // buttons.
        presenter.getHealthReportList(PAGE_INDEX, 3);
        presenter.getArchivesReportList(PAGE_INDEX,3);
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected UserArchivesPresenter setPresenter() {
        return new UserArchivesPresenter(this);
    }


    @Override
    public FragmentActivity context() {
        return this;
    }


    @OnClick({R.id.edit_user_info_stv, R.id.more_archives_stv, R.id.more_report_stv})
    public void onClicked(View view) {

        // Dispatches on the clicked view id; the three ids match those wired in the view binding,
        // and any other id does nothing.
        switch (view.getId()) {
            case R.id.edit_user_info_stv:
                HealthyRecordsEditActivity.start(HealthyArchivesActivity.this);
                break;
            case R.id.more_archives_stv:
                HealthyArchiveListActivity.start(HealthyArchivesActivity.this);
                break;
            case R.id.more_report_stv:
                HealthyReportsActivity.start(HealthyArchivesActivity.this);
                break;
            default:
                break;
        }
    }


    @Override
    public void showUserArchivesInfo(UserArchivesHealthInfo userInfo) {
        // The profile is kept in mUserInfo as well as rendered into the header.
        mUserInfo = userInfo;
        showUserData(userInfo);
    }

    @Override
    public void showReportList(List<ReportInfo> reportInfos) {

        // The field takes the same list reference the presenter delivered. An empty or null list
        // clears the adapter by passing null.
        mReports = reportInfos;
        if (LibCollections.isEmpty(reportInfos)) {
            mReportAdapter.setNewData(null);
        } else {
            mReportAdapter.setNewData(mReports);
        }

    }

    @Override
    public void showArchivesList(List<ArchivesReportListInfo> reportList) {
        // The list goes to the adapter exactly as delivered, with no empty-list handling of its
        // own.
        mConstitutionAdapter.setNewData(reportList);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so profile edits appear when this screen
        // returns to the front.
        presenter.getUserArchivesInfo();
    }

    @Override
    public void callbackFilesUrl(List<String> fileUrlList) {

    }

    @Override
    public void showSuccess() {

    }

    @Override
    public void showArchivesDetails(ArchivesReportListInfo ArchivesReportInfo) {

    }
}
