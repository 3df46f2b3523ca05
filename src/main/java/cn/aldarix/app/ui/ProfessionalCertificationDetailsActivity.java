/*
 * Shows the full details of one certification record, which another screen hands over as a sticky
 * event instead of through the Intent. The sticky subscriber stores the record in
 * mCertificationInfo, and initViews then fills the labelled text rows and the image list from it.
 * initViews reads that field without a null check, so the event must be posted before this screen
 * is started and must be delivered before initViews runs.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.CertificationDetailsAdapter;
import cn.aldarix.app.appbase.BaseActivity;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.entity.CertificationInfo;
import cn.aldarix.app.entity.event.CertificationEvent;
import cn.aldarix.app.entity.event.ServiceInfoEvent;
import cn.qiliuclub.doctorlibrary.util.common.DateUtil;
import cn.qiliuclub.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProfessionalCertificationDetailsActivity extends BaseActivity {

    @BindView(R.id.category_name_tv)
    TextView mCategoryNameTv;
    @BindView(R.id.occupation_name_tv)
    TextView mOccupationNameTv;
    @BindView(R.id.occupation_fullname_tv)
    TextView mOccupationFullNameTv;
    @BindView(R.id.occupation_no_tv)
    TextView mOccupationNoTv;
    @BindView(R.id.issur_tv)
    TextView mIssurTv;
    @BindView(R.id.send_date_tv)
    TextView mSendDateTv;
    @BindView(R.id.end_date_tv)
    TextView mEndDateTv;
    @BindView(R.id.detail_rv)
    RecyclerView mCertificationDetailsRv;
    /**
     * Created in initViews with an empty list; the image URLs are handed to it at the end of that
     * method.
     */
    private CertificationDetailsAdapter mCertificationDetailsAdapter;
    /**
     * Set only by the sticky subscriber and read by initViews.
     */
    CertificationInfo mCertificationInfo;

    /**
     * Holds the full image URLs built in initViews; items are appended, never cleared.
     */
    List<String> mDetailPics = new ArrayList<>();

    /**
     * Because the event is sticky, the subscriber gets the most recent posted record even when it
     * registers after the post.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getCertification(CertificationEvent certificationEvent) {
        mCertificationInfo = certificationEvent.getCertificationInfo();
        EventBus.getDefault().removeStickyEvent(ServiceInfoEvent.class);
    }


    /**
     * Passes no extras; the caller must post a sticky CertificationEvent first, as the list screen
     * does before calling this.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ProfessionalCertificationDetailsActivity.class));
    }

    @Override
    protected void initViews() {
        mCertificationDetailsAdapter = new CertificationDetailsAdapter(R.layout.item_certification_pic_details_layout, new ArrayList<String>(0));
        mCertificationDetailsRv.setLayoutManager(RecyclerViewUtils.getVerLinearLayoutManager(this));
        mCertificationDetailsRv.setAdapter(mCertificationDetailsAdapter);

        mCategoryNameTv.setText("职业分类：" + mCertificationInfo.getOccupationCategoryName());
        mOccupationNameTv.setText("职业名称：" + mCertificationInfo.getOccupationName());
        mOccupationFullNameTv.setText("证书全称：" + mCertificationInfo.getOccupationFullName());
        mOccupationNoTv.setText("证书编号：" + mCertificationInfo.getOccupationNo());
        mIssurTv.setText("发行机构：" + mCertificationInfo.getIssur());
        mSendDateTv.setText("证书发放日期：" + DateUtil.millisecondToYMD(mCertificationInfo.getIssurDate()));

        // The literal-first equals returns false for a null flag, so only the exact string "1"
        // shows the long-term text; any other shows the end date.
        mEndDateTv.setText("有效截止日期：" + ("1".equals(mCertificationInfo.getIsLongTerm()) ? "长期有效" : DateUtil.millisecondToYMD(mCertificationInfo.getEntTime())));

        // Splits the comma-separated image names and prefixes each with the upload host, so
        // "a.jpg,b.jpg" gives two URLs; an empty string still gives one element, which becomes the
        // host prefix alone.
        List<String> strings = Arrays.asList(mCertificationInfo.getImgs().split(","));
        for (String s : strings) {
            mDetailPics.add(Constant.BASE_UPLOAD_HOST_URL + s);
        }
        mCertificationDetailsAdapter.setNewData(mDetailPics);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_professional_certification_details_layout;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }
}
