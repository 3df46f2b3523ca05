/*
 * Renders qualification certificate rows: name, number and issuer are always written, the apply
 * and review times appear only when nonzero, and the status string picks both the status label and
 * whether the re-upload control shows.
 */
package cn.aldarix.app.adapters;

import androidx.annotation.Nullable;

import cn.aldarix.app.R;
import cn.aldarix.app.entity.QualifiationInfo;
import cn.qiliuclub.doctorlibrary.util.common.DateUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BusinessQualificationCertificateAdapter extends BaseQuickAdapter<QualifiationInfo, BaseViewHolder> {

    public BusinessQualificationCertificateAdapter(int layoutResId, @Nullable List<QualifiationInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QualifiationInfo item) {
        helper.setText(R.id.qualification_title, item.getQualificationName());
        helper.setText(R.id.qualification_code, "证件编号:" + item.getQualificationCode());
        helper.setText(R.id.qualification_publisher, "发行机构：" + item.getQualificationPublisher());
        // A time of 0 means not set: setGone hides the view when its flag is false, so each time
        // line shows only for a nonzero timestamp, and its text is filled only in that same case.
        helper.setGone(R.id.creat_time_tv, item.getImportTime() == 0 ? false : true);
        helper.setGone(R.id.update_time_tv, item.getUpdateTime() == 0 ? false : true);
        if (item.getImportTime() != 0) {
            helper.setText(R.id.creat_time_tv, "申请时间：" + DateUtil.millisecondToYMD(item.getImportTime()));
        }
        if (item.getUpdateTime() != 0) {
            helper.setText(R.id.update_time_tv, "审核时间：" + DateUtil.millisecondToYMD(item.getUpdateTime()));
        }
        /**
         * 1审核通过，2审核未通过，其余审核中
         */
        helper.setGone(R.id.re_upload, "2".equals(item.getAuthenticStatus()));
        // Status "2" gives the rejected label, "1" the approved label, and anything else, null
        // included, the pending label; calling equals on the literal keeps a null status from
        // throwing.
        helper.setText(R.id.qualification_state, "2".equals(item.getAuthenticStatus()) ? "未通过" : "1".equals(item.getAuthenticStatus()) ? "已通过" : "审核中");
    }
}
