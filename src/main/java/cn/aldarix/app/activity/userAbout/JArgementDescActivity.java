/*
 * Shows an agreement screen: it reads a code from the launching intent, requests the agreement for
 * that code over HTTP, and renders the returned title and HTML body. All the work goes through
 * handler89: message 0 starts the GET request, and the reply comes back as message 10028 with the
 * JSON text in msg.obj. The code must be set by initViews before message 0 is handled, because the
 * request path is built from it.
 */
package cn.aldarix.app.activity.userAbout;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JArgementDescBean;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.HttpRequest;
import cn.aldarix.app.utils.UrlImageGetter;

import com.alibaba.fastjson.TypeReference;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

/**
 * description：协议详情
 */

public class JArgementDescActivity extends JBaseActivity {

    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.tv)
    TextView tv;
    private Handler handler89;
    private String code;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jargement_desc;
    }

    @Override
    protected void initViews() {
        rxTitle.setLeftFinish(activity);
        rxTitle.setTitle("协议标题");
        // Throws if the intent carries no extras; a missing "code" key leaves code null.
        code = getIntent().getExtras().getString("code");

    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {

        // The no-argument Handler binds to the looper of the thread calling loadDatas, so the
        // response parsing and view updates below run on that thread.
        handler89 = new Handler() {
            @Override
            public void handleMessage(Message msg) {

                switch (msg.what) {
                    case 0: {
                        new HttpRequest(MyApplication.getInstance(), handler89)
                                .setSerletUrlPattern("server-sy/lyProtocol/getByCode/" + code)
                                .setMethod(HttpRequest.METHOD_GET).setAddHeadFlag(false).setSUCCESS(10028).getData();
                        break;
                    }
                    case 10028: {

                        ApiResponse<JArgementDescBean> apiResponse = new ApiResponse<JArgementDescBean>((String) msg.obj,
                                new TypeReference<JArgementDescBean>() {
                                });

                        // Flag "0" is the success case; any other flag shows the server message as
                        // a toast, and prefixing it with an empty string makes a null message
                        // print as "null".
                        if (apiResponse.getFlag().equals("0")) {
                            JArgementDescBean argementDescBean = apiResponse.getData();
                            if (argementDescBean==null){return;}
                            rxTitle.setTitle(argementDescBean.getTitle());
                            tv.setText(Html.fromHtml(argementDescBean.getContent(),new UrlImageGetter(tv,context),null));
                        } else {
                            RxToast.normal("" + apiResponse.getMessage());
                        }
                    }
                    default:
                        break;
                }

            }
        };

        //初始化数据
        handler89.sendEmptyMessage(0);

    }

    @Override
    public Handler setHandler() {
        return handler89;
    }
}
