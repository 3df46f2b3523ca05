/*
 * A three-column image grid whose adapter data is a list of image paths that always ends with one
 * empty-string placeholder, which renders as an "add" tile. Tapping the placeholder or an image
 * forwards to AddClick, and a long press on an image starts a drag that can reorder items. While
 * dragging, a scaled copy of the image floats in the host FrameLayout and a red bar slides up from
 * its bottom. Dropping the copy over that bar removes the item. init must run before any other
 * method, because it builds the adapter, the floating copy and the bar.
 */
package cn.aldarix.app.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldarix.app.R;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.utils.AppHelper;
import cn.aldarix.app.utils.PicassoUtils;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.LinkedList;
import java.util.List;

public class NineGridChooseImage extends RecyclerView {
    /**
     * Holds the image paths plus the trailing empty placeholder, so getData().size() - 1 is the
     * placeholder's index.
     */
    private DraggableAdapter mDraggableAdapter;
    private int mImageWH;
    private AddClick mAddClick;
    /**
     * Screen rect of the slot the dragged item currently occupies; onChildDrawOver adds the drag
     * offsets dX/dY to it.
     */
    private Rect lastRect = new Rect();
    private Rect rect = new Rect();
    private FrameLayout mFrameLayout;
    private ImageView mTempImage;
    private int SCREEN_W;
    private int SCREEN_H;
    private LinearLayout mBottomView;
    private ImageView trash;
    /**
     * True while the floating copy's bottom is inside the delete bar; becomes tempImageDel when
     * the touch is released.
     */
    private boolean isDel = false;
    /**
     * Set on release over the bar; onItemDragEnd checks it to remove the item instead of restoring
     * it.
     */
    private boolean tempImageDel = false;
    /**
     * Adapter index of the dragged item, updated on each move so that removal targets its current
     * slot.
     */
    private int mSelectPosition = 0;
    /**
     * Maximum number of real images; convert hides the placeholder once its position reaches this
     * count.
     */
    private int mImageCount = 4;
    private DragCallBack mDragCallBack;
    /**
     * Vertical offset subtracted from screen Y to get FrameLayout Y for the floating copy; setFixH
     * should match how far the FrameLayout sits below the top of the screen.
     */
    private int mFixH = 0;
    /**
     * Given in dp here and converted to px in init, as is margin below.
     */
    private int bottomViewH = 55;
    private int margin = 2;

    public NineGridChooseImage(Context context) {
        super(context);
    }

    public NineGridChooseImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(FrameLayout frameLayout) {
        this.mFrameLayout = frameLayout;
        WindowManager wm = ((Activity) getContext()).getWindowManager();
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        SCREEN_H = size.y;
        SCREEN_W = size.x;
        // Side length in px applied to both image views of every cell in convert.
        mImageWH = SCREEN_W / 3 - (AppHelper.dpToPx(5) * 2) - (AppHelper.pxToDp(20) * 4) - AppHelper.pxToDp(50);
        bottomViewH = AppHelper.dpToPx(bottomViewH);
        margin = AppHelper.dpToPx(margin);
        mTempImage = new ImageView(getContext());
        mTempImage.setScaleType(ImageView.ScaleType.FIT_XY);
        mBottomView = new LinearLayout(getContext());
        mBottomView.setGravity(Gravity.CENTER);
        mBottomView.setBackgroundColor(Color.RED);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bottomViewH);
        layoutParams.gravity = Gravity.BOTTOM;
        trash = new ImageView(getContext());

        int trashImageWh = AppHelper.dpToPx(25);
        FrameLayout.LayoutParams trashImageLayoutParam = new FrameLayout.LayoutParams(trashImageWh, trashImageWh);
        trash.setLayoutParams(trashImageLayoutParam);

        mBottomView.addView(trash);
        TextView textView = new TextView(getContext());
        textView.setTextColor(Color.WHITE);
        textView.setText("拖拽此处删除");
        mBottomView.addView(textView);
        mBottomView.setOrientation(LinearLayout.VERTICAL);
        mBottomView.setLayoutParams(layoutParams);
        mBottomView.setVisibility(GONE);
        // Starts the bar's translationY at its slide-down offset, so the first in() visibly slides
        // it up.
        out();
        mFrameLayout.addView(mBottomView);

        setLayoutManager(new GridLayoutManager(getContext(), 3));
        List<String> list = new LinkedList<>();
        // The single starting item is the empty placeholder that renders as the add tile.
        list.add("");
        mDraggableAdapter = new DraggableAdapter(list);
        DragAndSwipeCallback callback = new DragAndSwipeCallback(mDraggableAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);

