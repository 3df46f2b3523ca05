/*
 * Lists collected products and supports a multi-select mode. showCheckBox turns the checkboxes on
 * or off and clears the selection. Each holder reads and writes the position-keyed checkedItems
 * map, and getSelectedItem turns the checked positions into a JSON array of product ids. Because
 * the selection lives in the adapter and not on the beans, it follows positions, not products.
 */
package cn.aldarix.app.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.aldarix.app.R;
import cn.aldarix.app.beans.JCollectBean;

import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import org.json.JSONArray;

public class JCollectAdapter extends RecyclerArrayAdapter<JCollectBean> {

    /**
     * Whether rows show checkboxes; it is read on every bind, so a change needs a rebind, which
     * showCheckBox does.
     */
    private boolean checkBoxShown;
    private SparseBooleanArray checkedItems = new SparseBooleanArray();

    public JCollectAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(final ViewGroup parent, int viewType) {
        return new CollectHolder(parent);
    }

    class CollectHolder extends BaseViewHolder<JCollectBean> {

        ImageView imageView;
        CheckBox checkBox;
        TextView tagsText;
        TextView titleText;
        TextView priceText;
        TextView categoryText;
        LinearLayout itemLayout;

        public CollectHolder(ViewGroup parent) {
            super(parent, R.layout.recycler_item_jcollect);
            imageView = $(R.id.icon);
            checkBox = $(R.id.item_check_box);
            tagsText = $(R.id.tv_tags);
            titleText = $(R.id.tv_username);
            itemLayout = $(R.id.ll_item);
            priceText = $(R.id.tv_price);
            categoryText = $(R.id.tv_category);
        }

        @Override
        public void setData(JCollectBean item) {
            if (checkBoxShown) {
                checkBox.setVisibility(View.VISIBLE);
            } else {
                checkBox.setVisibility(View.GONE);
            }

            // The box is restored from checkedItems for this position on each bind.
            if (isItemChecked(getLayoutPosition())) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }

            Glide.with(getContext()).load(item.getImg()).into(imageView);
            titleText.setText(item.getProductTitle());
            categoryText.setText(item.getCategoryName());
            String tags = item.getTagNames();
            if (tags != null) {
                // Comma-separated tag names are shown space-separated, e.g. "a,b" becomes "a b"; a
                // null value shows 暂无.
                tagsText.setText(tags.replace(",", " "));
            } else {
                tagsText.setText("暂无");
            }
            priceText.setText("¥" + item.getPrice());

            // Each check change records the row's current layout position in checkedItems without
            // rebinding.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        setItemChecked(getLayoutPosition(), true);
                    } else {
                        setItemChecked(getLayoutPosition(), false);
                    }
                }
            });

            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Row taps toggle the checkbox only in selection mode and do nothing
                    // otherwise.
                    if (!checkBoxShown) return;
                    checkBox.setChecked(!checkBox.isChecked());
                }
            });
        }
    }

    /**
     * 获取选中的ids
     */
    public JSONArray getSelectedItem() {
        JSONArray stringBuffer = new JSONArray();
        // Walks every position of getAllData in order and adds the product id of each checked one.
        // Positions that were never marked count as unchecked, and no selection gives an empty
        // array.
        for (int position = 0; position < getAllData().size(); position++) {
            boolean checked = isItemChecked(position);
            if (checked) {
                stringBuffer.put(getAllData().get(position).getProductId());
            }
        }
        return stringBuffer;
    }


    /**
     * 列表每一行是否选中
     */
    public boolean isItemChecked(int position) {
        return checkedItems.get(position);
    }

    public boolean isSHow() {
        return checkBoxShown;
    }

    /**
     * Switching mode in either direction drops every mark, then rebinds so all rows show or hide
     * their boxes.
     */
    public void showCheckBox(boolean isShow) {
        checkBoxShown = isShow;
        checkedItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Only updates the map and does not notify, so callers that change marks from outside a
     * checkbox must rebind themselves.
     */
    public void setItemChecked(int position, boolean isChecked) {
        checkedItems.put(position, isChecked);
    }
}
