/*
 * Drives the shop screens of the old half through Robolectric, with one JUnit test for each shop
 * flow: listing and filtering products, home services and stores, commenting, collecting, ordering
 * and paying, shipping, payment results and delivery addresses. Each test logs in with a phone
 * number that no other test uses, and lookups such as last(...) and user(...) pick out that user's
 * rows. Most screens are reached by clicks and then taken with next(). Some screens are opened
 * directly through WebAppInterface, as the H5 pages would open them, or started with a prepared
 * Intent. Results are checked both on screen and in the Store rows, and every direct call into
 * Store is made while holding the Store class lock.
 */
package cn.aldarix.app.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.Store;

import cn.aldarix.app.OldHalfTest;
import cn.aldarix.app.R;
import cn.aldarix.app.activity.lk.JAllCommentActivity;
import cn.aldarix.app.activity.lk.JFormula_PlanDescActivity;
import cn.aldarix.app.activity.lk.JOrderPayActivity;
import cn.aldarix.app.activity.lk.JOtherServerActivity;
import cn.aldarix.app.activity.lk.JOtherServerDescActivity;
import cn.aldarix.app.activity.lk.JProductDetailActivity;
import cn.aldarix.app.activity.lk.JRightOrderActivity;
import cn.aldarix.app.activity.lk.JServerActivity;
import cn.aldarix.app.activity.lk.JStoresDescActivity;
import cn.aldarix.app.activity.lk.JStoresServerActivity;
import cn.aldarix.app.activity.ly.JIdentificationActivity;
import cn.aldarix.app.activity.mine.JAddressAddActivity;
import cn.aldarix.app.activity.mine.JAddressSelectActivity;
import cn.aldarix.app.activity.mine.JMyCollectActivity;
import cn.aldarix.app.activity.mine.JPushCommentAcitivity;
import cn.aldarix.app.activity.mine.JToDeliverActivity;
import cn.aldarix.app.activity.mine.WebActivity;
import cn.aldarix.app.activity.userAbout.JPayResultActivity;
import cn.aldarix.app.activity.userAbout.TagSelActivity;
import cn.aldarix.app.beans.AlipayAppReportResult;
import cn.aldarix.app.lybeans.SyUser;
import cn.aldarix.app.report.HealthRecordTest;
import cn.aldarix.app.utils.AppConstants;
import cn.aldarix.app.utils.WebAppInterface;
import cn.aldarix.app.view.JChooseAddressDialog;
import cn.aldarix.app.view.SimpleRatingBar;
import cn.aldarix.app.wxapi.WXPayEntryActivity;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The old half's shop (发现 → 源库): products, plans, home services and stores, their details,
 * collections and comments, orders and their payment, and the delivery addresses (个人).
 */
public class ShopTest extends OldHalfTest {

    /** The list screen that this 源库 entry opens, for a user logged in with this number. */
    static <T extends Activity> T entry(String tel, int entry) {
        // T is inferred from the caller's assignment and erased here, so a wrong activity type
        // fails with a ClassCastException at the call site, not inside this method.
        loginOld(tel);
        click(tab("源库").getView().findViewById(entry));
        return next();
    }

    @Test
    public void browseProductsAndFilterThemByTag() {
        // The products list shows 电子血压计 and 艾灸贴 but not the home service 上门推拿, so this entry lists
        // goods only.
        JServerActivity products = entry("13917000001", R.id.ll_product);
        View list = products.findViewById(R.id.dropDownMenu);
        waitForText(list, "电子血压计");
        assertTrue(texts(list).contains("艾灸贴"));
        assertNull(find(list, "上门推拿"));
        // The list is sorted by sales and then by price. The wait requires 电子血压计 to come before
        // 艾灸贴 in the list's joined text, which is the order this test expects once the dearest
        // item is first.
        clickText(list, "销量最高");
        clickText(list, "价格最高");
        // (?s) lets .* cross the line breaks between rows, so the pattern checks only the relative
        // order of the two names.
        waitFor("dearest first", () -> texts(list).matches("(?s).*电子血压计.*艾灸贴.*"));

        // 筛选 opens the tag picker as a separate activity. Its choice reaches the list only after
        // result(products, tags) passes the picker's outcome back.
        clickText(list, "筛选");
        TagSelActivity tags = next();
        waitForText(tags.getWindow().getDecorView(), "体质");
        clickText(tags.getWindow().getDecorView(), "体质");
        clickText(tags.getWindow().getDecorView(), "气虚");
        clickText(tags.findViewById(R.id.rx_title), "完成");
        result(products, tags);
        // After 体质 → 气虚 is chosen, 艾灸贴 must leave the list while 电子血压计 stays, which shows the tag
        // reached the list's query.
        waitFor("filtered", () -> find(list, "艾灸贴") == null && find(list, "电子血压计") != null);
    }