        itemTouchHelper.attachToRecyclerView(this);

        // Makes the image view the drag handle; the last argument starts the drag on a long press
        // of it.
        mDraggableAdapter.enableDragItem(itemTouchHelper, R.id.image, true);
        callback.setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);


        mDraggableAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                if (mDragCallBack != null)
                    mDragCallBack.onStart();
                // Replaces the real image with a 1.2x copy placed at its screen position, and
                // hides the original with alpha 0 so that only the copy appears to move.
                mSelectPosition = pos;
                mFrameLayout.removeView(mTempImage);
                tempImageDel = false;
                isDel = false;
                in();
                final ImageView imageView = viewHolder.itemView.findViewById(R.id.image);


                mTempImage.setImageDrawable(imageView.getDrawable());
                ViewGroup.LayoutParams layoutParams2 = new ViewGroup.LayoutParams(imageView.getWidth(), imageView.getHeight());
                mTempImage.setLayoutParams(layoutParams2);
                imageView.getGlobalVisibleRect(lastRect);
                mTempImage.setX(lastRect.left);
                mTempImage.setY(lastRect.top - mFixH);

                mTempImage.setScaleX(1.2f);
                mTempImage.setScaleY(1.2f);
                mFrameLayout.addView(mTempImage);
                imageView.setAlpha(0f);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                final ImageView imageView = target.itemView.findViewById(R.id.image);
                // Moves lastRect to the slot just swapped into, so later dX/dY offsets are
                // measured from where the item now sits.
                imageView.getGlobalVisibleRect(lastRect);
                mSelectPosition = to;


            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                if (mDragCallBack != null)
                    mDragCallBack.onEnd();
                final ImageView imageView = viewHolder.itemView.findViewById(R.id.image);
                imageView.setScaleX(1f);
                imageView.setScaleY(1f);
                // Removes the item if it was released over the bar, where onSelectedChanged has
                // already taken the copy away; otherwise it shows the original again and drops the
                // copy.
                if (tempImageDel) {
                    mDraggableAdapter.remove(mSelectPosition);
                } else {
                    imageView.setAlpha(1f);
                    mFrameLayout.removeView(mTempImage);

                }
                out();

            }
        });


        setAdapter(mDraggableAdapter);

    }

    public void setFixH(int h) {
        this.mFixH = h;
    }

    public void addData(String imgUrl) {
        // Inserts at index 0, keeping the placeholder last, then rebinds the placeholder so it can
        // hide itself if the limit is reached.
        mDraggableAdapter.addData(0, imgUrl);
        mDraggableAdapter.notifyItemChanged(mDraggableAdapter.getData().size() - 1);

    }

    public void addData(List<String> imgUrl) {
        int size = mDraggableAdapter.getData().size();
        // remaining free slots (the last item is the "add" placeholder)
        int size1 = mImageCount - size + 1;
        if (size1 > imgUrl.size()) {
            size1 = imgUrl.size();
        }

        mDraggableAdapter.addData(0, imgUrl.subList(0, size1));
        mDraggableAdapter.notifyItemChanged(mDraggableAdapter.getData().size() - 1);

    }

    public void setImageCount(int mImageCount) {
        this.mImageCount = mImageCount;
    }

    public void setAddClick(AddClick addClick) {
        this.mAddClick = addClick;
    }

    public void setDragCallBack(DragCallBack dragCallBack) {
        this.mDragCallBack = dragCallBack;
    }

    //不会取到最后一项
    public List<String> getData() {
        List<String> data = new LinkedList<>();
        // Stops one short of the end, which leaves out the placeholder.
        for (int i = 0; i < mDraggableAdapter.getData().size() - 1; i++) {
            data.add(mDraggableAdapter.getData().get(i));

        }
        return data;

    }

    private class DragAndSwipeCallback extends ItemDragAndSwipeCallback {

        private DragAndSwipeCallback(BaseItemDraggableAdapter adapter) {
            super(adapter);

        }

        @Override
        public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
            // Blocks any swap involving the placeholder, so it stays the final item.
            if (target.getAdapterPosition() == mDraggableAdapter.getData().size() - 1 || current.getAdapterPosition() == mDraggableAdapter.getData().size() - 1)
                return false;
            return super.canDropOver(recyclerView, current, target);
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                // Runs when the touch is released; if the copy was over the bar at that moment,
                // the item is marked for removal.
                if (isDel) {
                    isDel = false;
                    tempImageDel = true;
                    mFrameLayout.removeView(mTempImage);
                }
            }

        }

        @Override
        public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            // Once deletion is decided, the copy has been removed and is no longer repositioned.
            if (tempImageDel)
                return;
            final ImageView imageView = viewHolder.itemView.findViewById(R.id.image);
            // With no offset and the item visible, the copy snaps to the item's own rect;
            // otherwise it follows lastRect plus the finger offset.
            if (imageView.getGlobalVisibleRect(rect) && dX == 0f && dY == 0f) {
                mTempImage.setX(rect.left);
                mTempImage.setY(rect.top - mFixH);

            } else {
                mTempImage.setX(lastRect.left + dX);
                mTempImage.setY(lastRect.top - mFixH + dY);

            }
            mTempImage.getGlobalVisibleRect(rect);
            // Example: a screen height of 1920 px and a bar of 165 px (55 dp at density 3) put the
            // delete zone below y = 1755.
            if (SCREEN_H - bottomViewH < rect.bottom) {
                isDel = true;
                trash.setBackgroundResource(R.mipmap.ic_delete_first_journey_pressed);

            } else {
                isDel = false;
                trash.setBackgroundResource(R.mipmap.ic_delete_first_journey_normal);

            }
        }

    }

    private class DraggableAdapter extends BaseItemDraggableAdapter<String, BaseViewHolder> {
        private DraggableAdapter(List<String> data) {
            super(R.layout.base_iamge_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            RoundedImageView imageView = helper.getView(R.id.image);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.height = mImageWH;
            layoutParams.width = mImageWH;
            layoutParams.rightMargin = margin;
            layoutParams.bottomMargin = margin;
            layoutParams.topMargin = margin;
            imageView.setLayoutParams(layoutParams);


            RoundedImageView imageView1 = helper.getView(R.id.image2);
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) imageView1.getLayoutParams();
            layoutParams2.height = mImageWH;
            layoutParams2.width = mImageWH;
            layoutParams2.rightMargin = margin;
            layoutParams2.bottomMargin = margin;
            layoutParams2.topMargin = margin;
            imageView1.setLayoutParams(layoutParams2);
            // An empty path is the placeholder. It shows the add tile only while its position is
            // below mImageCount, e.g. position 4 with a limit of 4 hides it.
            if (TextUtils.isEmpty(item)) {
                if (mImageCount <= helper.getAdapterPosition()) {
                    imageView.setVisibility(GONE);
                    imageView1.setVisibility(GONE);

                } else {
                    imageView.setVisibility(GONE);
                    imageView1.setVisibility(VISIBLE);
                    imageView1.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mAddClick != null)
                                mAddClick.onAdd();
                        }
                    });
                }

            } else {
                imageView.setVisibility(VISIBLE);
                imageView1.setVisibility(GONE);

                // Paths are relative and are prefixed with the upload host.
                PicassoUtils.showMerchantImage(imageView, Constant.BASE_UPLOAD_HOST_URL + item);

                imageView.setOnClickListener(v -> {
                    // The position is read at click time, so it reflects any reordering since the
                    // bind.
                    if (mAddClick != null)
                        mAddClick.showPic(helper.getAdapterPosition());
                });
            }

            // Restores views that were left at alpha 0 by a drag, in case they are rebound.
            imageView.setAlpha(1f);

        }
    }

    public interface AddClick {
        void onAdd();

        void showPic(int index);
    }

    public interface DragCallBack {
        void onStart();

        void onEnd();
    }

    /**
     * Shows the bar and animates it back to translationY 0 over 200 ms.
     */
    private void in() {
        mBottomView.setVisibility(VISIBLE);
        ObjectAnimator.ofFloat(mBottomView, "translationY", 0f).setDuration(200).start();
    }

    private void out() {
        // Same 55 dp as the bar height, so the bar slides fully below the frame before it is
        // hidden.
        int height = 55;
        final int offset = AppHelper.dpToPx(height);
        ObjectAnimator animator = ObjectAnimator.ofFloat(mBottomView, "translationY", offset).setDuration(200);

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Hides the bar and resets the trash icon after the slide, so the next drag starts
                // with the normal icon.
                mBottomView.setVisibility(GONE);
                trash.setBackgroundResource(R.mipmap.ic_delete_first_journey_normal);

            }
        });
        animator.start();

    }

}
