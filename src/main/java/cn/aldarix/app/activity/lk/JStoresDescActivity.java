/*
 * Shows one store's detail page: the store id from the launching Intent drives three server
 * requests, and every answer comes back to the single handler12, which switches on the message
 * code. On load it asks for the store info (answered as 10030) and the store's products (answered
 * as 10031). Once the info arrives it fills the header and sends message 2, which asks for
 * comments (answered as 10023). Changing the radio filter also sends message 2, with scoreFilter
 * as the score. Every click handler first needs shopInfo to be loaded.
 */
package cn.aldarix.app.activity.lk;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.activity.userAbout.JMapActivity;
import cn.aldarix.app.adapter.JCommentAdapter;
import cn.aldarix.app.adapter.LStoresDescAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JCommentBean;
import cn.aldarix.app.beans.YkAppShopProductInfoResult;
import cn.aldarix.app.beans.YkProductAppResult;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.AppConstants;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.HttpRequest;
import cn.aldarix.app.view.SimpleRatingBar;

import com.alibaba.fastjson.TypeReference;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxRecyclerViewDividerTool;
import com.vondear.rxui.view.RxTitle;
import com.youth.banner.Banner;

import java.util.List;

/**
 * 门店详情
 */
public class JStoresDescActivity extends JBaseActivity {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_runtime)
    TextView tvRuntime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_address_go)
    TextView tvAddressGo;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rb3)
    RadioButton rb3;
    @BindView(R.id.recyclerView_server)
    RecyclerView recyclerView_server;
    @BindView(R.id.starBar)
    SimpleRatingBar starBar;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.record)
    TextView record;
    @BindView(R.id.recyclerViewComent)
    EasyRecyclerView recyclerViewComent;
    @BindView(R.id.tv_more_comment)
    TextView tvMoreComment;

    /**
     * Receives both the request results, whose what is the code set through setSUCCESS, and the
     * internal trigger 2; it exists only after loadDatas has run, and setHandler hands it out.
     */
    private Handler handler12;
    private String storeId;//门店

    @Override
    protected int getLayoutId() {
        return R.layout.activity_j_stores_desc;
    }

    @Override
    protected void initViews() {
        rxTitle.setLeftFinish(activity);
        rxTitle.setTitle("门店详情");
        // The store id is used by all three requests and is passed on to the all-comments page.
        storeId = getIntent().getExtras().getString("id");
        recyclerViewComent.setLayoutManager(new LinearLayoutManager(context));
        recyclerViewComent.addItemDecoration(new RxRecyclerViewDividerTool(0,0,6, 0,false));
        commentAdapter=new JCommentAdapter(context);
        recyclerViewComent.setAdapter(commentAdapter);
        storeAdapter=new LStoresDescAdapter(context);
        // A tap on a product row picks its screen from the row's type string: "1" opens the
        // product detail page, "2" the other-service page, and "3" and "4" the same formula/plan
        // page with isPlan false and true. Any other type does nothing.
        storeAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                YkProductAppResult product = storeAdapter.getItem(position);
                String type = product.getType();
                switch (type){
                    case "1":
                        Bundle bundle=new Bundle();
                        bundle.putString("id", product.getId());
                        RxActivityTool.skipActivity(context,JProductDetailActivity.class,bundle);
                        break;
                    case "2":
                        Bundle bundle2=new Bundle();
                        bundle2.putString("id", product.getId());
                        RxActivityTool.skipActivity(context,JOtherServerDescActivity.class,bundle2);
                        break;
                    case "3":
                        Bundle bundle3=new Bundle();
                        bundle3.putString("id", product.getId());
                        bundle3.putBoolean("isPlan",false);
                        RxActivityTool.skipActivity(activity,JFormula_PlanDescActivity.class,bundle3);
                        break;
                    case "4":
                        Bundle bundle4=new Bundle();
                        bundle4.putString("id", product.getId());
                        bundle4.putBoolean("isPlan",true);
                        RxActivityTool.skipActivity(activity,JFormula_PlanDescActivity.class,bundle4);
                        break;
                }

            }
        });
        recyclerView_server.addItemDecoration(new RxRecyclerViewDividerTool(0,0,2, 0,false));
        // This list never scrolls vertically on its own, so it moves with the enclosing
        // NestedScrollView instead.
        recyclerView_server.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false){
            @Override
            public boolean canScrollVertically() {
                return false;//禁止滑动
            }
        });
        recyclerView_server.setAdapter(storeAdapter);
    }
    private LStoresDescAdapter storeAdapter;
    /**
     * A null value means no filter (rb1). It is sent as the "score" field of the comment request.
     */
    private String scoreFilter;//筛选评论：1差评，5好评
    @Override
    protected void initData2() {
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Every change sets the filter and sends message 2, which re-requests comments. An
                // id other than rb1 to rb3 leaves the previous filter in place. The listener posts
                // to handler12, so it relies on loadDatas having created it.
                switch (checkedId){
                    case R.id.rb1:
                        scoreFilter=null;
                        break;
                    case R.id.rb2:
                        scoreFilter="5";
                        break;
                    case R.id.rb3:
                        scoreFilter="1";
                        break;
                }
                handler12.sendEmptyMessage(2);
            }
        });

    }
    private YkAppShopProductInfoResult shopInfo;
    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        // The no-argument Handler is bound to the Looper of the calling thread, so responses are
        // handled on that thread and can touch views.
        handler12 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what){
                    // Message 2 only starts the comment request. Its result comes back to this
                    // same handler as 10023.
                    case 2:
                        new HttpRequest(MyApplication.getInstance(), handler12)
                                .setSerletUrlPattern("server-yk/ykappShopProduct/getCommentList")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .addObj("shopId",storeId)
                                .addObj("score",scoreFilter)
                                .setSUCCESS(10023).getData();
                        break;
                    case 10023:
                        // A flag of "0" marks success. Any other flag shows the server message as
                        // a toast and leaves the list unchanged.
                        ApiResponse response2=new ApiResponse((String)msg.obj,new TypeReference<List<JCommentBean>>(){});
                        if(response2.getFlag().equals("0")){
                            List<JCommentBean> data = (List<JCommentBean>) response2.getData();
                            // An empty or null result still clears the list, so comments from an
                            // earlier filter do not stay on screen.
                            if(data==null||data.size()==0){
                                commentAdapter.clear();
                                return;
                            }
                            commentAdapter.clear();
                            // Only a preview of at most two comments is shown; for example, 5
                            // results give items 0 and 1. The full list is on JAllCommentActivity.
                            if (data.size()>2) {
                                commentAdapter.addAll(data.subList(0, 2));
                            }else {
                                commentAdapter.addAll(data);
                            }
                        }else {
                            com.vondear.rxtool.view.RxToast.normal(""+response2.getMessage());
                        }
                        break;
                    case 10030:
                        // The comment request is started only after a non-null store info arrives,
                        // so comments never load for a page whose header failed.
                        ApiResponse response30=new ApiResponse((String)msg.obj,new TypeReference<YkAppShopProductInfoResult>(){});
                        if(response30.getFlag().equals("0")){
                            shopInfo = (YkAppShopProductInfoResult)response30.getData();

                            if(shopInfo!=null){
                                fillShopInfo(shopInfo);
                                handler12.sendEmptyMessage(2);
                            }

                        }else {

                            com.vondear.rxtool.view.RxToast.normal(response30.getMessage());
                        }
                        break;
                    case 10031:
                        // Products are appended without clearing; an empty or null list adds
                        // nothing.
                        ApiResponse response31=new ApiResponse((String)msg.obj,new TypeReference<List<YkProductAppResult>>(){});
                        if(response31.getFlag().equals("0")){
                            List<YkProductAppResult> data = (List<YkProductAppResult>) response31.getData();
                            if(data!=null&&data.size()>0){
                                storeAdapter.addAll(data);
                            }
                        }else {
                            com.vondear.rxtool.view.RxToast.normal(""+response31.getMessage());
                        }
                        break;
                }
            }
        };
        // The two requests are sent back to back, and either may answer first. Each case handles
        // its own data, and only the info answer triggers comments.
        new HttpRequest(MyApplication.getInstance(), handler12)
                .setSerletUrlPattern("server-yk/ykappShopProduct/getInfo/"+storeId)
                .setMethod(HttpRequest.METHOD_POST)
                .setAddHeadFlag(true)
                .setSUCCESS(10030).getData();
        // Page 0 with size 10000 fetches the store's products in one request.
        new HttpRequest(MyApplication.getInstance(), handler12)
                .setSerletUrlPattern("server-yk/ykProduct/getPager")
                .setMethod(HttpRequest.METHOD_POST)
                .setAddHeadFlag(true)
                .addObj("shopId",storeId)
                .addObj("pageIndex","0")
                .addObj("pageSize","10000")

                .setSUCCESS(10031).getData();
    }
    @Override
    public Handler setHandler() {
        return handler12;
    }

    @OnClick({R.id.iv_call, R.id.tv_address_go,R.id.tv_more_comment})
    public void onViewClicked(View view) {
        // All three clicks wait for the store info, even more-comments, which itself needs only
        // storeId.
        if(shopInfo==null){
            com.vondear.rxtool.view.RxToast.normal("未获取到数据，请稍后尝试!");
            return;
        }
        switch (view.getId()) {
            case R.id.iv_call:
                if(CommonUtils.isReClick(ivCall)){
                    return;
                }
                // The phone number is read from shopInfo, not from the tag set on ivCall.
                CommonUtils.callPhone(context,shopInfo.getTel());
                break;
            case R.id.tv_address_go:
                if(CommonUtils.isReClick(tvAddressGo)){
                    return;
                }
                // The tag is the store object set in fillShopInfo. The map opens only when both
                // latitude and longitude are non-empty; they go under KEY_ID and KEY_CODE, and the
                // name under KEY_TAG_ID_FIRST.
                YkAppShopProductInfoResult o=(YkAppShopProductInfoResult)view.getTag();
                if(o!=null&&!TextUtils.isEmpty(o.getLat())&&!TextUtils.isEmpty(o.getLng())){
                    Intent intent=new Intent();
                    intent.putExtra(AppConstants.KEY_ID,o.getLat());
                    intent.putExtra(AppConstants.KEY_CODE,o.getLng());
                    intent.putExtra(AppConstants.KEY_TAG_ID_FIRST,o.getName());
                    intent.setClass(view.getContext(), JMapActivity.class);
                    view.getContext().startActivity(intent);
                }
                break;
            case R.id.tv_more_comment:
                if(CommonUtils.isReClick(tvMoreComment)){
                    return;
                }
                Bundle bundle=new Bundle();
                bundle.putString("id",storeId);
                RxActivityTool.skipActivity(context,JAllCommentActivity.class,bundle);
                break;
        }
    }
    private JCommentAdapter commentAdapter;
    /**
     * Writes the store info into the header and sets the tags that the call and navigation clicks
     * read.
     */
    private void fillShopInfo(YkAppShopProductInfoResult shopInfo){
       if(shopInfo==null){
           return;
       }
        tvName.setText(shopInfo.getName());
        ivCall.setTag(shopInfo.getTel());
        String imgs = shopInfo.getImgs();
        // The banner is set up only when there is an image string; otherwise it is left untouched.
        if(imgs!=null&&!imgs.isEmpty()){
            CommonUtils.initBanner(banner,imgs);
        }
        tvAddressGo.setTag(shopInfo);
        // For example, start "09:00" and end "21:00" give "营业时间: 09:00-21:00".
        tvRuntime.setText("营业时间: "+shopInfo.getStartCreatedt()+"-"+shopInfo.getEndCreatedt());
        tvAddress.setText(""+shopInfo.getAddress());
        tvInfo.setText("已售 "+shopInfo.getOrderTotal()+"      好评 "+shopInfo.getGoodCommentTotal());
        record.setText(shopInfo.getAverageScore()+"分");
        // The same average score drives both the text and the star bar; for example, 4.5 shows
        // "4.5分" and a rating of 4.5.
        starBar.setRating(Float.valueOf(shopInfo.getAverageScore()));

    }
}
