/*
 * Fills one row per invitation record with the invited user's name, phone number, count and
 * registration date, using the row layout passed to the constructor.
 */
package cn.aldarix.app.adapters;

import androidx.annotation.Nullable;

import cn.aldarix.app.R;
import cn.aldarix.app.entity.UserInvitationInfo;
import cn.qiliuclub.doctorlibrary.util.common.DateUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class UserInvitationListAdapter extends BaseQuickAdapter<UserInvitationInfo, BaseViewHolder> {
    public UserInvitationListAdapter(int layoutResId, @Nullable List<UserInvitationInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInvitationInfo item) {
        //['被邀人姓名', '手机号码', '人数', '日期']
        helper.setText(R.id.title,item.getInvitedUserName());
        helper.setText(R.id.user_phone_tv,item.getInvitedUserPhone());
        // The count is shown with the 人 unit appended, so 3 becomes "3人".
        helper.setText(R.id.member_count_tv,item.getInvitedCount()+"人");
        // The registration time is read as milliseconds and turned into a year-month-day string by
        // DateUtil.
        helper.setText(R.id.date_text, DateUtil.millisecondToYMD(item.getInvitationRegisterTime()));
    }
}
