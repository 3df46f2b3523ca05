/*
 * Shows one card per LyInvestEquipmentAppResult device with its address, head count, total and
 * personal income and code, plus a header giving the card's 1-based position out of the list size.
 * Null fields go through CommonUtils.getNullString, with "0" as the fallback for counts and
 * amounts. The adapter defines no click handling.
 */
package cn.aldarix.app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.aldarix.app.R;
import cn.aldarix.app.beans.LyInvestEquipmentAppResult;
import cn.aldarix.app.utils.CommonUtils;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class JArearTypeDescAdapter extends RecyclerArrayAdapter<LyInvestEquipmentAppResult> {

    public JArearTypeDescAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new AreaTypeDescViewHolder(parent);
    }

    class AreaTypeDescViewHolder extends BaseViewHolder<LyInvestEquipmentAppResult> {

        TextView titleText;
        TextView codeText;
        TextView equipmentAddressText;
        TextView peopleNumText;
        TextView incomeText;
        TextView personalIncomeText;

        public AreaTypeDescViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_area_type_desc);
            titleText = $(R.id.tv_desc_title);
            codeText = $(R.id.tv_desc_sn);
            TextView timeText = $(R.id.tv_desc_time);
            incomeText = $(R.id.tv_income_count);
            personalIncomeText = $(R.id.tv_self_income_count);
            equipmentAddressText = $(R.id.tv_area_fankuai);
            peopleNumText = $(R.id.tv_area_people_count);
        }

        @Override
        public void setData(final LyInvestEquipmentAppResult result) {

            equipmentAddressText.setText(CommonUtils.getNullString(result.getEquipmentAddress()));
            // Falls back to "0" before the 人 suffix is added, so a missing count reads as zero
            // people.
            peopleNumText.setText(CommonUtils.getNullString(result.getPeopleNum(), "0")+"人");
            incomeText.setText("¥" + CommonUtils.getNullString(result.getIncomeCount(),"0"));
            personalIncomeText.setText("¥" + CommonUtils.getNullString(result.getPersonalIncome(), "0"));
            // Unlike the other fields, the code is not passed through getNullString, so a null
            // code shows as "null".
            codeText.setText(result.getEquipmentCode() + "");
            // The index is position + 1 over getAllData().size(), so the third of five cards reads
            // "3/5". It is computed at bind time, so rows already on screen keep their old total
            // when items are added until they are rebound.
            titleText.setText("当前设备/" + CommonUtils.getNullString(result.getCountytrName()) + "总设备数   " + (getLayoutPosition() + 1) + "/" + getAllData().size());
        }

    }
}
