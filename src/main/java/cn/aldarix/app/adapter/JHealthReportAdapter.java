/*
 * Lists health reports with a source, an exam date, the report name and a print button whose look
 * depends on the paid field. The holder registers the print click once, when created, and forwards
 * the row position to the listener set with setOnPrintClickListener.
 */
package cn.aldarix.app.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.aldarix.app.R;
import cn.aldarix.app.beans.Report;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class JHealthReportAdapter extends RecyclerArrayAdapter<Report> {

    private PrintClickListener printListener;
    public JHealthReportAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new HealthReportViewHolder(parent);
    }

    class HealthReportViewHolder extends BaseViewHolder<Report> {

        TextView sourceText;
        TextView dateText;
        TextView reportNameText;
        TextView printButton;

        public HealthReportViewHolder(ViewGroup parent) {
            super(parent, R.layout.list_item_report);
            sourceText = $(R.id.tv_date);
            dateText = $(R.id.tv_date_);
            reportNameText = $(R.id.tv_report_name);
            printButton = $(R.id.tv_print);

            // Registered once per holder rather than once per bind; the listener field and
            // getLayoutPosition are both read when clicked, so the callback matches the row shown
            // at that moment.
            printButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (printListener != null) {
                        printListener.onPrintClick(getLayoutPosition());
                    }
                }
            });

        }

        @Override
        public void setData(Report data) {
                    String dateTime = data.getExamTime();
                    // Only the part before the first space is kept, so a time stored as a date
                    // plus a clock shows just the date; a value without a space is shown whole.
                    if(dateTime.contains(" ")){
                        dateText.setText(dateTime.split(" ")[0]);
                    }else {
                        dateText.setText(""+dateTime);
                    }

            Resources resources = getContext().getResources();
            // A null isPayed gives the bg_print style and "打印"; any non-null value, whatever it
            // holds, gives bg_print_2 and "再次打印".
            if(data.getIsPayed() == null){
                printButton.setBackground(resources.getDrawable(R.drawable.bg_print));
                printButton.setText("打印");
            }else {
                printButton.setBackground(resources.getDrawable(R.drawable.bg_print_2));
                printButton.setText("再次打印");
            }

            sourceText.setText("来源:"+data.getDevSn());
            reportNameText.setText(data.getReportName());
        }
    }

    public interface PrintClickListener {
        void onPrintClick(int position);
    }

    public void setOnPrintClickListener(PrintClickListener listener){
        this.printListener = listener;
    }
}