    @Test
    public void browseHomeServicesByType() {
        JOtherServerActivity services = entry("13917000002", R.id.ll_door2door);
        View list = services.findViewById(R.id.dropDownMenu);
        waitForText(list, "健康咨询");
        assertTrue(texts(list).contains("上门推拿"));
        clickText(list, "类型");
        clickText(list, "上门服务");
        // Choosing type 上门服务 must drop 健康咨询 and keep 上门推拿.
        waitFor("filtered", () -> find(list, "健康咨询") == null && find(list, "上门推拿") != null);
    }

    @Test
    public void commentOnAPurchaseThenReadTheStoresComments() throws Exception {
        // The comment screen is opened through the bridge, as the H5 page would open it. Its first
        // argument, 41, comes back as the posted orderId.
        loginOld("13917000003");
        // The picture is set up before the screen opens, so the add-picture click below has one to
        // take.
        picture("comment.jpg");
        new WebAppInterface().intoComment("41", "5", "上门推拿", null);
        JPushCommentAcitivity comment = next();
        assertEquals("上门推拿", text(comment, R.id.tv_name));
        // Posting with empty content is refused with a toast, before the rating or picture are
        // looked at.
        click(comment, R.id.btn_push);
        assertEquals("请输入评价内容！", toast());
        type(comment, R.id.et_content, "推拿师来得晚");
        ((SimpleRatingBar) comment.findViewById(R.id.star_bar)).setRating(2);
        // The grid is a RecyclerView kept in the recyclerView field of the custom view with that
        // id, so it is read through field().
        RecyclerView pictures = (RecyclerView) field(comment.findViewById(R.id.recyclerView), "recyclerView");
        // Clicking the last child adds the prepared picture, after which the grid holds two
        // children.
        click(pictures.getChildAt(pictures.getChildCount() - 1));
        waitFor("picture", () -> pictures.getChildCount() == 2);
        // In this file, each repeated press of a button comes after later(1100), which is more
        // than a second after the previous press.
        later(1100);
        click(comment, R.id.btn_push);
        waitFor("posted", () -> "发布评论成功".equals(toast()));
        // last() returns the newest comment row with this content. An imgs value that starts with
        // the upload address shows the picture was uploaded before the comment was posted.
        JSONObject posted = last("comment", "content", "推拿师来得晚");
        assertEquals("1", posted.getString("shopId"));
        assertEquals("41", posted.getString("orderId"));
        assertTrue(posted.getString("imgs").startsWith("http://upload.app.example/files/"));

        // Lists all comments of shop 1, which is the shopId the new comment was stored under.
        new WebAppInterface().showAllComment("1");
        JAllCommentActivity all = next();
        View list = all.findViewById(R.id.recyclerViewComent);
        waitForText(list, "评论内容: 推拿师来得晚");
        // The comment must still be listed after switching to the rb3 tab.
        click(all, R.id.rb3);
        waitForText(list, "评论内容: 推拿师来得晚");
    }

