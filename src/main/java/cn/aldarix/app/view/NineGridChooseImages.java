/*
 * Shows a three-column grid of image thumbnails that the user can reorder and delete by dragging.
 * The adapter list always ends with an empty-string placeholder that becomes the add button, or
 * hides once the image limit is reached. When a drag starts, a floating copy of the tile is added
 * to the host FrameLayout and a red delete bar slides up from its bottom. onChildDrawOver moves
 * the copy with the finger and marks a delete when its bottom enters the bar. On release,
 * onSelectedChanged and onItemDragEnd use shared flags to either remove the item or put the tile
 * back. init must run before any data method, because it creates the adapter.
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
import cn.aldarix.app.utils.AppHelper;
import cn.aldarix.app.utils.PicassoUtils;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.LinkedList;
import java.util.List;

public class NineGridChooseImages extends RecyclerView {
    /**
     * Backing list holds image paths followed by one trailing empty-string placeholder, so the
     * real image count is size() - 1.
     */
    private DraggableAdapter mDraggableAdapter;
    /**
     * Screen rect of the slot the dragged item currently occupies; onChildDrawOver adds dX/dY to
     * it to place the floating copy.
     */
    private Rect lastRect = new Rect();
    /**
     * Scratch rect reused for visibility checks and the delete-zone test.
     */
    private Rect rect = new Rect();
    private FrameLayout mFrameLayout;
    private int SCREEN_H, SCREEN_W;
    /**
     * True while the floating copy's bottom edge lies inside the delete bar during a drag.
     */
    private boolean isDel = false;
    /**
     * Set once a drop happens over the bar; it tells onItemDragEnd to remove the item and stops
     * onChildDrawOver from moving the discarded copy.
     */
    private boolean tempImageDel = false;
    private ImageView mTempImage, trash;
    private LinearLayout mBottomView;
    /**
     * Adapter index of the dragged item, updated on every swap so that a delete removes the right
     * entry.
     */
    private int mSelectPosition = 0;
    /**
     * Maximum number of images; the placeholder hides once it sits at this index or beyond.
     */
    private int mImageCount = 4;
    private AddClick mAddClick;
    private DragCallBack mDragCallBack;
    /**
     * Subtracted from global Y coordinates before the floating copy is placed in the FrameLayout;
     * set through setFixH.
     */
    private int mFixH = 0;
    /**
     * Holds dp until init converts it to pixels in place, as does margin.
     */
    private int bottomViewH = 55;
    private int mImageWH;
    private int margin = 2;

    /**
     * Inserts at the front, ahead of the placeholder, without checking mImageCount; the last item
     * is refreshed so the placeholder can rebind and hide if the limit is now reached.
     */
    public void addData(String data) {
        mDraggableAdapter.addData(0, data);
        mDraggableAdapter.notifyItemChanged(mDraggableAdapter.getData()
                .size() - 1);
    }

    public void addData(List<String> data) {
        int sum = mDraggableAdapter.getData().size();
        // number of free slots; the trailing "add" placeholder is counted in sum
        int a = mImageCount - sum + 1;
        // Example: mImageCount 4 with two images plus the placeholder gives sum 3 and a = 2, so
        // only the first two of five paths are added; a full grid gives a = 0 and adds nothing.
        if (a > data.size()) {
            a = data.size();
        }
        mDraggableAdapter.addData(0, data.subList(0, a));
        mDraggableAdapter.notifyItemChanged(mDraggableAdapter.getData()
                .size() - 1);
    }


    public void setImageCount(int mImageCount) {
        this.mImageCount = mImageCount;
    }

    public void setAddClick(AddClick mAddClick) {
        this.mAddClick = mAddClick;
    }

    public interface AddClick {
        void onAdd();

        void showPic(int p);
    }

    public interface DragCallBack {
        void onStart();

        void onEnd();
    }


    public void setDragCallBack(DragCallBack mDragCallBack) {
        this.mDragCallBack = mDragCallBack;
    }

    public void setFixH(int h) {
        mFixH = h;
    }

    /**
     * Copies everything except the trailing placeholder, so a grid with no images yields an empty
     * list.
     */
    public List<String> getData() {
        List<String> l = new LinkedList<>();
        for (int i = 0; i < mDraggableAdapter.getData().size() - 1; i++) {
            l.add(mDraggableAdapter.getData().get(i));
        }
        return l;
    }

    public NineGridChooseImages(Context context) {
        super(context);
    }

    public NineGridChooseImages(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Must be called once, before the data methods: it creates the adapter and converts the dp
     * fields in place. The view's context must be an Activity because of the cast below.
     */
    public void init(final FrameLayout frameLayout) {
        mFrameLayout = frameLayout;
        WindowManager wm = ((Activity) getContext()).
                getWindowManager();
        Display display = wm.getDefaultDisplay();
        Point p = new Point();
        display.getSize(p);
        SCREEN_H = p.y;
        SCREEN_W = p.x;
        mImageWH = SCREEN_W / 3 - AppHelper.dpToPx(5) * 2 -
                AppHelper.pxToDp(20) * 4 - AppHelper.pxToDp
                (50);
        // Converts the dp defaults to pixels; running init again would convert these values a
        // second time.
        bottomViewH = AppHelper.dpToPx(bottomViewH);
        margin = AppHelper.dpToPx(margin);
        mTempImage = new ImageView(getContext());
        mTempImage.setScaleType(ImageView.ScaleType.FIT_XY);
        mBottomView = new LinearLayout(getContext());
        mBottomView.setGravity(Gravity.CENTER);
        mBottomView.setBackgroundColor(Color.RED);
        FrameLayout.LayoutParams param = new FrameLayout.LayoutParams
                (ViewGroup.LayoutParams
                        .MATCH_PARENT, bottomViewH);
        param.gravity = Gravity.BOTTOM;
        trash = new ImageView(getContext());
        int ita = AppHelper.dpToPx(25);
        ViewGroup.LayoutParams par = new FrameLayout.LayoutParams(ita, ita);
        trash.setLayoutParams(par);
        mBottomView.addView(trash);
        TextView delText = new TextView(getContext());
        delText.setTextColor(Color.WHITE);
        delText.setText("拖拽此处删除");
        mBottomView.addView(delText);
        mBottomView.setOrientation(LinearLayout.VERTICAL);
        mBottomView.setLayoutParams(param);
        mBottomView.setVisibility(GONE);
        // Pushes the bar 55dp below its resting place so that in() can slide it up into view.
        out();
        mFrameLayout.addView(mBottomView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext
                (), 3);
        setLayoutManager(gridLayoutManager);
        // Seeds the list with the placeholder alone, so an empty grid shows just the add button.
        List<String> l = new LinkedList<>();
        l.add("");
        mDraggableAdapter = new DraggableAdapter(l);
        DragAndSwipeCallback dragAndSwipeCallback = new
                DragAndSwipeCallback
                (mDraggableAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(dragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(this);
        // Drag starts from R.id.image; the placeholder shows only image2, and canDropOver also
        // keeps it out of any move.
        mDraggableAdapter.enableDragItem(itemTouchHelper, R.id.image, true);
        dragAndSwipeCallback.setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);
        mDraggableAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder
                                                viewHolder, int pos) {
                if (mDragCallBack != null) {
                    mDragCallBack.onStart();
                }
                mSelectPosition = pos;
                // Removes any copy left over from the previous drag, because adding a view that
                // already has a parent throws.
                mFrameLayout.removeView(mTempImage);
                tempImageDel = false;
                isDel = false;
                in();
                ImageView t = viewHolder.itemView.findViewById(R.id.image);
                mTempImage.setImageDrawable(t.getDrawable());
                // The copy matches the tile's size and on-screen position, and is scaled to 1.2 so
                // it appears lifted.
                ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(t
                        .getWidth(), t.getHeight());
                mTempImage.setLayoutParams(param);
                t.getGlobalVisibleRect(lastRect);
                mTempImage.setX(lastRect.left);
                mTempImage.setY(lastRect.top - mFixH);
                mTempImage.setScaleX(1.2f);
                mTempImage.setScaleY(1.2f);
                mFrameLayout.addView(mTempImage);
                // Hides the real tile so that only the floating copy is seen while dragging.
                t.setAlpha(0);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source,
                                         int from,
                                         RecyclerView.ViewHolder target,
                                         int to) {
                ImageView t = target.itemView.findViewById(R.id.image);
                // After a swap the item sits in the target's slot, so later dX/dY offsets are
                // measured from that slot's rect.
                t.getGlobalVisibleRect(lastRect);
                mSelectPosition = to;
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder,
                                      int pos) {
                if (mDragCallBack != null) {
                    mDragCallBack.onEnd();
                }
                ImageView top = viewHolder.itemView.findViewById(R.id.image);
                top.setScaleX(1.0f);
                top.setScaleY(1.0f);
                // On a delete, the copy was already removed in onSelectedChanged when the item was
                // released over the bar, so only the data entry is dropped here.
                if (tempImageDel) {
                    mDraggableAdapter.remove(mSelectPosition);
                } else {
                    top.setAlpha(1.0f);
                    mFrameLayout.removeView(mTempImage);
                }
                out();
            }
        });
        setAdapter(mDraggableAdapter);
    }

    /**
     * Makes the bar visible and animates it back to its resting position over 200ms.
     */
    private void in() {
        mBottomView.setVisibility(VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(mBottomView,
                "translationY", 0f)
                .setDuration(200);
        animator.start();
    }

    /**
     * Slides the bar down by 55dp, then hides it and resets the trash icon once the animation
     * ends.
     */
    private void out() {
        int iii = AppHelper.dpToPx(55);
        ObjectAnimator animator = ObjectAnimator.ofFloat(mBottomView,
                "translationY", iii)
                .setDuration(200);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mBottomView.setVisibility(GONE);
                trash.setBackgroundResource(R.mipmap
                        .ic_delete_first_journey_normal);
            }
        });
        animator.start();
    }

    private class DraggableAdapter extends
            BaseItemDraggableAdapter<String, BaseViewHolder> {

        private DraggableAdapter(List<String> data) {
            super(R.layout.base_iamge_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final String item) {
            final RoundedImageView image = helper.getView(R.id.image);
            LinearLayout.LayoutParams image_param = (LinearLayout.LayoutParams)
                    image.getLayoutParams();
            image_param.height = mImageWH;
            image_param.width = mImageWH;
            image_param.rightMargin = margin;
            image_param.bottomMargin = margin;
            image_param.topMargin = margin;
            image.setLayoutParams(image_param);
            RoundedImageView image2 = helper.getView(R.id.image2);
            LinearLayout.LayoutParams image2_param = (LinearLayout
                    .LayoutParams)
                    image2.getLayoutParams();
            image2_param.height = mImageWH;
            image2_param.width = mImageWH;
            image2_param.rightMargin = margin;
            image2_param.bottomMargin = margin;
            image2_param.topMargin = margin;
            image2.setLayoutParams(image2_param);
            if (TextUtils.isEmpty(item)) {
                // Example: with mImageCount 4 and four images, the placeholder sits at position 4,
                // so both views are hidden.
                if (mImageCount <= helper.getAdapterPosition()) {
                    image.setVisibility(GONE);
                    image2.setVisibility(GONE);
                } else {
                    image.setVisibility(GONE);
                    image2.setVisibility(VISIBLE);
                    image2.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mAddClick != null)
                                mAddClick.onAdd();
                        }
                    });
                }
            } else {
                image.setVisibility(View.VISIBLE);
                image2.setVisibility(GONE);
                PicassoUtils.showImage(image,item);
                // Reads the holder's position at click time, so the index stays correct after the
                // item has been dragged.
                image.setOnClickListener(view -> {
                    if (mAddClick != null)
                        mAddClick.showPic(helper.getAdapterPosition());
                });
            }
            // Restores opacity, because a holder reused after a drag may still have the alpha of 0
            // set in onItemDragStart.
            image.setAlpha(1.0f);
        }
    }

    private class DragAndSwipeCallback extends ItemDragAndSwipeCallback {
        private DragAndSwipeCallback(BaseItemDraggableAdapter<?, ?>
                                             adapter) {
            super(adapter);
        }

        @Override
        public boolean canDropOver(RecyclerView recyclerView, RecyclerView
                .ViewHolder current, RecyclerView.ViewHolder target) {
            // Blocks any move onto or from the last position, keeping the placeholder at the end.
            if (target.getAdapterPosition() == mDraggableAdapter.getData()
                    .size() - 1) {
                return false;
            }
            if (current.getAdapterPosition() == mDraggableAdapter.getData()
                    .size() - 1) {
                return false;
            }
            return super.canDropOver(recyclerView, current, target);
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder,
                                      int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            // Action state 0 is the idle state, reached when the item is released; a release over
            // the bar turns into a delete.
            if (actionState == 0 && isDel) {
                isDel = false;
                tempImageDel = true;
                mFrameLayout.removeView(mTempImage);
            }
        }

        @Override
        public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            if (tempImageDel) {
                return;
            }
            ImageView topView = viewHolder.itemView.findViewById(R.id.image);
            // With no offset the copy snaps to the tile's actual rect; otherwise it follows the
            // finger from the last slot.
            if (topView.getGlobalVisibleRect(rect) && dX == 0 && dY == 0) {
                mTempImage.setX(rect.left);
                mTempImage.setY(rect.top - mFixH);
            } else {
                mTempImage.setX(lastRect.left + dX);
                mTempImage.setY(lastRect.top - mFixH + dY);
            }
            mTempImage.getGlobalVisibleRect(rect);
            // Example: a screen height of 1920 and a bar of 165px give a threshold of 1755, so a
            // copy whose bottom is at 1800 marks a delete and switches to the pressed trash icon.
            if (SCREEN_H - bottomViewH < rect.bottom) {
                isDel = true;
                trash.setBackgroundResource(R.mipmap
                        .ic_delete_first_journey_pressed);
            } else {
                isDel = false;
                trash.setBackgroundResource(R.mipmap
                        .ic_delete_first_journey_normal);
            }
        }
    }
}
