/*
 * Lists complaint records with a title, content, formatted creation time, and a status label whose
 * color marks completion. The type string passed to the constructor picks between two label sets
 * that differ only for status "2". Row taps go through DebouncedClickListener to the registered
 * ComplainItemClickListener as a position only, so the caller looks the record up itself.
 */
package cn.aldarix.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.aldarix.app.R;
import cn.aldarix.app.beans.LyComplainResult;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.DebouncedClickListener;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class JComplainAdapter extends RecyclerArrayAdapter<LyComplainResult> {
    private ComplainItemClickListener itemClickListener;
    /**
     * This is compared with "1" on every bind, so it must not be null.
     */
    private String type;


    public JComplainAdapter(Context context, String type) {
        super(context);
        this.type = type;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(final ViewGroup parent, int viewType) {
        return new ComplainHolder(parent);
    }

    class ComplainHolder extends BaseViewHolder<LyComplainResult> {
        LinearLayout itemLayout;
        TextView titleText;
        TextView contentText;
        TextView timeText;
        TextView statusText;

        public ComplainHolder(ViewGroup parent) {
            super(parent, R.layout.recycler_item_complain2);
            titleText = $(R.id.tv_title);
            ImageView imageView = $(R.id.iv_img);
            contentText = $(R.id.tv_content);
            timeText = $(R.id.tv_time);
            statusText = $(R.id.tv_status);
            itemLayout = $(R.id.ll_complain_item);

            // The click handler is set once per holder and reads getLayoutPosition at click time,
            // so it reports the row's current position; with no listener registered, taps are
            // ignored.
            itemLayout.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(getLayoutPosition());
                    }
                }
            }));
        }

        @Override
        public void setData(LyComplainResult item) {

            titleText.setText(item.getComplainTitle());
            contentText.setText(item.getComplainContent());
            timeText.setText(CommonUtils.formatTime4(item.getCreatedt()));
            // Status mapping: "3" shows 已完成 in colorPrimary. "2" shows 查看处理结果> when type is "1"
            // and 已处理 otherwise. "1" shows 受理中, and null or any other value shows 未受理. Every
            // status except "3" uses the jgFF6022 color.
            if (type.equals("1")) {
                // Putting the literal first keeps a null status from throwing and sends it to the
                // final else.
                if ("3".equals(item.getStatus())) {
                    statusText.setText("已完成");
                    statusText.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
                } else if ("2".equals(item.getStatus())) {
                    statusText.setText("查看处理结果>");
                    statusText.setTextColor(getContext().getResources().getColor(R.color.jgFF6022));
                } else if ("1".equals(item.getStatus())) {
                    statusText.setText("受理中");
                    statusText.setTextColor(getContext().getResources().getColor(R.color.jgFF6022));
                } else {
                    statusText.setText("未受理");
                    statusText.setTextColor(getContext().getResources().getColor(R.color.jgFF6022));
                }
            } else {
                if ("3".equals(item.getStatus())) {
                    statusText.setText("已完成");
                    statusText.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
                } else if ("2".equals(item.getStatus())) {
                    statusText.setText("已处理");
                    statusText.setTextColor(getContext().getResources().getColor(R.color.jgFF6022));
                } else if ("1".equals(item.getStatus())) {
                    statusText.setText("受理中");
                    statusText.setTextColor(getContext().getResources().getColor(R.color.jgFF6022));
                } else {
                    statusText.setText("未受理");
                    statusText.setTextColor(getContext().getResources().getColor(R.color.jgFF6022));
                }
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null turns row taps off.
     */
    public void setOnItemClickListener(ComplainItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ComplainItemClickListener {
        void onItemClick(int position);
    }
}
