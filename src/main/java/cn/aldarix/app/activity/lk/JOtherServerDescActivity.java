/*
 * Shows one service's detail screen: it fetches the detail by the id in the launching intent,
 * fills the header, banner, HTML sections and collect state, and lists up to two of the shop's
 * comments for the chosen score tab. All network steps run through one Handler. Messages 0, 1 and
 * 2 start the detail, collect-toggle and comment requests, and their replies come back under
 * 10023, 10024 and 10025. A detail reply stores formulaPlan, which the comment request, the
 * collect toggle and every click read, so none of them acts before it arrives. A successful
 * collect toggle fetches the detail again, which refreshes the collect state and the comments. The
 * ask button builds an order bean from the detail and opens either a signing screen or the order
 * screen.
 */
package cn.aldarix.app.activity.lk;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.activity.mine.JSignDocAgreementActivity;
import cn.aldarix.app.adapter.JCommentAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JCommentBean;
import cn.aldarix.app.beans.JFormula_PlanBean;
import cn.aldarix.app.beans.JOrderExtraBean;
import cn.aldarix.app.beans.JRightOrderBean;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.UrlImageGetter;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxRecyclerViewDividerTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;
import com.vondear.rxui.view.likeview.RxShineButton;
import com.youth.banner.Banner;

import java.util.List;

import org.json.JSONArray;

/**
 * @func 其他服务详情
 */