    @Test
    public void browseStoresAndOpenOne() {
        JStoresServerActivity stores = entry("13917000004", R.id.ll_stores);
        View list = stores.findViewById(R.id.dropDownMenu);
        waitForText(list, "徐汇健康中心");
        clickText(list, "类型");
        clickText(list, "药店");
        // The 药店 type must drop 徐汇健康中心 and keep 仁和大药房(朝阳).
        waitFor("pharmacies", () -> find(list, "徐汇健康中心") == null && find(list, "仁和大药房(朝阳)") != null);
        clickText(list, "仁和大药房(朝阳)");
        JStoresDescActivity store = next();
        waitFor("store", () -> text(store, R.id.tv_name).equals("仁和大药房(朝阳)"));
        assertEquals("营业时间: 08:00-22:00", text(store, R.id.tv_runtime));
        // The store's service list holds both a plan and a product: 脾胃调养方案 and 电子血压计.
        waitForText(store.findViewById(R.id.recyclerView_server), "脾胃调养方案");
        assertTrue(texts(store.findViewById(R.id.recyclerView_server)).contains("电子血压计"));
        // The address button starts an activity whose extras reuse AppConstants keys: KEY_ID
        // carries 39.909 and KEY_TAG_ID_FIRST carries the store's name.
        click(store, R.id.tv_address_go);
        Intent map = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("39.909", map.getStringExtra(AppConstants.KEY_ID));
        assertEquals("仁和大药房(朝阳)", map.getStringExtra(AppConstants.KEY_TAG_ID_FIRST));
    }

    /** Fills in JAddressAddActivity: the first district of the area picker, the rest as given. */
    static void address(JAddressAddActivity add, String name, String tel, String street) {
        // Used by both addAddress flows. The name and phone are checked on commit, so they are
        // typed first.
        type(add, R.id.et_name, name);
        type(add, R.id.et_phone, tel);
        click(add, R.id.tv_area);
        // 确定 accepts the area dialog's first choice. Later assertions show this as 北京市北京市东城区.
        clickText(dialog(), "确定");
        type(add, R.id.et_address, street);
        click(add, R.id.btn_commit);
    }

    @Test
    public void buyAProductAndPayForIt() {
        JServerActivity products = entry("13917000005", R.id.ll_product);
        View list = products.findViewById(R.id.dropDownMenu);
        waitForText(list, "艾灸贴");
        clickText(list, "艾灸贴");
        JProductDetailActivity detail = next();
        // Waits until the detail screen has set its goodsFragment field, and then until that
        // fragment shows the list price ¥59.00.
        waitFor("product", () -> field(detail, "goodsFragment") != null);
        Fragment goods = (Fragment) field(detail, "goodsFragment");
        waitFor("goods", () -> "¥59.00".equals(((TextView) goods.getView().findViewById(R.id.tv_price)).getText().toString()));
        // Buying before a type is chosen is refused with a toast.
        click(detail, R.id.btn_buy);
        assertEquals("请选择产品类型!", toast());
        // The fragment's rx_btn turns tv_collect to 已收藏 and adds a collection row for this user
        // with productId 1.
        click(goods, R.id.rx_btn);
        waitFor("collected", () -> "已收藏".equals(((TextView) goods.getView().findViewById(R.id.tv_collect)).getText().toString()));
        assertEquals("1", last("collection", "userid", user("13917000005").get("id")).getString("productId"));
        // Choosing the 60贴装 type changes the price: the order screen then shows ¥99.0 instead of
        // the list's ¥59.00.
        click(goods, R.id.ll_select_type);
        clickText(dialog(), "60贴装");
        click(dialog().findViewById(R.id.btnConfirm));
        click(detail, R.id.btn_buy);

        JRightOrderActivity order = next();
        assertEquals("¥99.0", text(order, R.id.tv_price));
        assertEquals("¥99.0", text(order, R.id.tv_price3));
        click(order, R.id.btn_pay);
        // Paying without an address is refused. The chooser dialog opened from ll offers 新增收货地址,
        // which leads to the add screen.
        assertEquals("您还未选择地址!", toast());
        click(order, R.id.ll);
        waitFor("addresses", () -> ShadowDialog.getLatestDialog() instanceof JChooseAddressDialog);
        clickText(dialog(), "新增收货地址");
        JAddressAddActivity add = next();
        address(add, "王健", "13917000005", "东华门大街1号");
        waitFor("saved", add::isFinishing);
        // Once the add screen finishes, its result goes back to the order screen, and the chooser
        // shows again with the new address.
        result(order, add);
        // A row's text is the name, three spaces, the phone, a line break, then province, city,
        // district and street.
        waitFor("new address", () -> ShadowDialog.getLatestDialog().isShowing() && find(dialog(), "王健   13917000005\n北京市北京市东城区东华门大街1号") != null);
        clickText(dialog(), "王健   13917000005\n北京市北京市东城区东华门大街1号");
        // tv_desc takes province, city and district, without the street.
        assertEquals("北京市北京市东城区", text(order, R.id.tv_desc));
        click(order, R.id.btn_pay);

        JOrderPayActivity pay = waitForNext(JOrderPayActivity.class);
        assertEquals("¥99.0", text(pay, R.id.tv_price));
        // The ll_wx way goes through WXPayEntryActivity and ends with the 支付取消 toast. The order
        // row still records payWay WECHAT.
        click(pay, R.id.ll_wx);
        click(pay, R.id.btn_pay);
        waitForNext(WXPayEntryActivity.class);
        assertEquals("支付取消", toast());
        assertEquals("WECHAT", last("order", "userid", user("13917000005").get("id")).getString("payWay"));
        click(pay, R.id.ll_ali);
        click(pay, R.id.btn_pay);
        // paid is the live row object, so waitFor sees payWay change to ALIPAY in that same row.
        JSONObject paid = last("order", "userid", user("13917000005").get("id"));
        waitFor("Alipay", () -> "ALIPAY".equals(paid.getString("payWay")));
        later(100);
        assertEquals("支付取消", toast());
        // The order keeps the chosen type as its title, the price 99.00 and status 1, the same
        // status that order() below gives an unpaid order.
        assertEquals("60贴装", paid.getString("title"));
        assertEquals("99.00", paid.getString("price"));
        assertEquals("1", paid.getString("status"));
    }

