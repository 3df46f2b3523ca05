/*
 * Shows a doctor's profile and lets the user follow or unfollow them. loadDatas creates handler99:
 * message 0 fetches the profile for doctorId, and its 10023 reply stores doctorInfo and calls
 * bindData to fill the views. A click on the follow checkbox posts message 1, which sends an
 * unfollow or follow request depending on the stored follow state. A successful 10024 reply
 * refetches the profile, so the checkbox and counts come from the server; a failed one restores
 * the checkbox. doctorInfo is the state shared by these steps and stays null until the first
 * successful load.
 */
package cn.aldarix.app.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.aldarix.app.JBaseFragment;
import cn.aldarix.app.R;
import cn.aldarix.app.activity.lq.JDoctorTeamDescAciivity;
import cn.aldarix.app.adapter.JDoc_TeamAdapter;
import cn.aldarix.app.adapter.JImgAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JDocDescBean;
import cn.aldarix.app.beans.JDoc_TeamBean;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxRecyclerViewDividerTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 文件描述：医生详情页面
 */
public class JDocInfoFragment extends JBaseFragment {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.iv_protect)
    ImageView ivProtect;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.cb_collect)
    CheckBox cbCollect;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_tags)
    TextView tvTags;
    @BindView(R.id.tv_server)
    TextView tvServer;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_fan)
    TextView tvFan;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_simple)
    TextView tvSimple;
    @BindView(R.id.tv_honor)
    TextView tvHonor;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_team)
    TextView tvTeam;
    @BindView(R.id.teamRecyclerView)
    RecyclerView teamRecyclerView;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tv_team_count)
    TextView tvTeamCount;
    @BindView(R.id.tv_location)
    TextView tvLocation;


    /**
     * Stores the doctor id under the key "id", which initArguments reads into doctorId.
     */
    public static JDocInfoFragment newInstance(String id) {
        JDocInfoFragment fragment = new JDocInfoFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Appended to the profile and unfollow URLs and sent as "followUserid" when following.
     */
    private String doctorId;
    private JImgAdapter honorAdapter;
    private JDoc_TeamAdapter teamAdapter;
    private Handler handler99;
    /**
     * Null until a profile arrives; the checkbox handler checks it because message 1 reads its
     * follow flag.
     */
    private JDocDescBean doctorInfo;

    @SuppressLint("HandlerLeak")
    @Override
    public void loadDatas() {
        handler99 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        // The reply goes to handler99 itself, which receives it as message 10023.
                        new HttpRequest(MyApplication.getInstance(), handler99)
                                .setSerletUrlPattern("server-sy/doctor/getAppInfo/" + doctorId)
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .setSUCCESS(10023)
                                .getData();
                        break;
                    case 10023:
                        ApiResponse<JDocDescBean> res = new ApiResponse((String) msg.obj, new TypeReference<JDocDescBean>() {
                        });
                        if (res.getFlag().equals("0")) {
                            doctorInfo = res.getData();
                            if (doctorInfo == null) {
                                RxToast.normal("未获取到详情数据!");
                                // Returning here leaves handleMessage, so it works like break and
                                // skips bindData.
                                return;
                            }
                            bindData();
                        } else {
                            RxToast.normal("" + res.getMessage());
                        }
                        break;
                    case 1:
                        // Only a follow flag of 1 takes the unfollow path; any other value sends
                        // an add-follow request with the user and doctor ids in the body.
                        if (doctorInfo.getIsFollow() == 1) {
                            new HttpRequest(MyApplication.getInstance(), handler99)
                                    .setSerletUrlPattern("server-sy/lyFollow/deleteFollow/" + doctorId)
                                    .setMethod(HttpRequest.METHOD_POST)
                                    .setAddHeadFlag(true)
                                    .setSUCCESS(10024)
                                    .getData();
                        } else {
                            new HttpRequest(MyApplication.getInstance(), handler99)
                                    .setSerletUrlPattern("server-sy/lyFollow/addFollow")
                                    .setMethod(HttpRequest.METHOD_POST)
                                    .setAddHeadFlag(true)
                                    .addObj("userid", MyApplication.getUsersBean().getId())
                                    .addObj("followUserid", doctorId)
                                    .addObj("type", 0)
                                    .setSUCCESS(10024)
                                    .getData();
                        }
                        break;
                    case 10024:
                        ApiResponse<String> resFollow = new ApiResponse((String) msg.obj, new TypeReference<String>() {
                        });
                        if (resFollow.getFlag().equals("0")) {
                            RxToast.normal("操作成功！");
                            // Reloads the profile instead of flipping the flag locally, so
                            // bindData sets the checkbox and text from the server's state.
                            handler99.sendEmptyMessage(0);
                        } else {
                            RxToast.normal("" + resFollow.getMessage());
                            // A CheckBox has already toggled itself by the time onClick runs, so
                            // on failure it is reset from the unchanged doctorInfo.
                            cbCollect.setChecked(doctorInfo.getIsFollow() != 0);
                        }
                        break;
                }
            }
        };
        // Starts the first profile fetch as soon as the handler exists.
        handler99.sendEmptyMessage(0);
    }


    @Override
    public Handler setHandler() {
        // Reads the field at call time, so it returns null before loadDatas.
        return handler99;
    }

    @Override
    protected void initArguments(Bundle arguments) {
        doctorId = arguments.getString("id");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jdoc_info;
    }

    @Override
    protected void initViews(View view) {

        tvTeam.setVisibility(View.GONE);

        honorAdapter = new JImgAdapter(context, false);
        // Honour images are laid out in a two-column grid.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerView.setAdapter(honorAdapter);

        teamAdapter = new JDoc_TeamAdapter(context, true);
        teamRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        teamRecyclerView.addItemDecoration(new RxRecyclerViewDividerTool(0, 0, 8, 0, false));
        teamRecyclerView.setAdapter(teamAdapter);
    }

    @Override
    protected void initData() {
        // Only the no-more footer is set, so the team list shows no load-more footer.
        teamAdapter.setNoMore(R.layout.view_nomore);

        teamAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                // The clicked team's id is passed on under the key "teamId".
                bundle.putString("teamId", teamAdapter.getItem(position).getTeamId());
                RxActivityTool.skipActivity(context, JDoctorTeamDescAciivity.class, bundle);
            }
        });

        cbCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before any profile has loaded there is no follow flag to act on, so the click
                // only shows a message.
                if (doctorInfo == null) {
                    RxToast.normal("未获取到数据，请稍后尝试!");
                    return;
                }
                handler99.sendEmptyMessage(1);
            }
        });
    }

    /**
     * Called only after doctorInfo has been checked for null. Calling it again, as after a follow
     * change, replaces the image and team lists instead of adding to them.
     */
    private void bindData() {
        CommonUtils.setUserImg(context, doctorInfo.getHeadimgurl(), ivHead);
        tvName.setText(doctorInfo.getUsName());

        // A bail flag of 0 hides the badge; any other value shows it.
        if (doctorInfo.getIsBail() == 0) {
            ivProtect.setVisibility(View.GONE);
        } else {
            ivProtect.setVisibility(View.VISIBLE);
        }
        // A follow flag of 0 gives an unchecked "关  注" box; any other value gives a checked "已关注"
        // one.
        if (doctorInfo.getIsFollow() == 0) {
            cbCollect.setChecked(false);
            cbCollect.setText("关  注");
        } else {
            cbCollect.setChecked(true);
            cbCollect.setText("已关注");
        }

        String teamNames = doctorInfo.getTeamNames();

        // Province, city and county are joined with no separator, and Java string concatenation
        // writes a null part as the text "null".
        String areaString = doctorInfo.getProvincetrName() + doctorInfo.getCitytrName() + doctorInfo.getCountytrName();

        tvArea.setText(areaString);

        String value = "服务: " + doctorInfo.getServiceNum() + "  好评: " + doctorInfo.getServiceNum() + " 粉丝: " + doctorInfo.getFollowNum();

        String tagNames = doctorInfo.getTagNames();
        // Covers both null and empty tags with the "暂无" placeholder.
        if (TextUtils.isEmpty(tagNames)) {
            tvTags.setText("暂无");
        } else {
            tvTags.setText(tagNames);
        }

        tvServer.setText(String.valueOf(doctorInfo.getServiceNum()));
        tvComment.setText(String.valueOf(doctorInfo.getPressNum()));
        tvFan.setText(String.valueOf(doctorInfo.getFollowNum()));

        String distanceDesc = doctorInfo.getKm();

        // A null distance hides the label; otherwise the value is shown with "km" appended.
        if (distanceDesc == null) {
            tvLocation.setVisibility(View.GONE);
        } else {
            tvLocation.setText(distanceDesc + "km");
        }

        tvLevel.setText(doctorInfo.getLevelName());
        tvTitle.setText(doctorInfo.getJobName());

        tvPrice.setVisibility(View.GONE);

        // Only null gets the placeholder; an empty description is shown as it is.
        tvSimple.setText(doctorInfo.getDescribed() == null ? "该医生没有简介" : doctorInfo.getDescribed());

        tvHonor.setText(doctorInfo.getHonor() == null ? "该医生没有荣誉简介" : doctorInfo.getHonor());

        String honorImgs = doctorInfo.getHonorImgs();
        if (honorImgs != null) {
            // A comma-separated string becomes one image per part, so "a.jpg,b.jpg" gives two
            // items; String.split drops trailing empty parts. A string without a comma is added as
            // one item, and a null value leaves the earlier images in place.
            if (honorImgs.contains(",")) {
                String[] split = honorImgs.split(",");
                honorAdapter.clear();
                honorAdapter.addAll(Arrays.asList(split));
            } else {
                honorAdapter.clear();
                honorAdapter.add(honorImgs);
            }
        }


        List<JDocDescBean.TeamsBean> teams = doctorInfo.getTeams();

        // For example, 3 teams give "所属团队(3个团队)" and three rows, each converted from TeamsBean to
        // JDoc_TeamBean by modelA2B.
        if (teams != null && teams.size() > 0) {
            tvTeamCount.setVisibility(View.VISIBLE);
            List<JDoc_TeamBean> teamBeans = new ArrayList<>();
            tvTeamCount.setText("所属团队(" + teams.size() + "个团队" + ")");
            for (JDocDescBean.TeamsBean teamsBean : teams) {
                teamBeans.add(CommonUtils.modelA2B(teamsBean, JDoc_TeamBean.class));
            }
            // Cleared first so that a reload after a follow change does not repeat the teams.
            teamAdapter.clear();
            teamAdapter.addAll(teamBeans);
        } else {
            tvTeamCount.setText("所属团队");
            tvTeamCount.setVisibility(View.GONE);
        }

        // Returns to the top after binding, so the refreshed profile is shown from its start.
        nestedScrollView.scrollTo(0, 0);
    }

}
