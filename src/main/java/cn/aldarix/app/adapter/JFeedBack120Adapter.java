/*
 * Lists feedback entries, each with a time, a text and a three-column image grid.
 * OnCreateViewHolder builds one holder type, and setData copies the bean's fields into it and
 * turns the attachment list into uuid strings for a nested JImgAdapter.
 */
package cn.aldarix.app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldarix.app.R;
import cn.aldarix.app.beans.JFeedback120Bean;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

public class JFeedBack120Adapter extends RecyclerArrayAdapter<JFeedback120Bean> {


    public JFeedBack120Adapter(Context mContext) {
        super(mContext);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new Feedback120ViewHolder(parent);
    }

    class Feedback120ViewHolder extends BaseViewHolder<JFeedback120Bean>{
        TextView dateText;
        RecyclerView imageList;
        TextView contentText;
        public Feedback120ViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_ly_feedback);
            dateText = $(R.id.tv_feedback_date);
            imageList = $(R.id.rv_images);
            contentText = $(R.id.tv_feedbacktext);
        }

        @Override
        public void setData(JFeedback120Bean data) {
            dateText.setText(data.getFeedbacktime());
            contentText.setText(data.getFeedbacktext());
            List<JFeedback120Bean.ListBean> list = data.getList();
            // A null or empty attachment list skips the grid setup and clears the grid.
            if(list != null && list.size() > 0){
                // A new layout manager and image adapter are made on every bind, so a reused row
                // never shows the previous entry's images; five attachments fill two grid rows,
                // one of three and one of two.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
                imageList.setLayoutManager(gridLayoutManager);
                JImgAdapter imgAdapter = new JImgAdapter(getContext(),false);
                imageList.setAdapter(imgAdapter);
                // Only each attachment's uuid is kept, in list order, as the string the image
                // adapter receives.
                List<String> stringList = new ArrayList<>();
                for (JFeedback120Bean.ListBean aBean : list) {
                    stringList.add(aBean.getUuid());
                }
                imgAdapter.addAll(stringList);
            } else {
                imageList.setAdapter(null);
            }
        }
    }
}
