/*
 * Displays system messages whose body is JSON text. Each bind parses that text into a
 * ShopPlyMessage for the title and content, while the time comes from the outer record's creation
 * time, formatted by CommonUtils.formatTime4. Row taps pass through DebouncedClickListener to an
 * optional MsgItemClickListener, which gets the current layout position.
 */
package cn.aldarix.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.aldarix.app.R;
import cn.aldarix.app.beans.ShopPlyMessage;
import cn.aldarix.app.beans.SyMessageResult;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.DebouncedClickListener;

import com.alibaba.fastjson.JSON;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class JMsgAdapter extends RecyclerArrayAdapter<SyMessageResult> {

    private MsgItemClickListener listener;

    public JMsgAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new MsgViewHolder(parent);
    }

    public void setOnItemClickListener(MsgItemClickListener listener) {
        this.listener = listener;
    }

    public interface MsgItemClickListener {
        void onItemClick(int position);
    }

    class MsgViewHolder extends BaseViewHolder<SyMessageResult> {


        TextView titleView = $(R.id.title_view);
        TextView contentView = $(R.id.content_view);
        TextView timeView = $(R.id.msg_time);
        LinearLayout msgContainer = $(R.id.msg_container);
        LinearLayout clickContainer = $(R.id.menu_container);

        public MsgViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_msg);
            // Attached once in the constructor rather than in setData, so each holder keeps a
            // single listener however often it is rebound.
            clickContainer.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onItemClick(getLayoutPosition());
                }
            }));
        }

        @Override
        public void setData(SyMessageResult data) {
            // The content must hold a JSON object. It is parsed again on every bind, including
            // each time a row is recycled or rebound.
            ShopPlyMessage msg = JSON.parseObject(data.getContent(), ShopPlyMessage.class);
            titleView.setText(msg.getTitle());
            contentView.setText(msg.getContent());
            timeView.setText(CommonUtils.formatTime4(data.getCreatedt()));
        }
    }
}
