/*
 * Shows one product, either a formula or a plan as chosen by the "isPlan" extra, with its details,
 * its first comments, a collect toggle and a buy action. All network work goes through handler4:
 * message 0 fetches the detail, 1 toggles collection and 2 fetches comments. The replies come back
 * on the same handler as 10023, 10024 and 10025, with the raw response text in msg.obj. A
 * successful detail reply is stored in detail, which then queues a comment load and fills the
 * views through bindDetail. The click handler and the collect and comment branches read detail, so
 * they depend on that first reply having set it.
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
import cn.aldarix.app.adapter.JCommentAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JCommentBean;
import cn.aldarix.app.beans.JFormula_PlanBean;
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

public class JFormula_PlanDescActivity extends JBaseActivity {

    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.bannner)
    Banner bannner;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_provide)
    TextView tvProvide;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_simple)
    TextView tvSimple;
    @BindView(R.id.tv_lookAll)
    TextView tvLookAll;
    @BindView(R.id.tv_disease)
    TextView tvDisease;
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
    @BindView(R.id.recyclerViewComent)
    EasyRecyclerView recyclerViewComent;
    @BindView(R.id.tv_morComment)
    TextView tvMorComment;
    @BindView(R.id.btn_buy)
    Button btnBuy;
    @BindView(R.id.rx_btn)
    RxShineButton rx_btn;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    /**
     * Adapter for the comment list; it is cleared on each comment reply and refilled with at most
     * two items.
     */
    private JCommentAdapter commentAdapter;

    /**
     * True when opened as a plan. It decides which sub-object bindDetail reads, the title, the
     * provider wording and the order type.
     */
    private boolean planMode;
    /**
     * Product id from the "id" extra, used in the detail URL and in both collection requests.
     */
    private String planId;
    /**
     * Holds the last detail reply. It is null until the first successful load, and it is replaced
     * by each reload after a collect or uncollect.
     */
    private JFormula_PlanBean detail;
    /**
     * Sent as-is in the comment request; its starting value of null requests every comment.
     */
    private String score;	//评价类型  5-好评,1-差评

    @Override
    protected int getLayoutId() {
        return R.layout.jfp_planactivity;
    }

    @Override
    protected void initViews() {
        rxTitle.setTitle("配方详情");
        rxTitle.setLeftFinish(activity);

        // The launching intent is expected to carry an extras bundle with the "id" string, and
        // optionally "isPlan", which is read as false when absent.
        Bundle bundle = getIntent().getExtras();
        planId = bundle.getString("id");
        planMode = bundle.getBoolean("isPlan", false);
        if (planMode) {
            // Replaces the title set above when in plan mode.
            rxTitle.setTitle("方案详情");
        }

        recyclerViewComent.setLayoutManager(new LinearLayoutManager(context));
        recyclerViewComent.addItemDecoration(new RxRecyclerViewDividerTool(0, 0, 6, 0, false));
        commentAdapter = new JCommentAdapter(context);
        recyclerViewComent.setAdapter(commentAdapter);

    }

    @Override
    protected void initData2() {
        // Each change of the filter stores the new score and re-requests comments through message
        // 2. Before the detail arrives, that request is dropped by the detail check in the
        // handler.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb1: //全部
                        score = null;
                        break;
                    case R.id.rb2:	//好评
                        score = "5";
                        break;
                    case R.id.rb3:	//差评
                        score = "1";
                        break;
                }
                // Sent even when the checked id matches none of the cases, in which case the
                // previous score is kept.
                handler4.sendEmptyMessage(2);
            }
        });
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        // The handler is built here, so handler4 stays null until loadDatas runs. The radio
        // listener and the click handler both post to it.
        handler4 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 10023:
                        // Parses the reply into a JFormula_PlanBean. A flag of "0" counts as
                        // success; any other flag shows the server message.
                        ApiResponse response1 = new ApiResponse((String) msg.obj, new TypeReference<JFormula_PlanBean>() {
                        });
                        if (response1.getFlag().equals("0")) {
                            detail = (JFormula_PlanBean) response1.getData();
                            // With a success flag but no data, detail is now null, so clicks keep
                            // showing the not-loaded toast.
                            if (detail == null) {
                                RxToast.normal("未获取到数据!");
                                return;
                            }
                            // The comment request is queued before binding. Message 2 is handled
                            // only after this message returns, and by then detail is set.
                            handler4.sendEmptyMessage(2);
                            bindDetail();
                        } else {
                            RxToast.normal("" + response1.getMessage());
                        }
                        break;
                    case 10024:
                        ApiResponse response2 = new ApiResponse((String) msg.obj, new TypeReference<String>() {
                        });
                        if (response2.getFlag().equals("0")) {
                            RxToast.normal("操作成功!");
                            // After a successful collect or uncollect, the whole detail is
                            // reloaded so isCollection, the button state and the counts match the
                            // server. Through message 2 this also reloads the comments.
                            handler4.sendEmptyMessage(0);
                        } else {
                            RxToast.normal("" + response2.getMessage());
                        }
                        break;
                    case 10025:
                        ApiResponse response3 = new ApiResponse((String) msg.obj, new TypeReference<List<JCommentBean>>() {
                        });
                        if (response3.getFlag().equals("0")) {
                            List<JCommentBean> list = (List<JCommentBean>) response3.getData();
                            if (list == null || list.size() == 0) {
                                commentAdapter.clear();
                                return;
                            }
                            commentAdapter.clear();
                            // Only the first two comments are shown here. For example, a reply of
                            // five keeps items 0 and 1, and the full list is reached through
                            // tv_morComment.
                            if (list.size() > 2) {
                                commentAdapter.addAll(list.subList(0, 2));
                            } else {
                                commentAdapter.addAll(list);
                            }
                        } else {
                            RxToast.normal("" + response3.getMessage());
                        }
                        break;
                    case 0://加载配方方案详情
                        // Appends planId to the path, so an id of 42 gives getInfo/42. The request
                        // is sent with the header flag set, and its reply returns as 10023.
                        new HttpRequest(MyApplication.getInstance(), handler4)
                                .setSerletUrlPattern("server-yk/ykProduct/getInfo/" + planId)
                                .setMethod(HttpRequest.METHOD_GET)
                                .setAddHeadFlag(true)
                                .setSUCCESS(10023)
                                .getData();

                        break;
                    case 1:	//收藏
                        // Any value other than 0 is read as already collected, the same rule
                        // bindDetail uses for the button.
                        if (detail.getIsCollection() == 0) {//本配方方案未收藏(去收藏)
                            new HttpRequest(MyApplication.getInstance(), handler4)
                                    .setSerletUrlPattern("server-yk/ykCollection/add")
                                    .setMethod(HttpRequest.METHOD_POST)
                                    .setAddHeadFlag(true)
                                    .addObj("productId", planId)    //商品Id
                                    .setSUCCESS(10024)
                                    .getData();
                        } else {//已收藏(去取消收藏)
                            // The remove call takes an array of ids, so planId is sent as a
                            // one-element array.
                            JSONArray proIds = new JSONArray();
                            new HttpRequest(MyApplication.getInstance(), handler4)
                                    .setSerletUrlPattern("server-yk/ykCollection/deleteMyCollection")
                                    .setMethod(HttpRequest.METHOD_POST)
                                    .setAddHeadFlag(true)
                                    .addObj("productIds", proIds.put(planId))       //商品Ids
                                    .setSUCCESS(10024)
                                    .getData();
                        }
                        break;
                    case 2:	//加载评论
                        // 详情未加载前不请求评论，详情加载完成后会再次触发
                        if (detail == null) break;
                        // Comments are looked up by the detail's shop id, not by planId.
                        new HttpRequest(MyApplication.getInstance(), handler4)
                                .setSerletUrlPattern("server-yk/ykappShopProduct/getCommentList")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .addObj("shopId", detail.getShopId())  //商城Id
                                .addObj("score", score)                     //评价类型 ：5-好评、1-差评、空 为全部
                                .setSUCCESS(10025)
                                .getData();
                        break;
                }
            }
        };
        // Starts the first detail load as soon as the handler exists.
        handler4.sendEmptyMessage(0);
    }

    @OnClick({R.id.rx_btn, R.id.tv_lookAll, R.id.tv_morComment, R.id.btn_buy})
    public void onViewClicked(View view) {
        // Guards every click, since each branch below reads detail.
        if (detail == null) {
            RxToast.normal("未获取到数据,请稍后尝试！");
            return;
        }
        switch (view.getId()) {
            case R.id.rx_btn://收藏
                // Whether this adds or removes is decided from detail's isCollection at the time
                // the message is handled.
                handler4.sendEmptyMessage(1);
                break;
            case R.id.tv_lookAll://去购买
            // The look-all link and the buy button start the same order.
            case R.id.btn_buy:
                goToOrder();
                break;
            case R.id.tv_morComment: {// 跳转到更多评价页
                Bundle bundle = new Bundle();
                // The all-comments page receives the shop id under the "id" key.
                bundle.putString("id", detail.getShopId());
                RxActivityTool.skipActivity(context, JAllCommentActivity.class, bundle);
            }
            break;
        }
    }

    /**
     * Fills the views from detail. In plan mode the price and the three HTML texts come from
     * getPlan(), otherwise from getFormula(); the remaining values come from top-level fields.
     */
    private void bindDetail() {
        if (planMode) {
            JFormula_PlanBean.PlanBean planBean = detail.getPlan();
            tvPrice.setText("¥" + planBean.getPrice());
            // All three HTML descriptions are rendered with a UrlImageGetter bound to tvTip and no
            // tag handler.
            tvSimple.setText(Html.fromHtml(planBean.getSummaryDes(), new UrlImageGetter(tvTip, context), null));
            tvDisease.setText(Html.fromHtml(planBean.getDescribeDes(), new UrlImageGetter(tvTip, context), null));
            tvTip.setText(Html.fromHtml(planBean.getCarefulDes(), new UrlImageGetter(tvTip, context), null));
        } else {
            JFormula_PlanBean.FormulaBean formulaBean = detail.getFormula();
            tvPrice.setText("¥" + formulaBean.getPrice());
            tvSimple.setText(Html.fromHtml(formulaBean.getSummaryDes(), new UrlImageGetter(tvTip, context), null));
            tvDisease.setText(Html.fromHtml(formulaBean.getDescribeDes(), new UrlImageGetter(tvTip, context), null));
            tvTip.setText(Html.fromHtml(formulaBean.getCarefulDes(), new UrlImageGetter(tvTip, context), null));
        }
        // The collect button and its label follow isCollection, where non-zero means collected.
        if (detail.getIsCollection() != 0) {
            rx_btn.setChecked(true);
            tvCollect.setText("已收藏");
        } else {
            rx_btn.setChecked(false);
            tvCollect.setText("收藏");
        }

        // 加载头部banner图
        CommonUtils.initBanner(bannner, detail.getImgUrls());
        tvName.setText(detail.getTitle());
        // For example, in plan mode with seller type name A and user name B, the line reads
        // 本方案由A【B】提供.
        String mode = "本" + (planMode ? "方案" : "配方") + "由" + detail.getSellerTypeName() + "【" + detail.getUsName() + "】提供";
        tvProvide.setText(mode);
        // Reuses mode to build the line of collection, order and comment counts.
        mode = "收藏: " + detail.getCollectionNum() + "  服务:  " + detail.getOrderNum() + "  评论:  " + detail.getCommentNum();
        tvInfo.setText(mode);
    }

    /**直接购买*/
    private void goToOrder() {
        // Builds a one-item order with type 1 for a plan and 2 for a formula, a count fixed at 1,
        // and the price and seller fields copied from detail. It is passed to the order page as
        // the serializable "orderBean" extra.
        Bundle extras = new Bundle();
        JRightOrderBean o = new JRightOrderBean();
        o.setType(planMode ? 1 : 2);
        o.setImgUrl(detail.getImgUrl());
        o.setName(detail.getTitle());
        o.setProId(detail.getId());
        o.setCount(1);
        o.setPrice(Double.valueOf(detail.getPrice()));
        o.setSellerType(detail.getSellerType());
        o.setSellershopid(detail.getShopId());
        o.setSelleruserid(detail.getUserId());
        o.setUsName(detail.getUsName());
        o.setSellTypeName(detail.getSellerTypeName());
        extras.putSerializable("orderBean", o);
        RxActivityTool.skipActivity(activity, JRightOrderActivity.class, extras);
    }

    /**
     * Created in loadDatas and null until then.
     */
    private Handler handler4;

    /**
     * Hands handler4 to the base class; the result is null if asked for before loadDatas has run.
     */
    @Override
    public Handler setHandler() {
        return handler4;
    }
}
