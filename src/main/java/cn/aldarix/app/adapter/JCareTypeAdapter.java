/*
 * Shows a flat list of health tag beans as a grouped, collapsible checklist. Each bean's isHead
 * value picks a header row or an item row. A header's items are the beans that follow it with a
 * groupId equal to the header's id. Both checkbox kinds write their state straight back into the
 * beans (sel for headers, singSel for items), so the getPartSel* methods and isSelected read the
 * current selection from the list, not from views. Tapping a header title flips the gone flag on
 * the group members after it and rebinds, which collapses or expands the group. The constructor
 * flags decide which checkboxes, delete buttons and value texts appear, and callers supply data
 * through setList and register optional listeners through the setters.
 */
package cn.aldarix.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldarix.app.R;
import cn.aldarix.app.beans.JHealthTags;

import com.vondear.rxtool.RxImageTool;

import java.util.ArrayList;
import java.util.List;

public class JCareTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Optional callbacks; each click handler checks for null before calling, so leaving any of
     * them unset just drops that event.
     */
    private OnItemClickListener itemClickListener;
    private OnItemDelClickListener delClickListener;
    private OnItemLongClickListener itemLongClickListener;
    private OnHeadLongClickListener headLongClickListener;

    /**
     * The backing list; view types, binding and every selection query read it by index, and
     * setList swaps in the caller's own list object.
     */
    private List<JHealthTags.GroupItemListBean> items = new ArrayList<>();
    private LayoutInflater layoutInflater;


    /**
     * 是否显示头部多选框
     */
    private boolean showHeadCheckBox;
    /**
     * 是否显示item多选框
     */
    private boolean showItemCheckBox;
    /**
     * 是否显示删除按钮
     */
    private boolean showDelButton;

    /**
     * The three flags are set only here and are read both when holders are created and when rows
     * are bound, so they stay fixed for the adapter's lifetime.
     */
    public JCareTypeAdapter(Context context,boolean showHeadCheckBox,boolean showItemCheckBox,boolean showDelButton) {

        layoutInflater = LayoutInflater.from(context);
        this.showHeadCheckBox = showHeadCheckBox;
        this.showItemCheckBox = showItemCheckBox;
        this.showDelButton = showDelButton;
    }

    /**
     * Empties the current list in place, so a list handed in through setList is emptied too, then
     * rebinds every row.
     */
    public void clear() {
        if (items != null) {
            items.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's isHead value is used directly as the view type: 0 gives an item row and 1 a
        // header row, the only two types onCreateViewHolder inflates.
        return items.get(position).getIsHead();
    }

    /**
     * 当前选中的相关部位
     */
    public List<String> getPartSelIds(boolean isHead) {
        List<String> list = new ArrayList<>();
        for (JHealthTags.GroupItemListBean beans : items) {
            if (isHead) {
                if (beans.getSel() == 1) {
                    list.add(beans.getId());
                }
            } else {
                if (beans.getSingSel() == 1) {
                    list.add(beans.getId());
                }
            }
        }
        return list;
    }

    /**
     * 当前选中的相关部位组id
     */
    public String getPartSelIdsWith(boolean isHead) {
        StringBuffer stringBuffer = new StringBuffer();
        for (JHealthTags.GroupItemListBean beans : items) {
            if (isHead) {
                if (beans.getSel() == 1) {
                    stringBuffer.append(beans.getId()).append(",");
                }
            } else {
                if (beans.getSingSel() == 1) {
                    stringBuffer.append(beans.getId()).append(",");
                }
            }
        }
        return stringBuffer.toString();
    }

    /**
     * 当前选中的相关部位
     */
    public List<String> getPartSelNames(boolean isHead) {
        List<String> list = new ArrayList<>();
        for (JHealthTags.GroupItemListBean beans : items) {
            if (isHead) {
                if (beans.getSel() == 1) {
                    list.add(beans.getReportItemName());
                }
            } else {
                if (beans.getSingSel() == 1) {
                    list.add(beans.getReportItemName());
                }
            }
        }
        return list;
    }

    /**
     * 当前选中的相关部位组名
     */
    public String getPartSelNamesWith(boolean isHead) {
        StringBuffer stringBuffer = new StringBuffer();
        for (JHealthTags.GroupItemListBean beans : items) {
            if (isHead) {
                if (beans.getSel() == 1) {
                    stringBuffer.append(beans.getReportItemName()).append(",");
                }
            } else {
                if (beans.getSingSel() == 1) {
                    stringBuffer.append(beans.getReportItemName()).append(",");
                }
            }
        }
        return stringBuffer.toString();
    }

    /**
     * 当前选中的值
     */
    public String getPartSelNumsWith() {
        StringBuffer stringBuffer = new StringBuffer();
        for (JHealthTags.GroupItemListBean beans : items) {

            if (beans.getSingSel() == 1) {
                stringBuffer.append(beans.getNum()).append(",");
            }

        }
        return stringBuffer.toString();
    }

    /**
     * 是否有选中项
     */
    public Boolean isSelected(boolean isHead) {
        List<String> list = new ArrayList<>();
        for (JHealthTags.GroupItemListBean beans : items) {
            if (isHead) {
                if (beans.getSel() == 1) {
                    list.add(beans.getReportItemName());
                }
            } else {
                if (beans.getSingSel() == 1) {
                    list.add(beans.getReportItemName());
                }
            }
        }
        if (list.size() == 0) return false;
        return true;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        // Item rows: the view type here is 0, so the holder was created as an ItemHolder and the
        // cast holds.
        if (getItemViewType(position) == 0) {
            final JHealthTags.GroupItemListBean item = items.get(position);
            ItemHolder itemHolder = (ItemHolder) viewHolder;

            /**
             * 不显示多选框时显示value
             */
            if (!showItemCheckBox && !showHeadCheckBox){
                String val = item.getVal();
                // A null val is shown as empty text; the else branch hides the value view entirely
                // when either checkbox kind is enabled.
                itemHolder.valueText.setText(val == null ? "" : val);
            }else {
                itemHolder.valueText.setVisibility(View.GONE);
            }

            String trend = item.getTrend();
            // Trend "0" hides the arrow but keeps its space, while "1" and "2" show one of two
            // arrow images. A null or any other value leaves the icon as the layout or an earlier
            // bind left it.
            if (trend != null) {
                switch (trend) {
                    case "0":
                        itemHolder.iconImage.setVisibility(View.INVISIBLE);
                        break;
                    case "1":
                        itemHolder.iconImage.setVisibility(View.VISIBLE);
                        itemHolder.iconImage.setBackgroundResource(R.mipmap.vertical);
                        break;
                    case "2":
                        itemHolder.iconImage.setVisibility(View.VISIBLE);
                        itemHolder.iconImage.setBackgroundResource(R.mipmap.vertical_2);
                        break;
                }
            }

            /**
             * 设置隐藏
             */
            if (item.getGone() == 0) {
                // A gone value of 0 shows the row at its fixed height, and any other value
                // collapses it to zero size. Header title taps flip this flag for the group's
                // members.
                setVisibility(true, itemHolder.itemLayout);
            } else {
                setVisibility(false, itemHolder.itemLayout);
            }

            itemHolder.nameText.setText(item.getReportItemName());

            // The bean's singSel is the source of truth: the box mirrors it here, and the listener
            // below writes any user change back, which getPartSel* with isHead false then reads.
            if (item.getSingSel() == 1) {
                itemHolder.checkBox.setChecked(true);
            } else {
                itemHolder.checkBox.setChecked(false);
            }

            itemHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        item.setSingSel(1);
                    } else {
                        item.setSingSel(0);
                    }
                }
            });

        } else {
            // Header rows: the view type is 1, so the holder is a HeadHolder.
            final JHealthTags.GroupItemListBean item = items.get(position);
            final HeadHolder HeadHolder = (HeadHolder) viewHolder;
            HeadHolder.titleText.setText(item.getReportItemName());

            // sel drives the header checkbox here and is updated from it by the listener below;
            // the getPartSel* methods with isHead true read it.
            if (item.getSel() == 1) {
                HeadHolder.checkBox.setChecked(true);
            } else {
                HeadHolder.checkBox.setChecked(false);
            }

            // The header's own gone flag only picks its icon: 0 shows icon_list and anything else
            // shows icon_more. Each title tap below toggles it.
            if (item.getGone() == 0) {
                HeadHolder.iconImage.setBackgroundResource(R.mipmap.icon_list);
            } else {
                HeadHolder.iconImage.setBackgroundResource(R.mipmap.icon_more);
            }

            HeadHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        item.setSel(1);
                    } else {
                        item.setSel(0);
                    }
                }
            });

            // Collapses or expands the group. It walks forward from the header while beans'
            // groupId equals the header id, setting each member's gone to 1 when the header's tag
            // is 0 and to 0 otherwise. It then flips the header's own gone and tag.
            HeadHolder.titleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // position is the bind-time position captured by this listener, so the header
                    // id and the walk both start from that index.
                    String groupId = items.get(position).getId();
                    for (int index = position + 1; index < items.size(); index++) {
                        JHealthTags.GroupItemListBean item = items.get(index);
                        notifyItemChanged(index);
                        // The first bean with a null or different groupId ends the walk;
                        // notifyItemChanged runs before this test, so that bean is refreshed too.
                        // Example: a header at 0 with tag 0 and members at 1 to 3 gets gone set to
                        // 1 on beans 1, 2 and 3, and the walk stops at 4.
                        if (item.getGroupId() == null || !item.getGroupId().equals(groupId)) break;
                        if (items.get(position).getTag() == 0) {
                            item.setGone(1);
                        } else {
                            item.setGone(0);
                        }
                    }
                    // Here item is the header bean again, since the loop's item is out of scope.
                    // Toggling gone switches the header icon, and toggling tag makes the next tap
                    // do the opposite: with tag 0 a tap collapses and sets tag to 1, and the next
                    // tap expands and sets it back to 0.
                    item.setGone(item.getGone() == 0 ? 1 : 0);
                    item.setTag(item.getTag() == 0 ? 1 : 0);
                    // A full rebind follows because the header and all member rows have changed.
                    notifyDataSetChanged();
                }
            });
        }

    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 inflates an item row and 1 a header row; any other isHead value makes this
        // return null.
        if (viewType == 0) {
            View itemView = layoutInflater.inflate(R.layout.recyclerview_item_jcaretype, parent, false);
            return new ItemHolder(itemView);
        } else if (viewType == 1) {
            View headView = layoutInflater.inflate(R.layout.recyclerview_head_jcaretype, parent, false);
            return new HeadHolder(headView);
        }
        return null;
    }

    /**
     * 【自定义recyclerViewitem点击事件】
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        ImageView iconImage;
        ImageView delImage;
        CheckBox checkBox;
        TextView nameText;
        TextView valueText;
        LinearLayout itemLayout;

        ItemHolder(View itemView) {
            super(itemView);
            // A holder marked non-recyclable is not put into RecyclerView's recycled pool, so rows
            // scrolled into view get holders from onCreateViewHolder.
            this.setIsRecyclable(false);
            iconImage = itemView.findViewById(R.id.icon);
            delImage = itemView.findViewById(R.id.iv_del);
            checkBox = itemView.findViewById(R.id.item_check_box);
            nameText = itemView.findViewById(R.id.tv_name);
            valueText = itemView.findViewById(R.id.tv_value);
            itemLayout = itemView.findViewById(R.id.ll_item);

            // Checkbox and delete button visibility is fixed once here from the adapter flags, not
            // on each bind.
            if (!showItemCheckBox){
                checkBox.setVisibility(View.GONE);
            }
            if (!showDelButton){
                delImage.setVisibility(View.GONE);
            }
            // Click callbacks look the bean up by getLayoutPosition at click time, so they report
            // the row's current position rather than the one it had when the holder was built.
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.OnItemClick(items.get(getLayoutPosition()), getLayoutPosition());
                    }
                }
            });

            delImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (delClickListener != null) {
                        delClickListener.onItemDelgClick(items.get(getLayoutPosition()), getLayoutPosition());
                    }
                }
            });

            // A tap on the row view toggles the checkbox, and the listener set in onBindViewHolder
            // then updates the bean's singSel.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkBox.setChecked(!checkBox.isChecked());
                }
            });

            itemLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (itemLongClickListener != null) {
                        itemLongClickListener.onItemLongClick(items.get(getLayoutPosition()), getLayoutPosition());
                    }
                    // Returning true consumes the long press even when no listener is set.
                    return true;
                }
            });
        }
    }

    /**
     * 设置显示隐藏
     */
    public void setVisibility(boolean isVisible, View view) {
        // The cast requires the view's layout params to be RecyclerView.LayoutParams, which holds
        // for a view attached directly as a RecyclerView row. Hiding sets the width and height to
        // 0 as well as GONE, so the row takes up no space.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (isVisible) {
            // Showing always sets the height from RxImageTool.dip2px(52.0F), which overrides any height
            // given in the layout file.
            params.height = RxImageTool.dip2px(52.0F);
            params.width = RecyclerView.LayoutParams.MATCH_PARENT;
            view.setVisibility(View.VISIBLE);
        } else {
            params.height = 0;
            params.width = 0;
            view.setVisibility(View.GONE);
        }
        // The params are set again so the changed size is applied to the view.
        view.setLayoutParams(params);
    }

    /**
     * 【自定义recyclerViewitem点击事件】
     */
    class HeadHolder extends RecyclerView.ViewHolder {

        public TextView titleText;
        public ImageView iconImage;
        public CheckBox checkBox;

        HeadHolder(View headView) {
            super(headView);
            // Not recyclable, as with ItemHolder.
            this.setIsRecyclable(false);
            titleText = headView.findViewById(R.id.tv_head);
            iconImage = headView.findViewById(R.id.icon);
            checkBox  = headView.findViewById(R.id.item_check_box);
            LinearLayout llItem = headView.findViewById(R.id.ll_item);

            // The header checkbox is hidden once, at creation, when header checkboxes are
            // disabled.
            if (!showHeadCheckBox){
                checkBox.setVisibility(View.GONE);
            }

            // Only a long press on the title reaches this callback; a short tap is handled by the
            // click listener set in onBindViewHolder.
            titleText.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (headLongClickListener != null) {
                        headLongClickListener.onHeadLongClick(items.get(getLayoutPosition()), getLayoutPosition());
                    }
                    return true;
                }
            });
        }
    }

    public interface OnItemClickListener {
        void OnItemClick(JHealthTags.GroupItemListBean item, int position);
    }

    public interface OnItemDelClickListener {
        void onItemDelgClick(JHealthTags.GroupItemListBean item, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(JHealthTags.GroupItemListBean item, int position);
    }

    public interface OnHeadLongClickListener {
        void onHeadLongClick(JHealthTags.GroupItemListBean item, int position);
    }

    /**
     * Replaces the list reference itself without calling any notify method, so the caller must
     * refresh the adapter, and later changes the caller makes to that list show through.
     */
    public void setList(List<JHealthTags.GroupItemListBean> lists) {
        items = lists;
    }

    public void setOnDelClickListener(OnItemDelClickListener onItemDelClickListener) {
        this.delClickListener = onItemDelClickListener;
    }

    public void setOnHeadLongClickListenenr(OnHeadLongClickListener onItemClickListener) {
        headLongClickListener = onItemClickListener;
    }

    public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListenenr(final OnItemLongClickListener onItemClickListener) {
        itemLongClickListener = onItemClickListener;
    }

}
