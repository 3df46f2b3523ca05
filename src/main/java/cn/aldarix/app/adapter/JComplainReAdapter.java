/*
 * Shows reply records as rows in an EasyRecyclerView list. The adapter holds the LyReplyResult
 * items and creates one ComplainViewHolder per row, and the library calls setData to bind a record
 * into the item_complain_reply layout.
 */
package cn.aldarix.app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aldarix.app.R;
import cn.aldarix.app.beans.LyReplyResult;
import cn.aldarix.app.utils.CommonUtils;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class JComplainReAdapter extends RecyclerArrayAdapter<LyReplyResult> {

    public JComplainReAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ComplainViewHolder(parent);
    }

    /**
     * Looks up its four views once when the row is inflated, so each later setData on a recycled
     * row only rewrites text and the avatar.
     */
    class ComplainViewHolder extends BaseViewHolder<LyReplyResult>{

        ImageView avatar;
        TextView time;
        TextView content;
        TextView name;

        public ComplainViewHolder(ViewGroup parent){
            super(parent,R.layout.item_complain_reply);
            avatar = $(R.id.avatar);
            time = $(R.id.time);
            content = $(R.id.content);
            name = $(R.id.name);
        }

        @Override
        public void setData(LyReplyResult data) {
            // Name and content are set on every bind, so a recycled row never keeps the previous
            // record's text.
            name.setText(data.getReplyName());
            content.setText(data.getContent());
            // createdt is shown after formatting by CommonUtils.formatTime4, not as its raw
            // value.
            time.setText(CommonUtils.formatTime4(data.getCreatedt()));
            CommonUtils.setUserImg(getContext(),data.getHeadimgurl(),avatar);
        }
    }

}
