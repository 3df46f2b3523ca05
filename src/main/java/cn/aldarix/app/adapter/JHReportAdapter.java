/*
 * Shows a report as collapsible groups held in one flat list: getViewType sends entries whose
 * isHead is true to the head holder and all others to the item holder. Clicking a head flips the
 * visible flag of every entry whose pid equals the head's id, flips the head's own flag and
 * rebinds the list. Item rows then collapse or expand through setVisibility, while the head swaps
 * its arrow image.
 */
package cn.aldarix.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.aldarix.app.R;
import cn.aldarix.app.beans.ReportItemResultDto;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

public class JHReportAdapter extends RecyclerArrayAdapter<ReportItemResultDto> {

    public JHReportAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // The null return is reached only for a view type other than 0 or 1, which getViewType
        // never returns.
        if(viewType == 0){
            return new ReportItemViewHolder(parent);
        }else if(viewType == 1){
            return new ReportHeadViewHolder(parent);
        }
        return null;
    }

    @Override
    public int getViewType(int position) {
        ReportItemResultDto aBean = getItem(position);
        if(aBean.isHead()){
            return 1;
        }
        return 0;
    }


    class ReportItemViewHolder extends BaseViewHolder<ReportItemResultDto>{

        ImageView statusIcon;
        TextView nameText;
        TextView valueText;
        TextView typeText;
        TextView goodText;
        LinearLayout containerLayout;

        public ReportItemViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_report_attr);

            statusIcon = $(R.id.iv_bind);
            nameText = $(R.id.tv_ps_name);
            valueText = $(R.id.tv_value);
            typeText = $(R.id.tv_int_bad);
            goodText = $(R.id.tv_good);
            containerLayout = $(R.id.ll_container);

        }

        @Override
        public void setData(ReportItemResultDto aBean) {

            // A hidden item stays in the adapter but gets zero size and GONE through
            // setVisibility, so it takes no room in the list.
            if(aBean.isVisiable()){
               setVisibility(true,containerLayout);
            }else {
                setVisibility(false,containerLayout);
            }

            nameText.setText(aBean.getShowName());
            valueText.setText(aBean.getExamVal());
            // valStatus 2 colours the value and label with c_icon_yell, 1 with c_icon_red, and
            // anything else with c_icon_green plus "正常"; for 1 and 2 the label text also depends
            // on whether itemType is "1" or any other value, including null.
            int status = aBean.getValStatus();
            String itemType = aBean.getItemType();
            if(status == 2 ){
                if(itemType!= null && itemType.equals("1")){
                    typeText.setText("潜意识渴望");
                }else {
                    typeText.setText("慢性或长期");
                }

                valueText.setTextColor(getContext().getResources().getColor(R.color.c_icon_yell));
                typeText.setTextColor(getContext().getResources().getColor(R.color.c_icon_yell));
            }else if (status == 1){
                if(itemType!= null && itemType.equals("1")){
                    typeText.setText("外显性格");
                }else {
                    typeText.setText("急性或短期");
                }
                valueText.setTextColor(getContext().getResources().getColor(R.color.c_icon_red));
                typeText.setTextColor(getContext().getResources().getColor(R.color.c_icon_red));
            }else {
                typeText.setText("正常");
                valueText.setTextColor(getContext().getResources().getColor(R.color.c_icon_green));
                typeText.setTextColor(getContext().getResources().getColor(R.color.c_icon_green));
            }

            String goodtext = aBean.getGoodVal();
            // Null and empty both clear the field, so a reused row never shows the previous item's
            // text.
            if(goodtext ==null || goodtext.isEmpty()){
                goodText.setText("");
            }else {
                goodText.setText(goodtext);
            }
            String payStatus = aBean.getPayStatus();
            // The icon is shown when payStatus is null or empty, and hidden for any other text.
            if(payStatus ==null || payStatus.isEmpty()){
                statusIcon.setVisibility(View.VISIBLE);
            }else {
                statusIcon.setVisibility(View.GONE);
            }

        }
    }

    class  ReportHeadViewHolder extends BaseViewHolder<ReportItemResultDto>{

        public TextView titleText;
        public ImageView arrowIcon;
        public LinearLayout childContainer;

        public ReportHeadViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_health_attr_title);
            // This holder is kept out of the recycling pool, so it is never handed to another row.
            setIsRecyclable(false);
            titleText = $(R.id.tv_attr_title);
            arrowIcon = $(R.id.iv_avatar);
            childContainer = $(R.id.ll_container);
        }

        @Override
        public void setData(final ReportItemResultDto item) {

            titleText.setText(item.getShowName());
            if(item.isVisiable()){
                arrowIcon.setBackgroundResource(R.drawable.down);
            }else {
                arrowIcon.setBackgroundResource(R.drawable.right);
            }

            childContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each flag is toggled rather than set, on the item objects themselves; three
                    // hidden children become visible, and the head shows the down arrow, after one
                    // click.
                    String id = item.getId();
                    List<ReportItemResultDto> parentAttrItemDtos = getAllData();
                    for (ReportItemResultDto itemDto : parentAttrItemDtos) {
                        if(itemDto.getPid().equals(id)){
                            itemDto.setVisiable(!itemDto.isVisiable());
                        }
                    }
                    item.setVisiable(!item.isVisiable());
                    // A full rebind is needed because the children's rows, not just the head, must
                    // rerun setData to resize.
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Hides a row by setting zero height and width as well as GONE, and restores it with
     * wrap-content height and full width. The cast requires the view's layout params to be
     * RecyclerView's, so the view must sit directly in the RecyclerView.
     */
    public void setVisibility(boolean isVisible, View view) {
        ViewGroup.MarginLayoutParams param = (RecyclerView.LayoutParams) view
                .getLayoutParams();
        if (isVisible) {
            param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            param.width = ViewGroup.LayoutParams.MATCH_PARENT;
            view.setVisibility(View.VISIBLE);
        } else {
            param.height = 0;
            param.width = 0;
            view.setVisibility(View.GONE);
        }
        view.setLayoutParams(param);
    }
}
