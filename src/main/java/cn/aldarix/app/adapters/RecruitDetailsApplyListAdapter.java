/*
 * Shows the members who applied to a recruitment, one RecruitMember per row, with avatar, name,
 * skills and refuse and agree buttons. Those buttons are registered as child click targets and are
 * shown only while the member's status is "0".
 */
package cn.aldarix.app.adapters;

import android.view.View;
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
public class RecruitDetailsApplyListAdapter extends BaseQuickAdapter<RecruitMember, BaseViewHolder> {
    public RecruitDetailsApplyListAdapter(int layoutResId, List<RecruitMember> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecruitMember item) {
        // The avatar URL is Constant.BASE_UPLOAD_HOST_URL with the member's stored head-image path
        // appended.
        PicassoUtils.showShopImage(helper.getView(R.id.device_icon), Constant.BASE_UPLOAD_HOST_URL + item.getMerchantUserHeadImg());
        helper.addOnClickListener(R.id.refuse_btn, R.id.agree_btn);
        helper.setText(R.id.user_name_tv, item.getMerchantName());

        setRecruitSkill(helper.getView(R.id.qualification_name), item.getSkillList());
        showStateBtn(helper.getView(R.id.refuse_btn), helper.getView(R.id.agree_btn), item.getStatus());
    }

    /**
     * state must not be null, since a switch on a null String throws NullPointerException; "1",
     * "2" and every other value hide both buttons.
     */
    private void showStateBtn(TextView refuseBtn, TextView agreeBtn, String state) {
        switch (state) {
            case "0":
                refuseBtn.setVisibility(View.VISIBLE);
                agreeBtn.setVisibility(View.VISIBLE);
                break;
            case "1":
            case "2":
            default:
                refuseBtn.setVisibility(View.GONE);
                agreeBtn.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Each skill name is followed by the separator, so skills A and B give the text prefix +
     * "A、B、"; an empty list leaves the prefix alone, and skillList must not be null.
     */
    private void setRecruitSkill(TextView qualificationName, List<MemberSkillInfo> skillList) {
        String skillName = "";
        for (int i = 0; i < skillList.size(); i++) {
            skillName += skillList.get(i).getSkillName() + "、";
        }
        qualificationName.setText("擅长：" + skillName);
    }


}
