/*
 * A bottom sheet for choosing one item from a list of goods. Each item's name becomes a tag in a
 * flow layout, and the image, name, price and supplier line of the selected item are shown above
 * the tags. The constructor stores the list and the supplier name, and then initView builds the
 * views, preselects the first tag and binds item 0. Tapping a tag updates selPosition and rebinds
 * the details. The confirm button passes the current position and the count parsed from the count
 * text to the listener set through setOnRightClickListener.
 */
package cn.aldarix.app.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aldarix.app.R;
import cn.aldarix.app.beans.JFormula_PlanBean;
import cn.aldarix.app.utils.CommonUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class JSkuDialog extends BottomSheetDialog {

    private Context context;
    ImageView skuImage;
    TextView nameText;
    TextView supplierText;
    TextView priceText;
    TextView countText;
    TextView minusButton;
    TextView plusButton;
    Button confirmButton;
    private ImageView closeButton;
    private TextView titleText;
    private SkuSelectListener selectListener;

    private List<JFormula_PlanBean.GoodsBean> goodsList;
    private String supplierName;
    /**
     * Index into goodsList of the selected tag. It starts at 0, which matches the tag preselected
     * in initView.
     */
    private int selPosition;
    private TagFlowLayout tagLayout;
    private void initView(){
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_j_sku, null);  //自定义布局

        closeButton = (ImageView) v.findViewById(R.id.ivClose);
        skuImage = (ImageView) v.findViewById(R.id.ivSku);
        titleText = v.findViewById(R.id.tvTitle);
        nameText = (TextView) v.findViewById(R.id.tvName);
        supplierText = (TextView) v.findViewById(R.id.tvSupplier);
        priceText = v.findViewById(R.id.tvPrice);
        countText = v.findViewById(R.id.tvCount);
        minusButton = v.findViewById(R.id.tvMinus);
        plusButton = v.findViewById(R.id.tvPlus);
        confirmButton = v.findViewById(R.id.btnConfirm);
        TagFlowLayout tagFlowLayout = v.findViewById(R.id.tagLayoutEdit);
        tagLayout = v.findViewById(R.id.tagLayout);
        // With both buttons hidden, nothing in this class changes the count text after the layout
        // sets it.
        plusButton.setVisibility(View.GONE);
        minusButton.setVisibility(View.GONE);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        plusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is parsed from the displayed text and capped at 99, so a tap at 99
                // leaves it at 99.
                Integer count = Integer.valueOf(countText.getText().toString()) + 1;
                if (count > 99) count = 99;
                countText.setText(count + "");
            }
        });
        minusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The floor is 1, so a tap at 1 leaves it at 1 and the count never reaches zero.
                Integer count = Integer.valueOf(countText.getText().toString()) - 1;
                if (count < 1) count = 1;
                countText.setText(count + "");
            }
        });
        List<String> tagList = new ArrayList<>();
        // goodsList must be set before initView runs, which is why both constructors assign it
        // first. Tags keep the list order, so a tag position is also a goodsList index.
        for (JFormula_PlanBean.GoodsBean goods : goodsList) {
            tagList.add(goods.getName());
        }
        CommonUtils.initTagsWithSku(context, tagList, tagLayout);
        // Preselects the first tag to match selPosition 0. The list needs at least one item for
        // the bind that follows.
        tagLayout.getAdapter().setSelectedList(0);
        tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The selection is set explicitly so that only the tapped tag is marked, and
                // returning true reports the tap as handled.
                tagLayout.getAdapter().setSelectedList(position);
                selPosition = position;
                bindGoods(selPosition);
                return true;
            }
        });

        bindGoods(selPosition);

        setContentView(v);
    }

    private void bindGoods(int selPosition) {
        // selPosition must be a valid index of goodsList.
        JFormula_PlanBean.GoodsBean goods = goodsList.get(selPosition);
        String imgUrl = goods.getImgUrl();
        // When there is no image URL, the previous item's image stays in place.
        if (imgUrl != null) {
            CommonUtils.setCustomImg(context, imgUrl, skuImage);
        }
        nameText.setText(goods.getName());
        priceText.setText("¥" + goods.getPrice());
        supplierText.setText("本产品由" + supplierName + "提供");

        // Each bind replaces this listener, and it reads the position and count when clicked, not
        // when bound.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectListener != null) {
                    selectListener.onClick(getSelPosition(), getCount());
                }
            }
        });

    }

    public interface SkuSelectListener{
        void onClick(int position, int count);
    }

    public JSkuDialog(Activity context, List<JFormula_PlanBean.GoodsBean> data, String supplierName){
        super(context);
        this.context = context;
        this.goodsList = data;
        this.supplierName = supplierName;
        initView();
    }
    public JSkuDialog(final Context context, List<JFormula_PlanBean.GoodsBean> data, String supplierName){
        super(context);
        this.context = context;
        this.goodsList = data;
        this.supplierName = supplierName;
        initView();
    }
    /**
     * Throws NumberFormatException if the count text is not an integer.
     */
    public int getCount(){
        return Integer.valueOf(countText.getText().toString());
    }
    public int getSelPosition(){
        return this.selPosition;
    }
    public void setOnRightClickListener(SkuSelectListener listener){
        this.selectListener = listener;

    }

    /**
     * Sets equal pixel padding on both sides of the decor view, and makes the window full width
     * with a height that wraps its content.
     */
    public void setPading(int pading) {
        Window mWindow = this.getWindow();
        mWindow.getDecorView().setPadding(pading,0,pading,0);//设置两边有空隙
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //设置宽满屏
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindow.setAttributes(lp);
    }

    public void setTitle(String title) {
        this.titleText.setText(title);

    }

}
