/*
 * Shows a user's professional certifications, each row filled in from one CertificationInfo.
 * convert writes the text fields and registers child click listeners on the row, the delete,
 * set-skills and upload buttons, which the host list answers. It then calls setDrawable, which
 * picks the status label, its colour, an optional left icon and which buttons are visible from the
 * status string. Every branch of setDrawable sets the label, the compound drawables and all four
 * visibilities, so a recycled row never keeps the look of the item it showed before.
 */
package cn.aldarix.app.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.aldarix.app.R;
import cn.aldarix.app.entity.CertificationInfo;
import cn.qiliuclub.doctorlibrary.util.common.DateUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProfessionalCertificationListAdapter extends BaseQuickAdapter<CertificationInfo, BaseViewHolder> {
    public ProfessionalCertificationListAdapter(int layoutResId, List<CertificationInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CertificationInfo item) {
        helper.setText(R.id.qualification_title, item.getOccupationName());
        helper.setText(R.id.occupation_no_tv, item.getOccupationNo());
        helper.setText(R.id.occupation_fullname_tv, item.getOccupationFullName());
        helper.setText(R.id.issur_tv, item.getIssur());
        // The issue date is held as milliseconds and DateUtil.millisecondToYMD turns it into the
        // date text.
        helper.setText(R.id.end_time_tv, DateUtil.millisecondToYMD(item.getIssurDate()));
        helper.addOnClickListener(R.id.item, R.id.item_delete, R.id.set_vocational_skills, R.id.item_begin_upload);
        // R.mipmap.icon_certified is passed in as the icon that only the certified status shows.
        setDrawable(item.getStatus(), helper.getView(R.id.item_begin_upload), helper.getView(R.id.reson_tv), helper.getView(R.id.set_vocational_skills), helper.getView(R.id.item_delete), helper.getView(R.id.qualification_state), R.mipmap.icon_certified);
    }

    /**
     * statu must not be null, because a switch on a null String throws NullPointerException; "2"
     * and "1" have their own branches and any other value, such as "0", falls to the in-review
     * look.
     */
    private void setDrawable(String statu, TextView beginUploadBtn, TextView resonTv, TextView setBtn, TextView deleteBtn, TextView tv, int id) {
        switch (statu) {
            // For the rejected status the label turns red, the icon is cleared and the reason,
            // delete and upload views are shown, so the user can read why and upload again.
            case "2":
                tv.setText("审核未通过");
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF5252));
                tv.setCompoundDrawables(null, null, null, null);
                setBtn.setVisibility(View.GONE);
                resonTv.setVisibility(View.VISIBLE);
                deleteBtn.setVisibility(View.VISIBLE);
                beginUploadBtn.setVisibility(View.VISIBLE);
                break;
            case "1":
                tv.setText("已认证");
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_4e7afd));
                // Resources.getDrawable with a null theme loads the icon without theme attributes.
                Drawable drawable = mContext.getResources().getDrawable(id, null);
                if (drawable != null) {
                    // setCompoundDrawables draws with the drawable's own bounds, so without
                    // setBounds the icon would have zero size and not appear.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    tv.setCompoundDrawables(drawable, null, null, null);
                }
                // A certified row shows only the set-skills button.
                setBtn.setVisibility(View.VISIBLE);
                deleteBtn.setVisibility(View.GONE);
                resonTv.setVisibility(View.GONE);
                beginUploadBtn.setVisibility(View.GONE);

                break;
            default:
                tv.setText("审核中");
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_4e7afd));
                tv.setCompoundDrawables(null, null, null, null);
                setBtn.setVisibility(View.GONE);
                resonTv.setVisibility(View.GONE);
                deleteBtn.setVisibility(View.GONE);
                beginUploadBtn.setVisibility(View.GONE);
                break;
        }
    }
}
