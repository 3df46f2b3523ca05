/*
 * Shows headers and items from one ScrollBean list. Header rows get their own view type, and the
 * layout id is swapped just before each view holder is inflated. convert then fills the text view
 * that the chosen layout has.
 */
package cn.aldarix.app.adapters.linkage;

import android.view.ViewGroup;

import cn.aldarix.app.R;
import cn.aldarix.app.entity.ScrollBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Right list of the linked category lists: section header rows (sectionHeadResId) and item rows
 * (layoutResId) in one list.
 */
public class ScrollRightAdapter extends BaseQuickAdapter<ScrollBean, BaseViewHolder> {

    private static final int TYPE_HEADER = 1;
    private final int mItemResId;
    private final int mSectionHeadResId;

    public ScrollRightAdapter(int layoutResId, int sectionHeadResId, List<ScrollBean> data) {
        super(layoutResId, data);
        mItemResId = layoutResId;
        mSectionHeadResId = sectionHeadResId;
    }

    @Override
    public int getItemViewType(int position) {
        int type = super.getItemViewType(position);
        // Only rows the base class reports as type 0 are checked against isHeader; any other type
        // passes through unchanged.
        return type == 0 && mData.get(position).isHeader ? TYPE_HEADER : type;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // mLayoutResId is the base class's layout field that super.onCreateViewHolder inflates
        // from. It must be set before that call, or a holder would be built from whichever layout
        // the previous call left there.
        mLayoutResId = viewType == TYPE_HEADER ? mSectionHeadResId : mItemResId;
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScrollBean item) {
        // Headers and items use different text views, so each row sets only the one its layout
        // contains.
        if (item.isHeader) {
            helper.setText(R.id.right_title_tv, item.header);
        } else {
            helper.setText(R.id.right_text, item.t.getText());
        }
    }
}
