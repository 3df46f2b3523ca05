/*
 * Shows a screen with a tab strip over a swipeable pager of store photo pages. initViews builds
 * the two tab titles and passes them, with the support fragment manager, to StorePhotoAdapter. It
 * then attaches that adapter to the pager and links the TabLayout to the pager, so tabs and pages
 * stay in step.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.StorePhotoAdapter;
import cn.aldarix.app.appbase.BaseActivity;
import cn.aldarix.app.view.CustomActionBar;

import com.google.android.material.tabs.TabLayout;

public class UserStorePhotosActivity extends BaseActivity {

    @BindView(R.id.custom_bar)
    CustomActionBar mCustomActionBar;
    @BindView(R.id.photo_vp)
    ViewPager fgHealthVp;
    @BindView(R.id.photo_tablayout)
    TabLayout tabLayout;

    String[] mTitles;

    /**
     * 启动当前UI
     *
     * @param context
     */
    public static void start(Context context) {
        // Takes no extras, so a caller needs only a context to open this screen.
        Intent intent = new Intent(context, UserStorePhotosActivity.class);
        context.startActivity(intent);
    }

    StorePhotoAdapter mAdapter;

    @Override
    protected void initViews() {
        mCustomActionBar.setTitleText("店铺图片");

        // There are exactly two titles; StorePhotoAdapter receives them and decides which pages go
        // with them.
        mTitles = new String[]{"门头照","店铺图片"};

        mAdapter = new StorePhotoAdapter(getSupportFragmentManager(),mTitles);
        fgHealthVp.setAdapter(mAdapter);
        // Comes after setAdapter because setupWithViewPager builds its tabs from the adapter
        // already set on the pager.
        tabLayout.setupWithViewPager(fgHealthVp);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_store_photos_layout;
    }

    @Override
    protected void initDatas() {

    }
}
