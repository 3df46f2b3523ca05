/*
 * Shows a signing agreement for a document and lets the user go on to sign it. initViews reads
 * serverId, docId, docName and a serialized order bean from the intent extras and fills in the two
 * party lines. loadDatas builds a handler and posts message 0 to it, which issues a GET for
 * protocol code 301; that request is set to report success as what 10023 on the same handler,
 * which renders the returned HTML. The sign button passes the same four extras on to
 * JSignDocActivity with request code 1000, and onActivityResult closes this screen when that
 * returns result 1001.
 */
package cn.aldarix.app.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JRightOrderBean;
import cn.aldarix.app.beans.OtherBean;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.UrlImageGetter;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

/**
 * 签约协议书
 */
public class JSignDocAgreementActivity extends JBaseActivity {
    /**
     * These extras are kept only so onViewClicked can forward them unchanged to the signing
     * screen.
     */
    private String serverId;
    private String docId;
    private String docName;
    /**
     * Created in loadDatas and returned from setHandler; it both starts the request and receives
     * its response, so the HTTP call must be given this same instance.
     */
    private Handler handler83;
    private JRightOrderBean orderBean;

    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.tvA)
    TextView tvA;
    @BindView(R.id.tvB)
    TextView tvB;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.btnSign)
    Button btnSign;

    @Override
    protected int getLayoutId() {
        return R.layout.j_activity_sign_doc_agreement;
    }

    @Override
    protected void initViews() {
        rxTitle.setTitle("签约协议书");
        rxTitle.setLeftFinish(activity);

        Bundle bundle = getIntent().getExtras();
        serverId = bundle.getString("serverId");
        docId = bundle.getString("docId");
        docName = bundle.getString("docName");
        orderBean = (JRightOrderBean) bundle.getSerializable("orderBean");

        // Party A is the document name from the extras; party B is the logged-in user's name from
        // the application.
        tvA.setText("甲方: " + docName);
        tvB.setText("乙方: " + MyApplication.getUsersBean().getName());
    }

    @Override
    @SuppressLint("HandlerLeak")
    protected void loadDatas() {
        handler83 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // The request is issued from inside the handler so that its start and its
                    // response run on the same message loop; the response arrives back here as
                    // what 10023.
                    case 0:
                        //协议书 301
                        new HttpRequest(MyApplication.getInstance(), handler83).setSerletUrlPattern("server-sy/lyProtocol/getByCode/301")
                                .setMethod(HttpRequest.METHOD_GET)
                                .setAddHeadFlag(true)
                                .setSUCCESS(10023)
                                .getData();
                        break;
                    case 10023: {
                        //协议书 301
                        ApiResponse<OtherBean> apiResponse = new ApiResponse<OtherBean>((String) msg.obj, new TypeReference<OtherBean>() {
                        });
                        // Flag "0" marks success; any other flag shows the server's message
                        // instead.
                        if (apiResponse.getFlag().equals("0")) {
                            OtherBean otherBean = apiResponse.getData();
                            // With no data, the content view keeps its layout text and no error is
                            // shown.
                            if (otherBean == null)
                                break;
                            // The content is HTML; the image getter loads img sources into
                            // tvContent, so images can appear after the text.
                            tvContent.setText(Html.fromHtml(otherBean.getContent(), new UrlImageGetter(tvContent, context), null));
                        } else {
                            // Concatenating with "" turns a null message into the text "null"
                            // instead of throwing.
                            RxToast.normal("" + apiResponse.getMessage());
                        }
                    }
                    break;
                }
            }
        };
        handler83.sendEmptyMessage(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pair 1000/1001 closes this screen; a back press on the signing screen returns a
        // different result code and leaves the agreement open.
        if (requestCode == 1000 && resultCode == 1001) {
            finish();
        }
    }

    @Override
    public Handler setHandler() {
        return handler83;
    }

    @OnClick(R.id.btnSign)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("serverId", serverId);
        bundle.putString("docId", docId);
        bundle.putString("docName", docName);
        bundle.putSerializable("orderBean", orderBean);
        // These are the same four extras that were received, so the signing screen sees the same
        // server, document and order.
        RxActivityTool.skipActivityForResult(activity, JSignDocActivity.class, bundle, 1000);
    }
}
