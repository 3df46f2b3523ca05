/*
 * Builds a two-pane category screen: a left list of category names, and a right single-column grid
 * where each category's header row is followed by its item rows. initDatas fills both panes from
 * the same name list. Tapping a left name selects it and scrolls the right grid so that category's
 * header sits at the top. Scrolling the right grid keeps the floating rightTitle on the category
 * of the first visible row, lets the next header push it up, and moves the left selection to
 * match. The panes share first, tPosition and rightManager, and depend on left and right being
 * built in the same category order.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.linkage.ScrollLeftAdapter;
import cn.aldarix.app.adapters.linkage.ScrollRightAdapter;
import cn.aldarix.app.appbase.BaseActivity;
import cn.aldarix.app.entity.ScrollBean;
import cn.aldarix.app.utils.ToastUtils;
import cn.aldarix.app.view.CustomActionBar;
import cn.qiliuclub.utils.RecyclerViewUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class StoreCategoryActivity extends BaseActivity {

    /**
     * Index in right of the first visible row, as last seen by onScrolled. It starts at 0 so
     * initRight can title the panel from the first row, and it changes only when
     * findFirstVisibleItemPosition returns a different, non-negative index.
     */
    private int first = 0;

    @BindView(R.id.custom_bar)
    CustomActionBar mActionBar;
    @BindView(R.id.rec_left)
    RecyclerView recLeft;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.rec_right)
    RecyclerView recRight;

    /**
     * Category names in display order. Index k here is the category whose header is right's k-th
     * header, which is what lines up tPosition.get(k) and the title-text lookup.
     */
    private List<String> left;
    private List<Integer> tPosition = new ArrayList<>();// 记录每组标题在大分组中的下标
    /**
     * Flat list for the right pane: header beans carry a category name in header, and item beans
     * wrap a ScrollItemBean built with that same name as its second argument.
     */
    private List<ScrollBean> right;

    private ScrollLeftAdapter leftAdapter;
    private ScrollRightAdapter rightAdapter;
    /**
     * Used by both panes: the left click listener scrolls through it and onScrolled reads visible
     * positions from it, so initRight must assign it before either one fires.
     */
    private GridLayoutManager rightManager;
    /**
     * Height in px of rightTitle, read each time the right list's scroll state changes. It stays 0
     * until the first such change, so before then the push-up only starts once the next header's
     * top reaches 0.
     */
    private int tHeight;

    public static void start(Context context) {
        context.startActivity(new Intent(context, StoreCategoryActivity.class));
    }

    @Override
    protected void initDatas() {
        // Seven names, each repeated later as a header in right. Adding, removing or reordering
        // one here needs the same change there, or tPosition indices stop matching left positions.
        left = new ArrayList<>();
        left.add("医疗");
        left.add("养生");
        left.add("理疗包");
        left.add("体检~");
        left.add("按摩/足浴");
        left.add("全面体检");
        left.add("其他");

        // Each group is one header (isHeader true, titled left.get(k)) followed by its item rows,
        // with groups in left's order; the groups hold 4, 7, 6, 9, 14, 13 and 4 items.
        right = new ArrayList<>();
        right.add(new ScrollBean(true, left.get(0)));
        right.add(new ScrollBean(new ScrollBean.ScrollItemBean("医疗", left.get(0))));
        right.add(new ScrollBean(new ScrollBean.ScrollItemBean("医疗", left.get(0))));
        right.add(new ScrollBean(new ScrollBean.ScrollItemBean("医疗", left.get(0))));
        right.add(new ScrollBean(new ScrollBean.ScrollItemBean("医疗", left.get(0))));

        right.add(new ScrollBean(true, left.get(1)));
        right.add(new ScrollBean(new ScrollBean.ScrollItemBean("养生", left.get(1))));
        right.add(new ScrollBean(new ScrollBean.ScrollItemBean("养生", left.get(1))));
        right.add(new ScrollBean(new ScrollBean.ScrollItemBean("养生", left.get(1))));
        right.add(new ScrollBean(new ScrollBean.ScrollItemBean("养生", left.get(1))));
        right.add(new ScrollBean(new ScrollBean.ScrollItemBean("养生", left.get(1))));
        right.add(new ScrollBean(new ScrollBean.ScrollItemBean("养生", left.get(1))));
        right.add(new ScrollBean(new ScrollBean.ScrollItemBean("养生", left.get(1))));

        right.add(new ScrollBean(true, left.get(2)));
        right.add(new ScrollBean(new ScrollBean.ScrollItemBean("理疗包", left.get(2))));
        right.add(new ScrollBean(new ScrollBean.ScrollItemBean("理疗包", left.get(2))));
        right.add(new ScrollBean(new ScrollBean.ScrollItemBean("理疗包", left.get(2))));
        right.add(new ScrollBean(new ScrollBean.ScrollItemBean("理疗包", left.get(2))));
        right.add(new ScrollBean(new ScrollBean.ScrollItemBean("理疗包", left.get(2))));
        right.add(new ScrollBean(new ScrollBean.ScrollItemBean("理疗包", left.get(2))));

        right.add(new ScrollBean(true, left.get(3)));
        right.add(new ScrollBean(new ScrollBean.ScrollItemBean("当你看到", left.get(3))));
        right.add(new ScrollBean(new ScrollBean.ScrollItemBean("这个效果", left.get(3))));
        right.add(new ScrollBean(new ScrollBean.ScrollItemBean("代码段", left.get(3))));
        right.add(new ScrollBean(new ScrollBean.ScrollItemBean("的时候", left.get(3))));
        right.add(new ScrollBean(new ScrollBean.ScrollItemBean("我开发者已", left.get(3))));
        right.add(new ScrollBean(new ScrollBean.ScrollItemBean("离开公司", left.get(3))));
        right.add(new ScrollBean(new ScrollBean.ScrollItemBean("了", left.get(3))));
        right.add(new ScrollBean(new ScrollBean.ScrollItemBean("接下来", left.get(3))));
        right.add(new ScrollBean(new ScrollBean.ScrollItemBean("会发生", left.get(3))));

        right.add(new ScrollBean(true, left.get(4)));
        right.add(new ScrollBean(new ScrollBean.ScrollItemBean("代码", left.get(4))));
        right.add(new ScrollBean(new ScrollBean.ScrollItemBean("一行一行的", left.get(4))));
        right.add(new ScrollBean(new ScrollBean.ScrollItemBean("删除", left.get(4))));
        right.add(new ScrollBean(new ScrollBean.ScrollItemBean("不要惊慌", left.get(4))));
        right.add(new ScrollBean(new ScrollBean.ScrollItemBean("你是", left.get(4))));
        right.add(new ScrollBean(new ScrollBean.ScrollItemBean("优秀的", left.get(4))));
        right.add(new ScrollBean(new ScrollBean.ScrollItemBean("你能完成修补", left.get(4))));
        right.add(new ScrollBean(new ScrollBean.ScrollItemBean("你要相信", left.get(4))));
        right.add(new ScrollBean(new ScrollBean.ScrollItemBean("自己", left.get(4))));
        right.add(new ScrollBean(new ScrollBean.ScrollItemBean("相信这是一个", left.get(4))));
        right.add(new ScrollBean(new ScrollBean.ScrollItemBean("有希望、", left.get(4))));
        right.add(new ScrollBean(new ScrollBean.ScrollItemBean("有未来、", left.get(4))));
        right.add(new ScrollBean(new ScrollBean.ScrollItemBean("有信仰", left.get(4))));
        right.add(new ScrollBean(new ScrollBean.ScrollItemBean("的公司", left.get(4))));

        right.add(new ScrollBean(true, left.get(5)));
        right.add(new ScrollBean(new ScrollBean.ScrollItemBean("别联系我", left.get(5))));
        right.add(new ScrollBean(new ScrollBean.ScrollItemBean("因为", left.get(5))));
        right.add(new ScrollBean(new ScrollBean.ScrollItemBean("你联系到了", left.get(5))));
        right.add(new ScrollBean(new ScrollBean.ScrollItemBean("也没用", left.get(5))));
        right.add(new ScrollBean(new ScrollBean.ScrollItemBean("有可能", left.get(5))));
        right.add(new ScrollBean(new ScrollBean.ScrollItemBean("会继续删除", left.get(5))));
        right.add(new ScrollBean(new ScrollBean.ScrollItemBean("代码段", left.get(5))));
        right.add(new ScrollBean(new ScrollBean.ScrollItemBean("不用怕", left.get(5))));
        right.add(new ScrollBean(new ScrollBean.ScrollItemBean("都是一些基本", left.get(5))));
        right.add(new ScrollBean(new ScrollBean.ScrollItemBean("操作", left.get(5))));
        right.add(new ScrollBean(new ScrollBean.ScrollItemBean("6666666", left.get(5))));
        right.add(new ScrollBean(new ScrollBean.ScrollItemBean("在家", left.get(5))));
        right.add(new ScrollBean(new ScrollBean.ScrollItemBean("祝你好运", left.get(5))));

        right.add(new ScrollBean(true, left.get(6)));
        right.add(new ScrollBean(new ScrollBean.ScrollItemBean("你想离职？", left.get(6))));
        right.add(new ScrollBean(new ScrollBean.ScrollItemBean("不可能的", left.get(6))));
        right.add(new ScrollBean(new ScrollBean.ScrollItemBean("你一定要", left.get(6))));
        right.add(new ScrollBean(new ScrollBean.ScrollItemBean("从头开始做", left.get(6))));

        // Runs once, after every group is added, so for the 64 rows above tPosition becomes [0, 5,
        // 13, 20, 30, 45, 59], and tPosition.get(k) is the header row of left.get(k).
        for (int i = 0; i < right.size(); i++) {
            if (right.get(i).isHeader) {
                tPosition.add(i);
            }
        }
    }

    /**
     * initLeft runs first, but its click listener only uses rightManager on a tap, and by then
     * initRight has assigned it.
     */
    @Override
    protected void initViews() {
        mActionBar.setTitleText("傻X公司");
        initLeft();
        initRight();
    }

    /**
     * On the first call this creates and attaches the adapter; on later calls it only refreshes
     * it. In both cases it then hands the adapter the left list and sets the child-click listener
     * again.
     */
    private void initLeft() {
        if (leftAdapter == null) {
            leftAdapter = new ScrollLeftAdapter(R.layout.scroll_left, null);
            recLeft.setLayoutManager(RecyclerViewUtils.getVerLinearLayoutManager(this));
            recLeft.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            recLeft.setAdapter(leftAdapter);
        } else {
            leftAdapter.notifyDataSetChanged();
        }
        leftAdapter.setNewData(left);
        leftAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the view with id item react. position is the left index, which
                // tPosition maps to the header row, and offset 0 puts that header flush with the
                // top; for example, tapping the fourth name scrolls to row 20.
                if (view.getId() == R.id.item) {
                    leftAdapter.selectItem(position);
                    rightManager.scrollToPositionWithOffset(tPosition.get(position), 0);
                }
            }
        });
    }

    /**
     * Builds a new one-column GridLayoutManager on each call and attaches it, with the adapter and
     * a spacing decoration, only when the adapter is first created; it then loads right, sets the
     * starting title and adds the scroll listener.
     */
    private void initRight() {
        rightManager = RecyclerViewUtils.getGridLayoutManager(this, 1);

        if (rightAdapter == null) {
            rightAdapter = new ScrollRightAdapter(R.layout.scroll_right, R.layout.layout_right_title, new ArrayList<>());
            recRight.setLayoutManager(rightManager);
            recRight.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Pads each row by the dp1 dimension on left, right and bottom, with none on
                    // top. The value goes px to dp through getDimens and back through dpToPx: if
                    // dp1 resolves to 3px at density 3, getDimens gives 1.0 and dpToPx gives
                    // (int)(3.0 + 0.5) = 3.
                    outRect.set(dpToPx(StoreCategoryActivity.this, getDimens(StoreCategoryActivity.this, R.dimen.dp1)),
                            0,
                            dpToPx(StoreCategoryActivity.this, getDimens(StoreCategoryActivity.this, R.dimen.dp1)),
                            dpToPx(StoreCategoryActivity.this, getDimens(StoreCategoryActivity.this, R.dimen.dp1)));
                }
            });
            recRight.setAdapter(rightAdapter);
        } else {
            rightAdapter.notifyDataSetChanged();
        }

        rightAdapter.setOnItemClickListener((adapter, view, position) -> {
            ScrollBean scrollBean = (ScrollBean) adapter.getItem(position);
            ToastUtils.showShort("你点个鸡巴");
        });

        rightAdapter.setNewData(right);

        // first is still 0 here and right's first row is a header, so the title shows the first
        // category before any scroll.
        if (right.get(first).isHeader) {
            rightTitle.setText(right.get(first).header);
        }

        recRight.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                tHeight = rightTitle.getHeight();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // When the row after the first visible one is a header, it pushes the title up.
                // For example, with tHeight 40 and that header's top at 30, the title's Y is -10.
                // While the header is more than 40px below the top, the title is pinned at 0.
                if (first + 1 < right.size() && right.get(first + 1).isHeader) {
                    // Null when that row is not laid out, and in that case the title's Y stays
                    // where it was.
                    View view = rightManager.findViewByPosition(first + 1);
                    if (view != null) {
                        if (view.getTop() <= tHeight) {
                            rightTitle.setY(view.getTop() - tHeight);
                        } else {
                            rightTitle.setY(0);
                        }
                    }
                }

                // Returns -1 when no row is visible, and the i >= 0 check ignores that.
                int i = rightManager.findFirstVisibleItemPosition();
                if (first != i && i >= 0) {
                    first = i;
                    // A new first row puts the title back at Y 0 before retitling it, which undoes
                    // any push-up from the header that has now reached the top.
                    rightTitle.setY(0);
                    if (right.get(first).isHeader) {
                        rightTitle.setText(right.get(first).header);
                    } else {
                        // For an item row the title shows its getType() value, and the left sync
                        // below only finds a match when that value equals a left entry.
                        rightTitle.setText(right.get(first).t.getType());
                    }
                }

                // Selects every left entry whose text equals the title, so with duplicate names
                // the last match stays selected, and with no match the selection is left
                // unchanged.
                for (int m = 0; m < left.size(); m++) {
                    if (left.get(m).equals(rightTitle.getText().toString())) {
                        leftAdapter.selectItem(m);
                    }
                }

                // When the last row is fully visible the last category is forced to be selected,
                // because its short group of 4 items may never bring its header to the top; this
                // overrides the match above.
                if (rightManager.findLastCompletelyVisibleItemPosition() == right.size() - 1) {
                    leftAdapter.selectItem(left.size() - 1);
                }

            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_store_category_layout;
    }

    /**
     * getDimension already returns px for the current density, so dividing by density turns it
     * back into dp; for example, 6px at density 2 gives 3.0.
     */
    public float getDimens(Context context, int id) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return context.getResources().getDimension(id) / displayMetrics.density;
    }

    /**
     * Adding 0.5 before the int cast rounds positive values to the nearest pixel: 1.5dp at density
     * 2.75 is 4.125, plus 0.5 is 4.625, which casts to 4.
     */
    public int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
