/*
 * Lists recruitment entries, one RecruitmentInfo per row, showing the user's real name, occupation
 * and skills, with a phone view registered as a child click target.
 */
package cn.aldarix.app.adapters;

import android.widget.TextView;

import cn.aldarix.app.R;
import cn.aldarix.app.entity.CertificationLabelInfo;
import cn.aldarix.app.entity.RecruitmentInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 我收到的接单人
 */
public class RecruitdeChildAdapter extends BaseQuickAdapter<RecruitmentInfo, BaseViewHolder> {
    public RecruitdeChildAdapter(int layoutResId, List<RecruitmentInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecruitmentInfo item) {
        helper.setText(R.id.store_name_tv, item.getUserRealName());
        helper.setText(R.id.idcard_name, item.getOccupationName());

        helper.addOnClickListener(R.id.tell_phone);

        setRecruitde(helper.getView(R.id.qualification_name), item);
    }

    /**
     * getSkillList is read as a raw List, so each element is cast to CertificationLabelInfo and
     * any other element type throws ClassCastException.
     */
    private void setRecruitde(TextView qualificationName, RecruitmentInfo item) {
        List skillList = item.getSkillList();
        String skillName = "";
        // Every name gets a separator after it, so two skills A and B give prefix + "A、B、", and an
        // empty list gives only the prefix.
        for (int i = 0; i < skillList.size(); i++) {
            skillName += ((CertificationLabelInfo) skillList.get(i)).getSkillName() + "、";
        }
        qualificationName.setText("擅长：" + skillName);
    }
}
