/*
 * Feeds a RecyclerView of videos from a plain list of video entities. Each item inflates a custom
 * video view, and the holder caches its inner views once, so binding only sets the cover,
 * description, author and user avatar. Taps on the avatar and on the like/comment/share block go
 * to one callback with a type code of 1 or 2, and the host decides how to respond.
 */
package cn.aldarix.app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.aldarix.app.R;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.entity.VideoEntity;
import cn.aldarix.app.utils.PicassoUtils;
import cn.aldarix.app.widget.QiLiuVideoView;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class VideoSlideAdapter extends RecyclerView.Adapter<VideoSlideAdapter.ViewHolder> {
    /**
     * May be null, in which case getItemCount reports zero and no row is bound.
     */
    private List<VideoEntity> mVideoBeans;
    private OnClickTypeCallback mCallback;

    /**
     * Single entry point for item taps, where the int tells which view was tapped.
     */
    public interface OnClickTypeCallback {
        void OnClickTypeCallback(VideoEntity videoBean, int type);
    }

    public VideoSlideAdapter(List<VideoEntity> videoBeans, OnClickTypeCallback callback) {
        mVideoBeans = videoBeans;
        mCallback = callback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so RecyclerView attaches it itself
        // and the parent's layout params apply.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_qiliu_videoview, parent, false);
        return new ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemView.getContext();
        // The click lambdas below capture this entity, so a tap reports the item most recently
        // bound to this holder.
        final VideoEntity videoBean = mVideoBeans.get(position);
        PicassoUtils.showVideoImage(holder.mThumb, videoBean.getUserVideoCoverImg());
        holder.mTitle.setText(videoBean.getDescription());
        holder.mAuthor.setText(videoBean.getUserName());
        // Stores the position at bind time, and it is not refreshed when items move without a
        // rebind.
        holder.mPosition = position;
        holder.mUserIcon.setOnClickListener(view -> mCallback.OnClickTypeCallback(videoBean, 1));
        holder.mFabulousCommentShareLl.setOnClickListener(view -> mCallback.OnClickTypeCallback(videoBean, 2));
        // The avatar URL is the upload host prefix plus the entity's stored icon path.
        PicassoUtils.showUserImage(holder.mUserIcon, Constant.BASE_UPLOAD_HOST_URL+videoBean.getUserIcon());

    }

    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        VideoEntity videoBean = mVideoBeans.get(holder.mPosition);
    }

    @Override
    public int getItemCount() {
        return mVideoBeans != null ? mVideoBeans.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTitle;
        public ImageView mThumb;
        public TextView mAuthor;
        public TextView mFabulous;
        public TextView mComment;
        public TextView mShare;
        public FrameLayout mPlayerContainer;
        public LinearLayout mFabulousCommentShareLl;
        public RoundedImageView mUserIcon;


        /**
         * Position from the last bind, written in onBindViewHolder and read back when the view is
         * detached.
         */
        public int mPosition;
        public QiLiuVideoView mQiLiuVideoView;

        ViewHolder(View itemView) {
            super(itemView);
            // The text, avatar, thumbnail and action views are looked up inside the video view,
            // while the player container is looked up from the item root.
            mQiLiuVideoView = itemView.findViewById(R.id.qiliu_videoview);
            mTitle = mQiLiuVideoView.findViewById(R.id.tv_title);
            mUserIcon = mQiLiuVideoView.findViewById(R.id.user_photo_view);
            mThumb = mQiLiuVideoView.findViewById(R.id.iv_thumb);
            mAuthor = mQiLiuVideoView.findViewById(R.id.tv_author);
            mFabulousCommentShareLl = mQiLiuVideoView.findViewById(R.id.fabulous_comment_share_layout);
            mFabulous = mQiLiuVideoView.findViewById(R.id.tv_fabulous);
            mComment = mQiLiuVideoView.findViewById(R.id.tv_comment);
            mShare = mQiLiuVideoView.findViewById(R.id.tv_share);
            mPlayerContainer = itemView.findViewById(R.id.container);
            // Tagging the item view with its holder lets code that has only the view get the
            // holder back through getTag.
            itemView.setTag(this);
        }
    }
}
