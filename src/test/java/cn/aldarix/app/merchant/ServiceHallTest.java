package cn.aldarix.app.merchant;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.aldarix.app.MainActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.ui.CaptureActivity;
import cn.aldarix.app.ui.ServiceRouteActivity;
import cn.aldarix.app.utils.LYSPUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * 服务大厅 of a technician: online or offline, then a service grabbed, reached, started with the
 * customer's write-off code, finished; another one given up with a reason.
 */
public class ServiceHallTest extends MerchantAppTest {

    @Test
    public void goOnlineGrabArriveWriteOffFinishAndCancel() {
        JSONObject merchant = merchant("13919000501", 0, "蒋技师");
        JSONObject fresh = service("{status:'-1', serviceDescribe:'上门肩颈推拿', writeOffCode:'51913579'}");
        JSONObject other = service("{status:'0', serviceDescribe:'足疗一次', writeOffCode:'51924680', customId:0, grabordersId:" + merchant.get("id") + "}");
        other.put("customId", other.get("id"));
        atLocation(30.27, 120.15);
        loginNew("13919000501");
        MainActivity main = start(MainActivity.class);
        waitFor("location", () -> !LYSPUtils.getString(Constant.KEY_USER_LATITUDE).isEmpty());
        click(main, R.id.main_tab_service);
        waitFor("merchant", () -> text(main, R.id.merchant_phone).equals("蒋技师"));
        assertEquals("下线", text(main, R.id.online_state));
        click(main, R.id.online_state);
        waitFor("online", () -> text(main, R.id.online_state).equals("上线"));
        assertEquals(1, merchant.getIntValue("onLineStatus"));

        ViewPager pages = main.findViewById(R.id.sever_vp);
        String grabbed = "需求描述：上门肩颈推拿";
        waitFor("new services", () -> list(pages, grabbed) != null);
        clickRow(list(pages, grabbed), grabbed, R.id.grab_orders_tv);
        waitFor("grabbed", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure_tv) != null);
        assertEquals("恭喜您抢单成功!", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.title_tips_tv));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure_tv));
        assertEquals("0", fresh.getString("status"));
        assertEquals(merchant.get("id"), fresh.get("grabordersId"));

        pages.setCurrentItem(1);
        pullToRefresh(pages);
        waitFor("taken services", () -> list(pages, grabbed) != null && visible(list(pages, grabbed), grabbed, R.id.sure_arrive_tv));
        clickRow(list(pages, grabbed), grabbed, R.id.map_navigation_tv);
        ServiceRouteActivity route = next();
        assertEquals("杭州市文三路1号", text(route, R.id.service_address_tv));
        clickRow(list(pages, grabbed), grabbed, R.id.sure_arrive_tv);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure_tv));
        waitFor("arrived", () -> "1".equals(fresh.getString("status")));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(main, R.id.main_tab_user);
        click(main, R.id.list_sm);
        CaptureActivity scan = next();
        scan.onScanResultCallback(new Result("疗源劵码编号：00000000", null, null, BarcodeFormat.QR_CODE));
        waitFor("wrong code", () -> "核销码无效".equals(toast()));
        click(main, R.id.list_sm);
        scan = next();
        scan.onScanResultCallback(new Result("疗源劵码编号：51913579", null, null, BarcodeFormat.QR_CODE));
        waitFor("started", () -> "2".equals(fresh.getString("status")));

        click(main, R.id.main_tab_service);
        pages.setCurrentItem(2);
        pullToRefresh(pages);
        waitFor("in service", () -> list(pages, grabbed) != null && visible(list(pages, grabbed), grabbed, R.id.end_service_tv));
        clickRow(list(pages, grabbed), grabbed, R.id.end_service_tv);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure_tv));
        waitFor("finished", () -> "3".equals(fresh.getString("status")));

        pages.setCurrentItem(1);
        pullToRefresh(pages);
        waitFor("other service", () -> list(pages, "需求描述：足疗一次") != null);
        clickRow(list(pages, "需求描述：足疗一次"), "需求描述：足疗一次", R.id.service_cancle_tv);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure_tv));
        View reasons = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(reasons.findViewById(R.id.cancel_reason_textview));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        click(reasons.findViewById(R.id.dialog_sure_tv));
        waitFor("cancelled", () -> "4".equals(other.getString("status")));
        assertEquals("不爽不想去", other.getString("cancelReason"));
    }

    private static JSONObject service(String json) {
        JSONObject service = add("service", json);
        service.putAll(JSONObject.parseObject("{customerServiceCategoryName:'推拿理疗', serviceAddress:'杭州市文三路1号', lat:'30.28', lng:'120.12',"
                + " tellPhone:'13919000599', userName:'顾客甲', serviceAmount:120, serviceTotalAmount:120}"));
        return service;
    }

    /** The hall page that lists a service with this description. */
    private static View list(ViewPager pager, String text) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View rows = pager.getChildAt(i).findViewById(R.id.fragment_rv);
            if (texts(rows, R.id.service_description).contains(text)) {
                return rows;
            }
        }
        return null;
    }

    /** Pulls every hall page down, as the user does to see changes. */
    private static void pullToRefresh(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            ((SmartRefreshLayout) pager.getChildAt(i).findViewById(R.id.fg_fragment_srl)).autoRefresh();
        }
        idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static boolean visible(View list, String text, int button) {
        ViewGroup group = (ViewGroup) list;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (texts(group.getChildAt(i), R.id.service_description).contains(text)
                    && group.getChildAt(i).findViewById(button).getVisibility() == View.VISIBLE) {
                return true;
            }
        }
        return false;
    }

    private static void clickRow(View list, String text, int button) {
        ViewGroup group = (ViewGroup) list;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (texts(group.getChildAt(i), R.id.service_description).contains(text)) {
                click(group.getChildAt(i).findViewById(button));
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }
}