    @Test
    public void manageDeliveryAddresses() throws InterruptedException {
        loginOld("13917000006");
        click(tab("个人").getView().findViewById(R.id.ll_address));
        JAddressSelectActivity addresses = next();
        View list = addresses.findViewById(R.id.recyclerView);
        clickText(addresses.findViewById(R.id.rxTitle), "新增");
        JAddressAddActivity add = next();
        // Validation runs in order: an empty name is reported first, then a phone number that is
        // too short (seven digits here).
        click(add, R.id.btn_commit);
        assertEquals("请输入收货人姓名", toast());
        type(add, R.id.et_name, "王健");
        type(add, R.id.et_phone, "1391700");
        click(add, R.id.btn_commit);
        assertEquals("请输入正确收货人手机号码", toast());
        address(add, "王健", "13917000006", "东华门大街2号");
        waitFor("saved", add::isFinishing);
        result(addresses, add);
        waitForText(list, "王健");

        // Sleeps one real second before the second 新增.
        Thread.sleep(1000);
        clickText(addresses.findViewById(R.id.rxTitle), "新增");
        JAddressAddActivity second = next();
        ((CheckBox) second.findViewById(R.id.cb)).setChecked(true);
        // With cb checked, the second address becomes the default: its row gets isdefault 1 and
        // the first row's isdefault becomes 0.
        address(second, "李华", "13917000016", "西单北大街3号");
        waitFor("saved", second::isFinishing);
        result(addresses, second);
        waitForText(list, "李华");
        assertEquals("0", last("address", "tel", "13917000006").getString("isdefault"));
        assertEquals("1", last("address", "tel", "13917000016").getString("isdefault"));

        // HealthRecordTest.row finds the list row that shows 王健. Its delete needs the dialog's 确定,
        // after which the row is gone from the Store.
        click(HealthRecordTest.row(list, "王健").findViewById(R.id.iv_address_del));
        clickText(dialog(), "确定");
        waitFor("deleted", () -> "删除地址成功!".equals(toast()));
        assertNull(last("address", "tel", "13917000006"));
        waitForText(list, "李华");
        // The row's iv_address_add opens the add screen already filled: the stored area shows as
        // 北京市-北京市-东城区.
        click(HealthRecordTest.row(list, "李华").findViewById(R.id.iv_address_add));
        JAddressAddActivity edit = next();
        assertEquals("北京市-北京市-东城区", text(edit, R.id.tv_area));
        type(edit, R.id.et_address, "西单北大街5号");
        click(edit, R.id.btn_commit);
        // The row found by the second phone must carry the new street after commit.
        waitFor("updated", () -> "西单北大街5号".equals(last("address", "tel", "13917000016").getString("address")));
    }

