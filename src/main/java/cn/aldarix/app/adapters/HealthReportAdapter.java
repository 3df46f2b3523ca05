/*
 * Binds each ReportInfo to a list row with two text fields taken from the report.
 */
package cn.aldarix.app.adapters;

import cn.aldarix.app.R;
import cn.aldarix.app.entity.ReportInfo;
import cn.qiliuclub.doctorlibrary.util.common.DateUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HealthReportAdapter extends BaseQuickAdapter<ReportInfo, BaseViewHolder> {

    public HealthReportAdapter(int layoutResId, List<ReportInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportInfo item) {
        // report_name shows the shop that made the exam, report_time the exam time.
        helper.setText(R.id.report_name, item.getShopName());
        // The check time is read as a millisecond timestamp and turned into display text by
        // DateUtil.milliDate.
        helper.setText(R.id.report_time, DateUtil.milliDate(item.getHealthReportCheckTime()));
    }
}
