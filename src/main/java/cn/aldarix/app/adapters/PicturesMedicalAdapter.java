/*
 * Backs a picture grid whose last cell is an add button. The count is the list size plus one, and
 * getView decides for each position whether to show a picture with its delete mark or the add
 * icon. Taps go out through two optional listeners with the cell's position. The owner tells an
 * add tap from a picture tap by comparing that position with the list size.
 */
package cn.aldarix.app.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.aldarix.app.R;
import cn.aldarix.app.entity.DiaplayPicInfo;
import cn.aldarix.app.utils.PicassoUtils;

import java.util.ArrayList;

/**
 * Grid of pictures followed by one add cell (position == list size). A picture cell reports taps
 * on itself and on its delete mark; the add cell reports its tap as an item tap.
 */
public class PicturesMedicalAdapter extends BaseAdapter {

    private Activity mActivity;
    private ArrayList<DiaplayPicInfo> mPicInfos;
    private OnDeletePicClickListener mOnDeletePicClickListener;
    private OnPicItemClickListener mOnPicItemClickListener;

    public PicturesMedicalAdapter(Activity activity, ArrayList<DiaplayPicInfo> picInfos) {
        mActivity = activity;
        mPicInfos = picInfos;
    }

    public void setOnDeletePicClickListener(OnDeletePicClickListener listener) {
        mOnDeletePicClickListener = listener;
    }

    public void setOnPicItemClickListener(OnPicItemClickListener listener) {
        mOnPicItemClickListener = listener;
    }

    @Override
    public int getCount() {
        // With three pictures there are four cells: 0 to 2 are pictures and 3 is the add cell. An
        // empty list still shows the add cell.
        return mPicInfos.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // The add cell has no item behind it, so it returns null.
        return position < mPicInfos.size() ? mPicInfos.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Views are recycled, so the image, the delete mark's visibility and the listeners are all
        // set again below on every call.
        if (convertView == null) {
            convertView = mActivity.getLayoutInflater().inflate(R.layout.item_img, parent, false);
        }
        ImageView picIv = convertView.findViewById(R.id.iv_img);
        ImageView deleteIv = convertView.findViewById(R.id.close_image);
        if (position < mPicInfos.size()) {
            PicassoUtils.showImage(picIv, mPicInfos.get(position).getPicUrl());
            deleteIv.setVisibility(View.VISIBLE);
            // The lambda captures this call's position and is replaced on each bind, so a recycled
            // cell reports its current index.
            deleteIv.setOnClickListener(v -> {
                if (mOnDeletePicClickListener != null) {
                    mOnDeletePicClickListener.onDeletePic(position);
                }
            });
        } else {
            // On a recycled cell that once held a picture, hiding the mark matters: the old delete
            // listener stays, but a GONE view takes no taps.
            PicassoUtils.showImage(picIv, R.drawable.icon_add);
            deleteIv.setVisibility(View.GONE);
        }
        // The same listener serves both kinds of cell; for the add cell the position equals the
        // list size, for example 3 with three pictures.
        picIv.setOnClickListener(v -> {
            if (mOnPicItemClickListener != null) {
                mOnPicItemClickListener.onPicItemClick(position);
            }
        });
        return convertView;
    }

    public interface OnDeletePicClickListener {
        void onDeletePic(int position);
    }

    public interface OnPicItemClickListener {
        void onPicItemClick(int position);
    }
}
