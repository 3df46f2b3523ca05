/*
 * Lists the members serving a recruitment, one RecruitMember per row, with avatar, name and
 * skills. The coupons, cancel, reward and comment views are registered as child click targets for
 * the host to answer.
 */
package cn.aldarix.app.adapters;

import android.widget.TextView;

import cn.aldarix.app.R;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.entity.MemberSkillInfo;
import cn.aldarix.app.entity.RecruitMember;
import cn.aldarix.app.utils.PicassoUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 我收到的接单人
 */
public class RecruitDetailsServiceListAdapter extends BaseQuickAdapter<RecruitMember, BaseViewHolder> {
    public RecruitDetailsServiceListAdapter(int layoutResId, List<RecruitMember> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecruitMember item) {
        // The avatar URL is Constant.BASE_UPLOAD_HOST_URL followed by the member's head-image
        // path.
        PicassoUtils.showShopImage(helper.getView(R.id.device_icon), Constant.BASE_UPLOAD_HOST_URL + item.getMerchantUserHeadImg());
        helper.addOnClickListener(R.id.show_coupons, R.id.cancel_button, R.id.reward_tv,R.id.comment_tv);
        helper.setText(R.id.user_name_tv, item.getMerchantName());

        setRecruitde(helper.getView(R.id.qualification_name), item.getSkillList());
    }

    /**
     * Skill names are joined with a trailing separator each, so skills A and B show prefix +
     * "A、B、"; an empty list shows only the prefix and a null list would throw.
     */
    private void setRecruitde(TextView qualificationName, List<MemberSkillInfo> skillList) {
        String skillName = "";
        for (int i = 0; i < skillList.size(); i++) {
            skillName += skillList.get(i).getSkillName() + "、";
        }
        qualificationName.setText("擅长：" + skillName);
    }
}