    @Test
    public void collectAPlanThenDeleteItFromMyCollections() {
        JServerActivity formulas = entry("13917000007", R.id.ll_formula);
        View list = formulas.findViewById(R.id.dropDownMenu);
        waitForText(list, "脾胃调养方案");
        clickText(list, "脾胃调养方案");
        JFormula_PlanDescActivity plan = next();
        waitFor("plan", () -> text(plan, R.id.tv_price).equals("¥168.00"));
        // rx_btn on the plan screen sets tv_collect to 已收藏 and adds a collection row, which the
        // 我的收藏 list then shows.
        click(plan, R.id.rx_btn);
        waitFor("collected", () -> text(plan, R.id.tv_collect).equals("已收藏"));

        click(tab("个人").getView().findViewById(R.id.my_wdsc_line));
        JMyCollectActivity mine = next();
        View collected = mine.findViewById(R.id.recyclerView);
        waitForText(collected, "脾胃调养方案");
        // 编辑 lets rows be selected. Deleting through btn_cancle with nothing selected is refused.
        // After the row's ll_item is selected, the same button removes this user's collection row.
        clickText(mine.findViewById(R.id.rxTitle), "编辑");
        click(mine, R.id.btn_cancle);
        assertEquals("您还未选择要删除的项!", toast());
        click(HealthRecordTest.row(collected, "脾胃调养方案").findViewById(R.id.ll_item));
        click(mine, R.id.btn_cancle);
        waitFor("deleted", () -> "操作成功!".equals(toast()));
        assertNull(last("collection", "userid", user("13917000007").get("id")));
    }

    @Test
    public void orderAFormulaAndAHomeService() {
        JServerActivity plans = entry("13917000008", R.id.ll_plan);
        View list = plans.findViewById(R.id.dropDownMenu);
        waitForText(list, "三伏天灸调理");
        clickText(list, "三伏天灸调理");
        JFormula_PlanDescActivity formula = next();
        // Once loaded, the plan screen names its provider shop in tv_provide.
        waitFor("formula", () -> text(formula, R.id.tv_provide).equals("本配方由商户【疗源养生馆】提供"));
        assertEquals("¥299.00", text(formula, R.id.tv_price));
        // Buying a formula opens the order screen typed 配方订单 straight away, with no type choice.
        click(formula, R.id.btn_buy);
        JRightOrderActivity order = next();
        assertEquals("配方订单", text(order, R.id.tv_type));

        // Back on the 源库 tab, the ll_door2door list opens a service whose btn_ask leads to an
        // order typed 上门服务订单.
        click(tab("源库").getView().findViewById(R.id.ll_door2door));
        JOtherServerActivity services = next();
        waitForText(services.findViewById(R.id.dropDownMenu), "上门推拿");
        clickText(services.findViewById(R.id.dropDownMenu), "上门推拿");
        JOtherServerDescActivity service = next();
        // trim() drops whitespace around the description text before comparing.
        waitFor("service", () -> text(service, R.id.tv_show).trim().equals("专业推拿师上门服务60分钟。"));
        click(service, R.id.btn_ask);
        JRightOrderActivity visit = next();
        assertEquals("上门服务订单", text(visit, R.id.tv_type));
        // The home-service order refuses payment without an address, just as the product order
        // does.
        click(visit, R.id.btn_pay);
        assertEquals("您还未选择地址!", toast());
    }

