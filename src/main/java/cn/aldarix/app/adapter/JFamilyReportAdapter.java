/*
 * Shows report rows from list_item_report with a source label and the report name, and hides the
 * print view that layout carries. OnCreateViewHolder gives every row the same holder, and its
 * setData fills the views from one Report.
 */
package cn.aldarix.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.aldarix.app.R;
import cn.aldarix.app.beans.Report;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class JFamilyReportAdapter extends RecyclerArrayAdapter<Report> {

    public JFamilyReportAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReportViewHolder(parent);
    }

    public void setListener(ReportClickListener listener){

    }

    /**
     * Looks up the layout's views once per inflated row; setData then only writes text and
     * visibility, so a reused holder always shows the newest Report.
     */
    class ReportViewHolder extends BaseViewHolder<Report>{
        TextView devNameText;
        TextView reportNameText;
        TextView extraText;
        public ReportViewHolder(ViewGroup parent) {
            super(parent, R.layout.list_item_report);
            devNameText = $(R.id.tv_date);
            TextView dateTexte = $(R.id.tv_date_);
            reportNameText = $(R.id.tv_report_name);
            extraText = $(R.id.tv_print);
        }

        @Override
        public void setData(Report data) {
            // The "来源:" prefix is followed by the device name and written into the view with id
            // tv_date.
            devNameText.setText("来源:"+data.getDevName());
            reportNameText.setText(data.getReportName());
            extraText.setVisibility(View.GONE);
        }
    }

    public interface ReportClickListener{
        void onClick(Report aBean);
    }
}
