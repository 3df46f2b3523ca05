/*
 * Shows QYT records in item_qyt rows: the poster's avatar and name, the title, tags, the price
 * with a yuan sign, the requirement text, the creation date and a progress status. Rows have no
 * click handling, and every value is read from the QYTBean in setData.
 */
package cn.aldarix.app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aldarix.app.R;
import cn.aldarix.app.beans.QYTBean;
import cn.aldarix.app.utils.CommonUtils;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class JQYTAdapter extends RecyclerArrayAdapter<QYTBean> {

    public JQYTAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new QYTViewHolder(parent);
    }

    class QYTViewHolder extends BaseViewHolder<QYTBean> {

        private TextView userNameText = $(R.id.name_text);
        private ImageView avatar = $(R.id.avatar);
        private TextView titleText = $(R.id.title_text);
        private TextView createDateText = $(R.id.time_text);
        private TextView tagsText = $(R.id.tags_names);
        private TextView priceText = $(R.id.price_text);
        private TextView requirementText = $(R.id.req_text);
        private TextView statusText = $(R.id.status_text);
        public QYTViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_qyt);
        }

        @Override
        public void setData(QYTBean bean) {
            String userLogo = bean.getUserLogo();
            CommonUtils.setUserImg(getContext(), userLogo, avatar);

            tagsText.setText(bean.getTagsNames());
            titleText.setText(bean.getTitle());
            userNameText.setText(bean.getUserName());
            String createDate = bean.getCreateDate();
            // Only the text before the first space is kept, so a "date time" value shows just its
            // date part. A value with no space is kept whole.
            String date = createDate.split(" ")[0];
            createDateText.setText(date);
            priceText.setText("¥" + bean.getPrice());
            requirementText.setText(bean.getReqStr());
            int isGoing = bean.getIsGoing();
            // isGoing 1 clears the status, 2 shows the accepted label and 3 the completed label.
            // Other values set nothing here.
            switch (isGoing) {
                case 1:
                    statusText.setText("");
                    break;
                case 2:
                    statusText.setText("已接诊");
                    break;
                case 3:
                    statusText.setText("已完成");
                    break;
            }
        }
    }
}
