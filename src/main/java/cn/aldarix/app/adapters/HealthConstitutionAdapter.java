/*
 * Lists archived report entries, showing each entry's shop name as the report name. Its import
 * time is turned into a date string by DateUtil.milliDate, and nothing else from the entry is
 * displayed.
 */
package cn.aldarix.app.adapters;

import cn.aldarix.app.R;
import cn.aldarix.app.entity.ArchivesReportListInfo;
import cn.qiliuclub.doctorlibrary.util.common.DateUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HealthConstitutionAdapter extends BaseQuickAdapter<ArchivesReportListInfo, BaseViewHolder> {


    public HealthConstitutionAdapter(int layoutResId, List<ArchivesReportListInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArchivesReportListInfo item) {
        helper.setText(R.id.report_name, item.getShopName());
        helper.setText(R.id.report_time, DateUtil.milliDate(item.getImportTime()));
    }
}