public class JOtherServerDescActivity extends JBaseActivity {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_show)
    TextView tvShow;
    @BindView(R.id.tv_server)
    TextView tvServer;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rb3)
    RadioButton rb3;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.rx_btn)
    RxShineButton rx_btn;

    @BindView(R.id.recycler_view_coment)
    EasyRecyclerView recyclerViewComent;
    @BindView(R.id.tv_more_comment)
    TextView tvMoreComment;
    @BindView(R.id.btn_ask)
    Button btnAsk;
    @BindView(R.id.ns)
    NestedScrollView nestedScrollView;

    /**
     * Comment list below the detail; it is cleared and refilled on each comment reply.
     */
    private JCommentAdapter commentAdapter;

    /**
     * Detail from the last successful getInfo reply. It is null until then, and the guards in the
     * radio listener and in onViewClicked rely on that.
     */
    private JFormula_PlanBean formulaPlan;

    private Handler handler;
    /**
     * Read from the launching intent's "id" extra; used as the key for the detail fetch and for
     * the collect add and delete.
     */
    private String productId;
    /**
     * Score filter sent with the comment request: null for the all tab, "5" or "1" for the others.
     * It keeps its value until another tab is chosen.
     */
    private String score;

    @Override
    protected void initViews() {
        rxTitle.setTitle("服务详情");
        rxTitle.setLeftFinish(activity);

        // getExtras() must be non-null here, so the screen has to be started with extras.
        productId = getIntent().getExtras().getString("id");

        recyclerViewComent.setLayoutManager(new LinearLayoutManager(context));
        recyclerViewComent.addItemDecoration(new RxRecyclerViewDividerTool(0, 0, 2, 0, false));
        commentAdapter = new JCommentAdapter(context);
        recyclerViewComent.setAdapter(commentAdapter);
    }

    @Override
    protected void initData2() {
        // Each tab change asks for the comments again with the new score. For example, choosing
        // rb3 sets score to "1", and message 2 then posts the shopId with score "1".
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // filter comments by score: all, good (5), bad (1)
                switch (checkedId) {
                    case R.id.rb1:
                        score = null;
                        break;
                    case R.id.rb2:
                        score = "5";
                        break;
                    case R.id.rb3:
                        score = "1";
                        break;
                }
                // An id outside rb1 to rb3 leaves score as it was, but the reload is still sent.
                // Before the detail has loaded, the stored score is used by the reload it queues.
                if (formulaPlan != null) {
                    handler.sendEmptyMessage(2);
                }
            }
        });
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        // Cases below 10000 start requests. The others handle replies, each arriving under the
        // code passed to setSUCCESS by the request that started it.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        // GET of the detail with the request header added; the reply is handled at
                        // case 10023.
                        new HttpRequest(MyApplication.getInstance(), handler)
                                .setSerletUrlPattern("server-yk/ykProduct/getInfo/" + productId)
                                .setMethod(HttpRequest.METHOD_GET)
                                .setAddHeadFlag(true)
                                .setSUCCESS(10023)
                                .getData();
                        break;
                    case 1:
                        // An isCollection of 0 means the service is not collected yet, so the tap
                        // adds it; any other value removes it. Both branches reply under 10024.
                        if (formulaPlan.getIsCollection() == 0) {
                            new HttpRequest(MyApplication.getInstance(), handler)
                                    .setSerletUrlPattern("server-yk/ykCollection/add")
                                    .setMethod(HttpRequest.METHOD_POST)
                                    .setAddHeadFlag(true)
                                    .addObj("productId", productId)
                                    .setSUCCESS(10024)
                                    .getData();
                        } else {
                            // JSONArray.put returns the array itself, so productIds is sent as a
                            // one-element array holding productId.
                            JSONArray jsonArray = new JSONArray();
                            new HttpRequest(MyApplication.getInstance(), handler)
                                    .setSerletUrlPattern("server-yk/ykCollection/deleteMyCollection")
                                    .setMethod(HttpRequest.METHOD_POST)
                                    .setAddHeadFlag(true)
                                    .addObj("productIds", jsonArray.put(productId))
                                    .setSUCCESS(10024)
                                    .getData();
                        }

                        break;
                    case 2:
                        // This case is reached only after formulaPlan is set. Message 2 is sent
                        // either from the detail reply or from the radio listener after its null
                        // check.
                        new HttpRequest(MyApplication.getInstance(), handler)
                                .setSerletUrlPattern("server-yk/ykappShopProduct/getCommentList")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .addObj("shopId", formulaPlan.getShopId())
                                .addObj("score", score)
                                .setSUCCESS(10025)
                                .getData();
                        break;
                    case 10023:
                        // Parses the raw reply text as a JFormula_PlanBean. A flag of "0" marks
                        // success; any other flag shows the server's message.
                        ApiResponse response = new ApiResponse((String) msg.obj, new TypeReference<JFormula_PlanBean>() {
                        });
                        if (response.getFlag().equals("0")) {
                            formulaPlan = (JFormula_PlanBean) response.getData();
                            if (formulaPlan == null) {
                                RxToast.normal("未获取到数据!");
                                return;
                            }

                            // The comment reload is queued before fillDetail runs, so it is
                            // handled only after this message returns and the detail is already on
                            // screen.
                            this.sendEmptyMessage(2);
                            fillDetail();
                        } else {
                            RxToast.normal("" + response.getMessage());
                        }
                        break;
                    case 10024:
                        // Add and delete share this reply code. On success, message 0 fetches the
                        // detail again so that isCollection, the collect button and the counts
                        // reflect the change.
                        ApiResponse response_a = new ApiResponse((String) msg.obj, new TypeReference<String>() {
                        });
                        if (response_a.getFlag().equals("0")) {
                            RxToast.normal("操作成功!");
                            this.sendEmptyMessage(0);
                        } else {
                            RxToast.normal("" + response_a.getMessage());
                        }
                        break;
                    case 10025:
                        ApiResponse response2 = new ApiResponse((String) msg.obj, new TypeReference<List<JCommentBean>>() {
                        });
                        if (response2.getFlag().equals("0")) {
                            List<JCommentBean> list = (List<JCommentBean>) response2.getData();
                            // An empty or missing list clears the comments already shown and
                            // returns when a filter yields none.
                            if (list == null || list.size() == 0) {
                                commentAdapter.clear();
                                return;
                            }
                            commentAdapter.clear();
                            // show at most two comments here
                            if (list.size() > 2) {
                                // For example, a reply of five comments shows items 0 and 1; the
                                // full list is on the screen opened by tv_more_comment.
                                commentAdapter.addAll(list.subList(0, 2));
                            } else {
                                commentAdapter.addAll(list);
                            }
                        } else {
                            RxToast.normal("" + response2.getMessage());
                        }
                        break;
                }
            }
        };
        handler.sendEmptyMessage(0);
    }

    /**
     * Writes formulaPlan into the views. It is called only from the detail reply, after the null
     * check on formulaPlan.
     */
    private void fillDetail() {
        // The button label is set before the fw check, so it changes even when the rest of the
        // screen stays empty.
        if (formulaPlan.getCategory().equals("203")) {
            btnAsk.setText("申请签约");
        }

        JFormula_PlanBean.FwBean fw = formulaPlan.getFw();
        // Without fw, the price, banner, name and counts stay unfilled, and onViewClicked refuses
        // every click for the same reason.
        if (fw == null) {
            RxToast.normal("未获取到服务信息");
            return;
        }

        // Each section is HTML. A UrlImageGetter bound to the same TextView supplies the images
        // for img tags, and no tag handler is passed.
        tvShow.setText(Html.fromHtml(fw.getExplainDes(), new UrlImageGetter(tvShow, context), null));
        tvServer.setText(Html.fromHtml(fw.getFlowDes(), new UrlImageGetter(tvServer, context), null));
        tvTip.setText(Html.fromHtml(fw.getCarefulDes(), new UrlImageGetter(tvTip, context), null));

        tvPrice.setText("¥" + formulaPlan.getPrice());
        // Any non-zero isCollection shows the collected state, which matches the add-or-remove
        // choice in message 1.
        if (formulaPlan.getIsCollection() != 0) {
            rx_btn.setChecked(true);
            tvCollect.setText("已收藏");
        } else {
            rx_btn.setChecked(false);
            tvCollect.setText("收藏");
        }

        CommonUtils.initBanner(banner, formulaPlan.getImgUrls());
        tvName.setText(formulaPlan.getTitle());

        // For example, counts of 12, 3 and 5 give "收藏: 12  服务:  3  评论:  5".
        String info = "收藏: " + formulaPlan.getCollectionNum()
                + "  服务:  " + formulaPlan.getOrderNum()
                + "  评论:  " + formulaPlan.getCommentNum();
        tvInfo.setText(info);
    }

    @Override
    public Handler setHandler() {
        return handler;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_j_otherserverdesc;
    }

    @OnClick({R.id.rx_btn, R.id.tv_more_comment, R.id.btn_ask})
    public void onViewClicked(View view) {
        // One guard covers all three click targets: until a detail with fw arrives, none of them
        // acts.
        if (formulaPlan == null || formulaPlan.getFw() == null) {
            RxToast.normal("未获取到数据，请稍后尝试!");
            return;
        }

        switch (view.getId()) {
            case R.id.rx_btn:
                // The request decides between add and remove from isCollection.
                handler.sendEmptyMessage(1);
                break;
            case R.id.tv_more_comment:
                Bundle bundle = new Bundle();
                // Comments are keyed by shop, the same shopId that message 2 sends.
                bundle.putString("id", formulaPlan.getShopId());
                RxActivityTool.skipActivity(context, JAllCommentActivity.class, bundle);
                break;
            case R.id.btn_ask:
                // Uses the same category check as fillDetail, so the button label and where it
                // leads agree.
                if (formulaPlan.getCategory().equals("203")) {
                    bundle = new Bundle();
                    // Besides the order bean, the signing screen gets the service id and the
                    // seller's user id and name as separate extras.
                    bundle.putString("serverId", formulaPlan.getId());
                    bundle.putString("docId", formulaPlan.getUserId());
                    bundle.putString("docName", formulaPlan.getUsName());

                    // Builds a type 3 order for one unit from the detail; both branches fill this
                    // bean the same way.
                    JRightOrderBean orderBean = new JRightOrderBean();
                    orderBean.setType(3);
                    orderBean.setCategory(formulaPlan.getCategory());
                    orderBean.setImgUrl(formulaPlan.getImgUrl());
                    orderBean.setName(formulaPlan.getTitle());
                    orderBean.setProId(formulaPlan.getId());
                    orderBean.setCount(1);
                    orderBean.setPrice(Double.valueOf(formulaPlan.getPrice()));
                    orderBean.setSellerType(formulaPlan.getSellerType());
                    orderBean.setSellershopid(formulaPlan.getShopId());
                    orderBean.setSelleruserid(formulaPlan.getUserId());
                    orderBean.setUsName(formulaPlan.getUsName());

                    orderBean.setSellTypeName(formulaPlan.getSellerTypeName());

                    bundle.putSerializable("orderBean", orderBean);
                    RxActivityTool.skipActivity(context, JSignDocAgreementActivity.class, bundle);
                } else {
                    bundle = new Bundle();
                    JRightOrderBean orderBean = new JRightOrderBean();
                    orderBean.setType(3);
                    orderBean.setCategory(formulaPlan.getCategory());
                    orderBean.setImgUrl(formulaPlan.getImgUrl());
                    orderBean.setName(formulaPlan.getTitle());
                    orderBean.setProId(formulaPlan.getId());
                    orderBean.setCount(1);
                    orderBean.setPrice(Double.valueOf(formulaPlan.getPrice()));
                    orderBean.setSellerType(formulaPlan.getSellerType());
                    orderBean.setSellershopid(formulaPlan.getShopId());
                    orderBean.setSelleruserid(formulaPlan.getUserId());
                    orderBean.setUsName(formulaPlan.getUsName());

                    orderBean.setSellTypeName(formulaPlan.getSellerTypeName());

                    // When attributes exist, the first one's value goes into the order's extra
                    // data as days; with no attributes, extraJson is left unset.
                    List<JFormula_PlanBean.AttrResultsBean> attR = formulaPlan.getAttrResults();

                    if (attR != null && attR.size() > 0) {
                        String attV = attR.get(0).getAttrValue();
                        JOrderExtraBean extraBean = new JOrderExtraBean();
                        extraBean.setDays(attV);
                        orderBean.setExtraJson(extraBean);
                    }

                    bundle.putSerializable("orderBean", orderBean);
                    RxActivityTool.skipActivity(activity, JRightOrderActivity.class, bundle);
                }
                break;
        }
    }
}
