/*
 * Lists the write-off codes of a recruitment, one RecruitExtraInfo per row, showing the code and
 * whether it has been used.
 */
package cn.aldarix.app.adapters;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.aldarix.app.R;
import cn.aldarix.app.entity.RecruitExtraInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 券码列表
 */
public class RecruitDetailsExtraListAdapter extends BaseQuickAdapter<RecruitExtraInfo, BaseViewHolder> {
    public RecruitDetailsExtraListAdapter(int layoutResId, List<RecruitExtraInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecruitExtraInfo item) {
        helper.setText(R.id.extra_code_tv, "劵码:" + item.getWriteOffCode());
        showCodeStatus(helper.getView(R.id.extra_code_state_tv), item);
    }

    /**
     * Only a write status of exactly "0" shows the unused text in blue; any other value, null
     * included since "0".equals(null) is false, shows the used text in black.
     */
    private void showCodeStatus(TextView extraCodeStateTv, RecruitExtraInfo item) {

        extraCodeStateTv.setText("0".equals(item.getWriteStatus()) ? "待使用" : "已使用");
        extraCodeStateTv.setTextColor(ContextCompat.getColor(mContext,
                "0".equals(item.getWriteStatus()) ? R.color.color_4e7afd : R.color.black));
    }
}
