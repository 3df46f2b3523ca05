/*
 * Shows a doctor's comments using the same radio-group and list layout as the shop comments, but
 * only the more-comments link is touched, and it is hidden. loadDatas creates handler98, and
 * setHandler hands that instance to the base class. Because setHandler reads the field, it returns
 * null until loadDatas has run.
 */
package cn.aldarix.app.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.aldarix.app.JBaseFragment;
import cn.aldarix.app.R;

import com.jude.easyrecyclerview.EasyRecyclerView;

/**
 *
 * 文件描述：医生评价fragmeng
 */

public class JDocCommentFragment extends JBaseFragment {

    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rb3)
    RadioButton rb3;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.recyclerViewComent)
    EasyRecyclerView recyclerViewComent;
    @BindView(R.id.tv_moreComment)
    TextView tvMoreComment;


    /**
     * Stores the doctor id under the key "id" in the arguments bundle.
     */
    public static JDocCommentFragment newInstance(String id) {
        JDocCommentFragment fragment = new JDocCommentFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Assigned only in loadDatas; until then it is null.
     */
    private Handler handler98;

    @Override
    protected void initArguments(Bundle arguments) {
        String docId = arguments.getString("id");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jdoc_comment;
    }

    @SuppressLint("HandlerLeak")
    @Override
    public void loadDatas() {
        handler98 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                }
            }
        };
    }

    /**
     * Returns whatever handler98 holds at call time, which is null before loadDatas.
     */
    @Override
    public Handler setHandler() {
        return handler98;
    }

    @Override
    protected void initViews(View view) {
        // The link stays hidden, because nothing else in this fragment changes its visibility.
        tvMoreComment.setVisibility(View.GONE);
    }

}
