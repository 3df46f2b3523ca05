/*
 * Lists guarantee feedback entries, each a time line and a three-column grid of images.
 * OnCreateViewHolder makes one holder type, and setData rebuilds the grid from the entry's image
 * list on every bind.
 */
package cn.aldarix.app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldarix.app.R;
import cn.aldarix.app.beans.JGuaranteeFeedbackBean;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

public class JGuaranteeFeedbackAdapter extends RecyclerArrayAdapter<JGuaranteeFeedbackBean.ListBean> {


    public JGuaranteeFeedbackAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new GuaranteeFeedbackViewHolder(parent);
    }

    class GuaranteeFeedbackViewHolder extends BaseViewHolder<JGuaranteeFeedbackBean.ListBean>{

        RecyclerView imageList;
        TextView timeText;

        public GuaranteeFeedbackViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_jguarantee_feedback);
            imageList = $(R.id.rv_images);
            timeText = $(R.id.tv_feedback_date);
        }

        @Override
        public void setData(JGuaranteeFeedbackBean.ListBean data) {
            // The creation time follows the fixed "时间: " label, so an entry whose time string is
            // empty shows just the label.
            timeText.setText("时间: "+data.getCreatedt());
            // The grid's manager and adapter are replaced on every bind, which drops any images a
            // reused row held for an earlier entry.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),3);
            imageList.setLayoutManager(gridLayoutManager);
            JImgAdapter jImgAdapter = new JImgAdapter(getContext(),false);
            imageList.setAdapter(jImgAdapter);

            List<JGuaranteeFeedbackBean.ListBean.ImgsBean> imgsBeans = data.getImgs();
            List<String> stringList = new ArrayList<>();

            // Each image's path goes in as one string, in list order; an empty list leaves the new
            // grid empty.
            for (JGuaranteeFeedbackBean.ListBean.ImgsBean imgsBean : imgsBeans) {
                stringList.add(imgsBean.getImgpath());
            }
            jImgAdapter.addAll(stringList);

        }
    }
}
