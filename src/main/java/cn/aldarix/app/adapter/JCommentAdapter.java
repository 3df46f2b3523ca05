/*
 * Binds each comment row: avatar, user name, rating, text, and a nested three-column grid of the
 * comment's images. The grid gets a new GridLayoutManager and a new JImgAdapter on every bind, so
 * a rebound holder never keeps images from the previous comment.
 */
package cn.aldarix.app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldarix.app.R;
import cn.aldarix.app.beans.JCommentBean;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.view.SimpleRatingBar;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

public class JCommentAdapter extends RecyclerArrayAdapter<JCommentBean> {

    public JCommentAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(final ViewGroup parent, int viewType) {
        return new CommentHolder(parent);
    }

    class CommentHolder extends BaseViewHolder<JCommentBean> {
        RecyclerView imageList;
        ImageView avatarImage;
        TextView userNameText;
        SimpleRatingBar ratingBar;//评分
        TextView contentText;

        public CommentHolder(ViewGroup parent) {
            super(parent, R.layout.recycler_item_jcomment);
            avatarImage = $(R.id.avatar);
            TextView commentTiltle = $(R.id.tv_tiltle);
            userNameText = $(R.id.tv_username);
            ratingBar = $(R.id.ratingBar);
            contentText = $(R.id.tv_comment_content);
            imageList = $(R.id.recyclerview);
        }

        @Override
        public void setData(JCommentBean item) {

            CommonUtils.setUserImg(getContext(), item.getHeadimgurl(), avatarImage);

            userNameText.setText(item.getUserName());
            // The text gets a fixed 评论内容 prefix before the content.
            contentText.setText("评论内容"+": " + item.getContent());
            ratingBar.setRating(Float.valueOf(item.getScore()));

            // A fresh layout manager and adapter are created on each bind. The new adapter starts
            // empty, so a comment whose imgs is null shows no images.
            imageList.setLayoutManager(new GridLayoutManager(this.getContext(), 3));
            RecyclerArrayAdapter<String> adapter = new JImgAdapter(this.getContext(), false);
            imageList.setAdapter(adapter);

            // imgs holds paths separated by commas: "a.jpg,b.jpg" becomes two entries, and a value
            // without a comma becomes one. String.split drops trailing empty strings, so a
            // trailing comma adds no entry.
            String img = item.getImgs();

            if (img != null) {
                List<String>images = new ArrayList<>();

                if (img.contains(",")){
                    for (String path : img.split(",")){
                        images.add(path);
                    }
                }else {
                    images.add(img);
                }

                adapter.addAll(images);
            }
        }
    }
}
