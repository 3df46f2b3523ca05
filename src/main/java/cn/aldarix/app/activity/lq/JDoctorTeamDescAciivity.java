/*
 * Shows one doctor team's profile and, in two tabs, its members and services, and puts the invite
 * and edit actions behind a server check. initViews reads teamId from the launching intent and
 * builds the two tab fragments. loadDatas creates handler34 and sends message 1, which fetches the
 * team; the reply fills the header through bindTeamInfo. Tapping the invite text or the header row
 * sets editMode and sends message 0, an ownership check. Its reply opens either the edit screen or
 * the invite screen with request code 1000, and results from both come back through
 * onActivityResult.
 */
package cn.aldarix.app.activity.lq;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.adapter.JContentPagerAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JDoctorTeamBean;
import cn.aldarix.app.fragment.JDoctorPersonFragment;
import cn.aldarix.app.fragment.JDoctorServerFragment;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.DebouncedClickListener;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.google.android.material.tabs.TabLayout;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.util.ArrayList;
import java.util.List;

/**
 * 团队详情
 */
public class JDoctorTeamDescAciivity extends JBaseActivity {


    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvLeader)
    TextView tvLeader;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tvArea)
    TextView tvArea;
    @BindView(R.id.tvTags)
    TextView tvTags;
    @BindView(R.id.tvServer)
    TextView tvServer;
    @BindView(R.id.tvComment)
    TextView tvComment;
    @BindView(R.id.tvFan)
    TextView tvFan;
    /**
     * Single dispatcher for this screen: it starts the network calls and also receives their
     * replies, keyed by msg.what; it stays null until loadDatas runs.
     */
    private Handler handler34;

    private JContentPagerAdapter pagerAdapter;
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Taken from the "teamId" intent extra in initViews, appended to both request paths and passed
     * to both fragments.
     */
    private String teamId;
    /**
     * Last team returned by the server; read by the header click and sent to the edit and invite
     * screens.
     */
    private JDoctorTeamBean teamBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doctor_team_desc;
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        handler34 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Codes 1 and 0 start requests; 10024 and 10023 are the codes each request is
                // given through setSUCCESS, matching the reply cases below.
                switch (msg.what) {
                    // request team info
                    case 1:
                        // Authenticated GET for the team record; sending message 1 again re-runs
                        // it, which is how onActivityResult refreshes the header.
                        new HttpRequest(MyApplication.getInstance(), handler34).setSerletUrlPattern("server-sy/doctorTeam/getTeamInfoById/" + teamId)
                                .setMethod(HttpRequest.METHOD_GET).setAddHeadFlag(true).setSUCCESS(10024).getData();
                        break;
                    // team info response
                    case 10024:
                        ApiResponse<JDoctorTeamBean> apiResponse3 = new ApiResponse<JDoctorTeamBean>((String) msg.obj, new TypeReference<JDoctorTeamBean>() {
                        });
                        // Only the string flag "0" counts as success; any other flag shows the
                        // server's message and leaves the previous data in place.
                        if (apiResponse3.getFlag().equals("0")) {
                            JDoctorTeamBean data = apiResponse3.getData();
                            // With no data, bindTeamInfo is skipped and teamBean and dataLoaded keep
                            // their previous values. Before a first load, both the invite button and
                            // the header click then keep showing the retry toast.
                            if (data == null) {
                                return;
                            }
                            teamBean = data;
                            bindTeamInfo();
                        } else
                            RxToast.normal(apiResponse3.getMessage());
                        break;
                    // check whether the current user leads this team
                    case 0:
                        new HttpRequest(MyApplication.getInstance(), handler34).setSerletUrlPattern("server-sy/doctorTeam/getIsMyTeam/" + teamId)
                                .setMethod(HttpRequest.METHOD_GET).setAddHeadFlag(true).setSUCCESS(10023).getData();
                        break;
                    // team ownership response
                    case 10023:
                        // The body is parsed as a String but only the flag is read: "0" means the
                        // current user may manage this team.
                        ApiResponse<String> apiResponse2 = new ApiResponse<String>((String) msg.obj, new TypeReference<String>() {
                        });
                        if (apiResponse2.getFlag().equals("0")) {
                            // editMode was set by whichever click sent message 0, so a later click
                            // made before this reply arrives decides which screen opens.
                            if (editMode) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("teamBean", teamBean);
                                // Hands the whole loaded team to the edit screen; teamBean is set
                                // here because both clicks require dataLoaded, which bindTeamInfo
                                // sets only after teamBean is assigned.
                                RxActivityTool.skipActivityForResult(JDoctorTeamDescAciivity.this.activity, JDoctorTeamChangeInfoActivity.class, bundle, 1000);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("isDoctorTeam", true);
                                // The invite screen is told it works for a team and gets the
                                // team's id from the loaded record.
                                bundle.putString("teamId", teamBean.getId());
                                RxActivityTool.skipActivityForResult(JDoctorTeamDescAciivity.this.activity, JAddFPersonAcitivty.class, bundle, 1000);
                            }
                        } else {
                            if (editMode) {
                                RxToast.normal("团队成员不能修改团队信息");
                            } else {
                                RxToast.normal("团队成员不能邀请新成员");
                            }
                        }
                        break;
                }
            }
        };
        // Starts the first load as soon as the handler exists.
        handler34.sendEmptyMessage(1);
    }

    /**
     * Set by bindTeamInfo and never cleared, so after one successful load both buttons stay
     * enabled even if a later reload fails.
     */
    private boolean dataLoaded;

    /**
     * Copies teamBean into the header views and marks the data as loaded; teamBean must already be
     * set.
     */
    private void bindTeamInfo() {
        dataLoaded = true;
        com.bumptech.glide.Glide.with(context).load(teamBean.getPortraitImg()).into(iv);
        // Plain concatenation: a user name "A" and category "B" give "AB  【队长】", with no separator
        // between name and category.
        tvLeader.setText(teamBean.getUserName() + teamBean.getCategoryName() + "  【队长】");
        tvName.setText(teamBean.getName());
        // Province, city and county names are joined with no separator.
        String area = teamBean.getProvincetrName() + teamBean.getCitytrName() + teamBean.getCountytrName();
        tvArea.setText(area);
        String tags = teamBean.getTagNames();
        // Tags arrive comma-separated, so "x,y,z" is shown as "x y z"; a null value shows the
        // placeholder text instead.
        if (tags != null) {
            tvTags.setText(tags.replace(",", " "));
        } else {
            tvTags.setText("暂无");
        }
        tvServer.setText(String.valueOf(teamBean.getServiceNum()));
        tvComment.setText(String.valueOf(teamBean.getPressNum()));
        tvFan.setText(String.valueOf(teamBean.getFollowNum()));

    }

    /**
     * True when the header row was tapped (edit team info), false for the invite button; read only
     * in the 10023 reply.
     */
    private boolean editMode;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both child screens use request code 1000. Result 1001 fetches the team again; 1003
        // closes this screen too.
        if (requestCode == 1000 && resultCode == 1001) {
            handler34.sendEmptyMessage(1);
        } else if (requestCode == 1000 && resultCode == 1003) {
            // Reports 1001 to this screen's own caller before closing.
            setResult(1001);
            finish();
        }
    }

    @Override
    protected void initViews() {
        rxTitle.setTitle("团队详情");
        rxTitle.setLeftFinish(activity);
        rxTitle.setRightText("邀请成员");
        rxTitle.setRightTextVisibility(true);
        rxTitle.setRightTextOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inviting needs a loaded team because the reply case reads teamBean's id.
                editMode = false;
                if (dataLoaded) {
                    handler34.sendEmptyMessage(0);
                } else {
                    RxToast.normal("未获取到数据，请稍后尝试！");
                }
            }
        }));
        titles.add("团队成员");
        titles.add("团队服务");
        // getExtras() must carry "teamId"; both fragments and both request paths depend on it.
        teamId = getIntent().getExtras().getString("teamId");
        JDoctorPersonFragment personFragment = JDoctorPersonFragment.newInstance(teamId);
        // Each fragment reports its item count, which is written into its tab title; for example,
        // 3 members make the first tab "团队成员(3)".
        personFragment.setOnNumListener(new JDoctorPersonFragment.OnNumListener() {
            @Override
            public void onNum(int i) {
                // Index 0 is the members tab because fragments and titles are added in the same
                // order; the tabs themselves come from setupWithViewPager below.
                tabLayout.getTabAt(0).setText("团队成员(" + i + ")");
            }
        });
        JDoctorServerFragment serverFragment = JDoctorServerFragment.newInstance(teamId);
        serverFragment.setOnNumListener(new JDoctorServerFragment.OnNumListener() {
            @Override
            public void onNum(int i) {
                tabLayout.getTabAt(1).setText("团队服务(" + i + ")");
            }
        });
        fragments.add(personFragment);
        fragments.add(serverFragment);
        pagerAdapter = new JContentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        // With two titles this is 1, so the pager keeps both fragments alive when switching tabs.
        viewPager.setOffscreenPageLimit(titles.size() - 1);
        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick(R.id.ll)
    public void onViewClicked() {
        // Skips the tap when CommonUtils.isReClick reports it as a repeat on ll.
        if (CommonUtils.isReClick(ll)) {
            return;
        }
        // teamBean is assigned just before dataLoaded is set, so after a load this check and the
        // dataLoaded check below pass together.
        if (teamBean == null) {
            RxToast.normal("未获取到数据，请稍后尝试!");
            return;
        }
        // Marks the coming ownership reply as an edit request rather than an invite.
        editMode = true;
        if (dataLoaded) {
            handler34.sendEmptyMessage(0);
        } else {
            RxToast.normal("未获取到数据，请稍后尝试！");
        }
    }

    /**
     * Gives JBaseActivity this screen's handler; it is null if asked for before loadDatas.
     */
    @Override
    public Handler setHandler() {
        return handler34;
    }


}
