/*
 * Shows a list of image paths, each of which may be a web URL or a local file path. Tapping a
 * thumbnail opens a zoomable dialog that loads the full bitmap. When the adapter is built
 * closable, each cell also shows a close button; it removes that path from the adapter and then
 * notifies an optional ImgCloseListener.
 */
package cn.aldarix.app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.aldarix.app.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.vondear.rxui.view.dialog.RxDialogScaleView;

public class JImgAdapter extends RecyclerArrayAdapter<String> {

    /**
     * Fixed at construction; decides for every cell whether the close button is visible.
     */
    private boolean closable;
    private ImgCloseListener listener;

    public JImgAdapter(Context context, boolean closable) {
        super(context);
        this.closable = closable;
    }

    public void setOnCloseClickListener(ImgCloseListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImgViewHolder(parent);
    }

    public interface ImgCloseListener {
        /**
         * Called after the item has already been removed from the adapter, with the removed path.
         */
        void onCloseClick(int position, String path);
    }

    class ImgViewHolder extends BaseViewHolder<String> {


        ImageView imageView = $(R.id.iv_img);
        ImageView closeView = $(R.id.close_image);

        public ImgViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_img);
        }

        public final JImgAdapter getOuterAdapter() {
            return JImgAdapter.this;
        }

        /**
         * Listeners are created again on every bind because they capture this row's path.
         */
        @Override
        public void setData(final String path) {
            if (closable) closeView.setVisibility(View.VISIBLE);
            else closeView.setVisibility(View.GONE);
            String uri=path;
            if (!uri.startsWith("http://") && !uri.startsWith("https://")) {
                uri = "file://" + uri;
            }

            Glide.with(getContext()).load(path).into(imageView);
            final String finalUri = uri;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final RxDialogScaleView mRxDialogScaleView = new RxDialogScaleView(getContext());
                    // The dialog is shown right away and the bitmap is set whenever Glide delivers
                    // it, so the dialog can appear before its image does.
                    Glide.with(getContext()).asBitmap().load(finalUri).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            mRxDialogScaleView.setImage(resource);
                        }
                    });
                    // Tapping the enlarged image dismisses the dialog.
                    mRxDialogScaleView.getRxScaleImageView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mRxDialogScaleView.cancel();
                        }
                    });
                    mRxDialogScaleView.show();
                }
            });
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // A negative adapter position means the holder is not bound to any item, so
                    // nothing is removed and no listener is called.
                    if (position < 0) return;
                    getOuterAdapter().remove(position);
                    if (listener != null) {
                        listener.onCloseClick(getLayoutPosition(), path);
                    }
                }
            });
        }
    }
}