    /** An order of the stand-in server, as the pay service leaves it (status "1" unpaid, "3" paid). */
    static JSONObject order(String field, Object userId, String status) {
        // Builds one order with a fixed title, price and order number. field names the owner
        // column: selleruserid for a seller, userid for a buyer.
        JSONObject order = new JSONObject();
        order.put("title", "艾灸贴");
        order.put("price", "59.00");
        order.put("orderon", "20240101000001");
        order.put(field, userId);
        order.put("status", status);
        synchronized (Store.class) {
            // The tests use the returned object as the stored row: they read its id and later see
            // fields that the app writes into it, such as logisNo.
            return Store.add("order", order);
        }
    }

    @Test
    public void myOrdersOpenTheirH5ListWithItsBridge() {
        SyUser user = loginOld("13917000009");
        click(tab("个人").getView().findViewById(R.id.dfk));
        WebActivity orders = next();
        // The dfk entry opens WebActivity on the H5 order list, with status=1 and the user's login
        // token in the URL.
        assertEquals("https://m.healthapp.example/app/order/list?status=1&token=" + user.getToken(), orders.getIntent().getStringExtra("url"));
        // intoVerification on the bridge opens JIdentificationActivity.
        new WebAppInterface().intoVerification();
        assertTrue(next() instanceof JIdentificationActivity);
    }

    @Test
    public void shipAnOrderFromTheH5Page() {
        SyUser seller = loginOld("13917000010");
        // An unpaid order (status 1) still opens the shipping screen, but submitting is refused
        // with 记录不存在.
        new WebAppInterface().intoToDeliver(order("selleruserid", seller.getId(), "1").getString("id"));
        JToDeliverActivity unpaid = next();
        type(unpaid, R.id.etComany, "顺丰速运");
        type(unpaid, R.id.etNumber, "SF1234567890");
        click(unpaid, R.id.btnRight);
        waitFor("refused", () -> "记录不存在".equals(toast()));

        // A paid order (status 3) ships after two empty-field checks: the company first, then the
        // number. The app writes logisNo and logisName into this same row.
        JSONObject paid = order("selleruserid", seller.getId(), "3");
        new WebAppInterface().intoToDeliver(paid.getString("id"));
        JToDeliverActivity deliver = next();
        click(deliver, R.id.btnRight);
        assertEquals("物流/快递公司名称不能为空!", toast());
        type(deliver, R.id.etComany, "顺丰速运");
        later(1100);
        click(deliver, R.id.btnRight);
        assertEquals("物流单号不能为空!", toast());
        type(deliver, R.id.etNumber, "SF1234567890");
        later(1100);
        click(deliver, R.id.btnRight);
        waitFor("shipped", () -> "操作成功！".equals(toast()));
        assertEquals("SF1234567890", paid.getString("logisNo"));
        assertEquals("顺丰速运", paid.getString("logisName"));
    }

    @Test
    public void seeAPaymentResult() {
        SyUser buyer = loginOld("13917000011");
        JSONObject order = order("userid", buyer.getId(), "1");
        // The screen gets only the order id, inside a serialized AlipayAppReportResult under
        // KEY_ID. Price and number come from the order row: ￥59.00 (with a full-width sign) and
        // 20240101000001.
        AlipayAppReportResult answer = new AlipayAppReportResult();
        answer.setOrderId(order.getString("id"));
        Bundle extras = new Bundle();
        extras.putSerializable(AppConstants.KEY_ID, answer);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JPayResultActivity.class).putExtras(extras);
        JPayResultActivity unpaid = start(JPayResultActivity.class, intent);
        // Status 1 shows as 支付失败.
        waitFor("result", () -> text(unpaid, R.id.tv_status).equals("支付失败"));
        assertEquals("￥59.00", text(unpaid, R.id.tv_price));
        assertEquals("20240101000001", text(unpaid, R.id.tv_number));
        // The row is marked paid under the lock. Starting the same intent again then shows 支付成功,
        // so the status is read again on each start.
        synchronized (Store.class) {
            order.put("status", "3");
        }
        JPayResultActivity paid = start(JPayResultActivity.class, intent);
        waitFor("result", () -> text(paid, R.id.tv_status).equals("支付成功"));
    }
}
