/*
 * Builds a fixed list of three rows from ROWS in initViews, and in initData opens the screen in
 * ROW_SCREENS at the tapped row's index. The two arrays are matched by position, so a row's text
 * and its target screen sit at the same index in each.
 */
package cn.aldarix.app.fragment;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.aldarix.app.JBaseFragment;
import cn.aldarix.app.R;
import cn.aldarix.app.activity.lq.JLEmergencyActivity;
import cn.aldarix.app.activity.ly.JHealthRecordActivity;
import cn.aldarix.app.activity.ly.JMyCareActivity;
import cn.aldarix.app.adapter.JMainAdapter;
import cn.aldarix.app.beans.ReportItemResultDto;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxui.view.RxTitle;

/**
 * Home tab of the old half: the rows 健康档案, 疗源120 and 我关心的, each opening its screen.
 */
public class MainFragment extends JBaseFragment {

    /**
     * Adding a row means adding its screen at the same index in ROW_SCREENS; a row without one
     * would make the click index run past the end of that array.
     */
    private static final String[] ROWS = {"健康档案", "疗源120", "我关心的"};
    private static final Class<?>[] ROW_SCREENS = {JHealthRecordActivity.class, JLEmergencyActivity.class, JMyCareActivity.class};

    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    private JMainAdapter adapter;

    @Override
    protected void initViews(View view) {
        rxTitle.setLeftIconVisibility(false);
        rxTitle.setTitle("疗源");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // initData uses this adapter, so it relies on initViews having run first.
        adapter = new JMainAdapter(context);
        recyclerView.setAdapter(adapter);
        for (String row : ROWS) {
            ReportItemResultDto item = new ReportItemResultDto();
            item.setShowName(row);
            adapter.add(item);
        }
    }

    @Override
    protected void initData() {
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Tapping the second row passes position 1, which opens ROW_SCREENS[1],
                // JLEmergencyActivity.
                RxActivityTool.skipActivity(context, ROW_SCREENS[position]);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public Handler setHandler() {
        return null;
    }
}
