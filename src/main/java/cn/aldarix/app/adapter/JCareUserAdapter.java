/*
 * Shows family members as an avatar plus a relation label, and highlights at most one selected
 * row. setItemChecked clears every earlier mark before storing the new one. It then rebinds all
 * rows so that each UserHolder recolors its label from the position-keyed map.
 */
package cn.aldarix.app.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aldarix.app.R;
import cn.aldarix.app.beans.JCareUserBean;
import cn.aldarix.app.utils.CommonUtils;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class JCareUserAdapter extends RecyclerArrayAdapter<JCareUserBean>  {

    /**
     * Keyed by adapter position, not by user. SparseBooleanArray.get returns false for a missing
     * key, so unmarked rows read as unchecked.
     */
    private SparseBooleanArray checkedItems = new SparseBooleanArray();

    public JCareUserAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(final ViewGroup parent, int viewType) {
        return new UserHolder(parent);
    }


    class UserHolder extends BaseViewHolder<JCareUserBean> {

        ImageView avatarImage;
        TextView relationText;

        public UserHolder(ViewGroup parent) {
            super(parent, R.layout.recycler_item_jcare_user);
            avatarImage = $(R.id.icon);
            relationText = $(R.id.tv_username);
        }

        @Override
        public void setData(JCareUserBean item) {

            CommonUtils.setUserImg(getContext(), item.getUserLogo(), avatarImage);
            String relationshipName = item.getRelationshipName();
            // Admin users get the fixed label 自己 instead of their relationship name.
            if (item.getIsAdmin() == 1) {
                relationText.setText("自己");
            } else {
                relationText.setText(relationshipName);
            }

            if (isItemChecked(getLayoutPosition())) {
                relationText.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
            } else {
                relationText.setTextColor(getContext().getResources().getColor(R.color.jg000));
            }

        }
    }

    private boolean isItemChecked(int position) {
        return checkedItems.get(position);
    }

    public void setItemChecked(int position, boolean isChecked) {
        // Clearing first keeps at most one marked position; passing false simply leaves no row
        // highlighted.
        checkedItems.clear();
        checkedItems.put(position, isChecked);
        notifyDataSetChanged();
    }
}
