/*
 * Start screen that decides where the app goes next. On first use, when no isHasUse flag is
 * stored, it goes to the guide. With no cached user it goes to login after 1700 ms. Otherwise the
 * user is refreshed from the server, stored locally and routed to the main page or the
 * first-notice page by its identification value. The navigation messages 0 to 2 re-post themselves
 * every 100 ms until at least 1700 ms have passed since initViews, and a second back press within
 * 1700 ms closes every activity.
 */
package cn.aldarix.app.activity.ly;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.aldarix.app.GlideActivity;
import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.LoginActivity;
import cn.aldarix.app.MainActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.lybeans.SyUser;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxBarTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

public class WelcomeActivity extends JBaseActivity {

    private Handler handler62;//0跳转主页/1跳转首次须知页/2跳转引导页/3跳转登录页/457刷新用户信息结果
    /**
     * Set in initViews; the 1700 ms minimum display time is measured from here.
     */
    private long startTime;
    /**
     * Starts at 0, so the first back press always takes the toast branch.
     */
    private long lastBackPressTime;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_name)
    TextView tv_name;

    private void jumpToFirstNotice() {
        RxActivityTool.skipActivityAndFinish(context, JFirstNoticeActivity.class);
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }

    private void jumpToGlide() {
        RxActivityTool.skipActivityAndFinish(activity, GlideActivity.class);
    }

    private void jumpToMain() {
        RxActivityTool.skipActivityAndFinish(context, MainActivity.class);
        //两个activity切换动画，A到B，A退出和B进入的动画
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }

    @Override
    protected void initViews() {
        startTime = System.currentTimeMillis();
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        handler62 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        // Example: if the refresh reply lands 600 ms after startTime, message 0 is
                        // re-posted every 100 ms. The jump happens on the first check past 1700
                        // ms, about 1800 ms in.
                        if (startTime + 1700 < System.currentTimeMillis()) {
                            jumpToMain();
                        } else {
                            handler62.sendEmptyMessageDelayed(0, 100);
                        }
                        break;
                    case 1:
                        if (startTime + 1700 < System.currentTimeMillis()) {
                            jumpToFirstNotice();
                        } else {
                            handler62.sendEmptyMessageDelayed(1, 100);
                        }
                        break;
                    case 2:
                        if (startTime + 1700 < System.currentTimeMillis()) {
                            jumpToGlide();
                        } else {
                            handler62.sendEmptyMessageDelayed(2, 100);
                        }
                        break;
                    // No time check here; the 1700 ms wait comes from the delayed post in
                    // loadDatas.
                    case 3:
                        RxActivityTool.skipActivityAndFinish(activity, LoginActivity.class);
                        break;
                    case 457:
                        ApiResponse apiResponse = new ApiResponse((String) msg.obj, new TypeReference<SyUser>() {
                        });
                        // On any other flag only a toast is shown and no message is posted, so the
                        // screen stays as it is.
                        if (apiResponse.getFlag().equals("0")) {
                            SyUser data = (SyUser) apiResponse.getData();
                            try {
                                // The table is dropped before saving, so the local store holds
                                // only the refreshed user. A failure here is printed and routing
                                // still continues below.
                                MyApplication.getDb().dropTable(SyUser.class);
                                MyApplication.getDb().saveOrUpdate(data);
                                MyApplication.setUsersBean(data);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            String identification = data.getIdentification();
                            // An identification of "2" goes to the main page; every other value
                            // goes to the first-notice page.
                            if (identification.equals("2")) {
                                handler62.sendEmptyMessage(0);
                            } else {
                                handler62.sendEmptyMessage(1);
                            }
                        } else {
                            RxToast.normal(apiResponse.getMessage());
                        }
                        break;
                }
            }
        };
        // Checked first, so the guide wins even when a user is cached; message 2 is still held to
        // the 1700 ms minimum.
        if (!RxSPTool.getBoolean(activity, "isHasUse")) {
            handler62.sendEmptyMessage(2);
            return;
        }
        // With no cached user there is nothing to refresh, so login follows after the same 1700
        // ms.
        if (MyApplication.getUsersBean() == null) {
            handler62.sendEmptyMessageDelayed(3, 1700);
            return;
        }
        refreshUser();
    }

    @Override
    public Handler setHandler() {
        return handler62;
    }

    @Override
    protected int getLayoutId() {
        // The bar is made transparent here, before the layout id is returned.
        RxBarTool.transparencyBar(activity);
        return R.layout.activity_welcome;
    }

    @Override
    public void onBackPressed() {
        // Example: presses at t and t+1000 finish all activities; presses at t and t+2000 show the
        // toast again and reset the timer.
        if (lastBackPressTime + 1700 > System.currentTimeMillis()) {
            RxActivityTool.finishAllActivity();
        } else {
            RxToast.normal("再次点击返回键退出");
            //System.currentTimeMillis()当前系统的时间
            lastBackPressTime = System.currentTimeMillis();
        }
    }

    private void refreshUser() {
        // setSUCCESS(457) pairs the reply with case 457 of handler62.
        new HttpRequest(MyApplication.getInstance(), handler62)
                .setSerletUrlPattern("server-sy/login/refreshUser")
                .setMethod(HttpRequest.METHOD_POST)
                .setAddHeadFlag(true)
                .setSUCCESS(457)
                .getData();
    }
}
