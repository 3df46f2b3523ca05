/*
 * Drives the merchant's store screens against an in-process backend. Each test seeds records
 * through inherited helpers or BackendServer, walks the activities by clicking views and taking
 * the next started screen, then checks both the texts shown and the JSON records the screens
 * changed. The test treats the returned JSONObjects as live records: flipping isApply mid-flow
 * changes the outcome, and shopName can be read back after a save. findEditText is the one local
 * helper; it reaches the input of the rename dialog without an id.
 */
package cn.aldarix.app.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import backend.BackendServer;

import cn.aldarix.app.MainActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.ui.ChoiceCategoryActivity;
import cn.aldarix.app.ui.StoreOrderDetailsActivity;
import cn.aldarix.app.ui.UserStoreCentreActivity;
import cn.aldarix.app.ui.UserStoreCustomerManagementActivity;
import cn.aldarix.app.ui.UserStoreDatasActivity;
import cn.aldarix.app.ui.UserStoreEntryActivity;
import cn.aldarix.app.ui.UserStoreInformationActivity;
import cn.aldarix.app.ui.UserStoreManagementActivity;
import cn.aldarix.app.ui.UserStoreOrderManagerActivity;
import cn.aldarix.app.ui.UserStorePhotoManagerActivity;
import cn.aldarix.app.ui.UserStorePotentialCustomersActivity;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A merchant's stores: opening one, the store home with its figures and device exceptions, store
 * data, photos, statistics, customers and orders.
 */
public class StoreTest extends MerchantAppTest {

    /**
     * One day in milliseconds, used to date orders and visits into yesterday so they count in the
     * home screen's yesterday figures and not today's.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    /**
     * Opens a store from the merchant centre, first meeting each validation in the order the form
     * checks them (name, then main category), then being refused while isApply is 1 and accepted
     * once it is 2.
     */
    @Test
    public void openStoreOnceApproved() throws Exception {
        JSONObject merchant = merchant("13919000301", 0, "孙八");
        MainActivity main = merchantCentre("13919000301");
        click(main, R.id.new_add_store_tv);
        UserStoreEntryActivity entry = next();
        click(entry, R.id.submit_btn);
        assertEquals("请输入店铺名称", toast());

        // logo.jpg is set up before the icon tap so the image pick that the tap starts has a file;
        // the stored head image path later begins with files/, showing it was uploaded.
        picture("logo.jpg");
        click(entry, R.id.store_icon);
        type(entry, R.id.store_name_et, "孙八养生馆");
        type(entry, R.id.store_phone_et, "0571-88880001");
        type(entry, R.id.store_address_et, "杭州市西湖区天目山路9号");
        type(entry, R.id.business_hours_et, "09:00-21:00");
        click(entry, R.id.submit_btn);
        assertEquals("请选择主营类目", toast());
        click(entry, R.id.main_categories_tv);
        ChoiceCategoryActivity categories = next();
        View rows = categories.findViewById(R.id.base_rv);
        // The category rows appear only after loading, so the test waits for the row before
        // clicking it.
        waitFor("categories", () -> texts(rows, R.id.textTv).contains("医疗中心"));
        // A parent category is tapped and then a child; the field shows only the child's name, and
        // the store record keeps the single id 1603.
        clickRow(rows, R.id.textTv, "医疗中心");
        clickRow(rows, R.id.textTv, "康复理疗");
        clickText(categories.getWindow().getDecorView(), "确定");
        assertEquals("康复理疗", text(entry, R.id.main_categories_tv));

        // Changes the merchant's record in place: with 1 the submit is refused with the approval
        // message, and with 2 it goes through and the entry screen finishes.
        merchant.put("isApply", "1");
        click(entry, R.id.submit_btn);
        waitFor("refused", () -> "商家入驻审核通过后才能开店".equals(toast()));
        merchant.put("isApply", "2");
        click(entry, R.id.submit_btn);
        waitFor("opened", entry::isFinishing);
        // The first store that mine returns for this merchant is the one just created, checked for
        // name, category, owner and uploaded head image.
        JSONObject store = mine("store", merchant).get(0);
        assertEquals("孙八养生馆", store.getString("shopName"));
        assertEquals("1603", store.getString("serverCategoryIds"));
        assertEquals(merchant.get("id"), store.get("refMerchantId"));
        assertTrue(store.getString("shopHeadImg").startsWith("files/"));

        MainActivity back = backToMain();
        // The main screen's store list is polled until the new store's name appears in it.
        waitFor("store list", () -> texts(back.findViewById(R.id.store_list_rv), R.id.store_name_tv).contains("孙八养生馆"));
    }

    /**
     * Seeds four orders in states 4, 7, 0 and 1, and two visits. Two of the orders and both visits
     * are dated yesterday. The home figures then read 2.0 orders yesterday, 99.0 + 39.9 = 138.9 in
     * amount, 2.0 visits, and one order each in the to-pay and to-deliver counts.
     */
    @Test
    public void storeHomeFiguresAndDeviceException() {
        JSONObject merchant = merchant("13919000302", 0, "周九");
        JSONObject store = store(merchant, "周九理疗店");
        JSONObject a = BackendServer.addUser("13919000312", PASSWORD);
        JSONObject b = BackendServer.addUser("13919000313", PASSWORD);
        long yesterday = System.currentTimeMillis() - DAY;
        order(store, a, "4", 99.0, yesterday);
        order(store, b, "7", 39.9, yesterday);
        order(store, a, "0", 10.0, System.currentTimeMillis());
        order(store, b, "1", 10.0, System.currentTimeMillis());
        add("shopAccess", "{type:'view', shopId:" + store.get("id") + ", userid:" + a.get("id") + ", createdt:" + yesterday + "}");
        add("shopAccess", "{type:'view', shopId:" + store.get("id") + ", userid:" + b.get("id") + ", createdt:" + yesterday + "}");
        // A device in use at this store; the exception handling must turn its useState to false
        // and report exactly one handled device.
        JSONObject device = add("device", "{deviceInfoNumber:'LY-0302', deviceInfoName:'富氢水机', useState:true, shopId:" + store.get("id") + "}");

        UserStoreCentreActivity home = storeHome("13919000302", "周九理疗店");
        // The address is the one store() seeds; the screen prefixes it with 地址:.
        assertEquals("地址:杭州市拱墅区莫干山路1号", text(home, R.id.address_textview));
        assertEquals("2.0", text(home, R.id.yesterday_order_count_tv));
        assertEquals("138.9", text(home, R.id.yesterdayOrderAmount_tv));
        assertEquals("2.0", text(home, R.id.yesterday_visit_count_tv));
        assertEquals("1", text(home, R.id.toBePaidCount_tv));
        assertEquals("1", text(home, R.id.toBeDeliverCount_tv));

        clickRow(home.findViewById(R.id.store_option_rv), R.id.option_title, "设备异常处理");
        // Confirms the dialog that the option opens; the toast then counts the devices handled,
        // here 1.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure_tv));
        waitFor("handled", () -> "已处理1台异常设备".equals(toast()));
        assertFalse(device.getBooleanValue("useState"));
    }

    /**
     * Renames the store through a dialog, then sets a door photo, which the store also takes as
     * its head image. Finally it recreates the management screen to check that it survives being
     * rebuilt.
     */
    @Test
    public void editStoreNameAndDoorPhoto() throws Exception {
        JSONObject store = store(merchant("13919000303", 0, "吴十"), "吴十足浴");
        UserStoreCentreActivity home = storeHome("13919000303", "吴十足浴");
        clickRow(home.findViewById(R.id.store_option_rv), R.id.option_title, "店铺管理");
        UserStoreManagementActivity manage = next();
        assertEquals("吴十足浴", text(manage, R.id.shop_name_tv));

        click(manage, R.id.store_information_stv);
        UserStoreInformationActivity info = next();
        click(info, R.id.store_name_stv);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) findEditText(dialog)).setText("吴十足浴二店");
        int toasts = ShadowToast.shownToastCount();
        clickText(dialog, "确定");
        // The answer's toast comes after the store changes; it must not land on the photo screen's.
        waitFor("renamed", () -> "吴十足浴二店".equals(store.getString("shopName")) && ShadowToast.shownToastCount() > toasts);

        click(manage, R.id.store_photos_stv);
        UserStorePhotoManagerActivity photos = next();
        click(photos, R.id.bottom_button);
        // Submitting with no photo chosen is refused with a toast.
        assertEquals("没有选择店铺图片", toast());
        picture("door.jpg");
        click(photos, R.id.icon_door_photo);
        // Tapping the door photo slot uploads door.jpg; the wait ends when the store gains a door
        // image URL, which must then equal its head image.
        waitFor("door photo", () -> store.getString("shopDoorwayImagesUrl") != null);
        assertEquals(store.getString("shopDoorwayImagesUrl"), store.getString("shopHeadImg"));
        // Made again after a rotation, with its shop event gone, the screen stays open.
        assertFalse(recreate(manage).isFinishing());
    }

    /**
     * Seeds two goods, three views of 足底按摩 (one per user), one view of 全身推拿 by a, a collect by b
     * and one order by a. It then reads the store data and customer screens.
     */
    @Test
    public void statisticsAndCustomers() {
        JSONObject merchant = merchant("13919000304", 0, "郑一");
        JSONObject store = store(merchant, "郑一推拿");
        JSONObject massage = add("goods", "{goodsName:'全身推拿', shopId:" + store.get("id") + "}");
        JSONObject foot = add("goods", "{goodsName:'足底按摩', shopId:" + store.get("id") + "}");
        JSONObject a = BackendServer.addUser("13919000314", PASSWORD);
        JSONObject b = BackendServer.addUser("13919000315", PASSWORD);
        JSONObject c = BackendServer.addUser("13919000316", PASSWORD);
        long now = System.currentTimeMillis();
        for (JSONObject u : new JSONObject[]{a, b, c}) {
            add("shopAccess", "{type:'view', goodsId:" + foot.get("id") + ", shopId:" + store.get("id") + ", userid:" + u.get("id") + ", createdt:" + now + "}");
        }
        add("shopAccess", "{type:'view', goodsId:" + massage.get("id") + ", shopId:" + store.get("id") + ", userid:" + a.get("id") + ", createdt:" + now + "}");
        add("shopAccess", "{type:'collect', shopId:" + store.get("id") + ", userid:" + b.get("id") + ", createdt:" + now + "}");
        order(store, a, "4", 50.0, now);

        UserStoreCentreActivity home = storeHome("13919000304", "郑一推拿");
        click(home, R.id.store_data_stv);
        UserStoreDatasActivity data = next();
        View goods = data.findViewById(R.id.goods_list_rv);
        // A third good, 养生套餐, comes from the store seed with no visits, so three rows appear,
        // expected in the order of their visit counts 3, 1, 0.
        waitFor("goods visits", () -> texts(goods, R.id.store_good_name_tv).size() == 3);
        assertEquals("[足底按摩, 全身推拿, 养生套餐]", texts(goods, R.id.store_good_name_tv).toString());
        assertEquals("[3, 1, 0]", texts(goods, R.id.store_good_num_tv).toString());

        clickRow(home.findViewById(R.id.store_option_rv), R.id.option_title, "客户管理");
        UserStoreCustomerManagementActivity customers = next();
        // All three users visited, and a placed an order, so a counts as the one dealt customer
        // and b and c remain potential (2人); b's collect makes 1人 collected.
        waitFor("customers", () -> text(customers, R.id.potential_customer_count_tv).equals("2人"));
        assertEquals("1人", text(customers, R.id.deal_customer_count_tv));
        assertEquals("1人", text(customers, R.id.collect_customer_count_tv));
        click(customers, R.id.potential_customer_layout);
        UserStorePotentialCustomersActivity potential = next();
        waitFor("potential", () -> text(potential, R.id.customers_total_tv).equals("2"));
        assertEquals("2人", text(potential, R.id.seven_days_newadd_tv));
        View pages = potential.findViewById(R.id.act_store_potential_customers_vp);
        // Rows show the customer's phone number; a's number must be missing because a has ordered.
        waitFor("potential list", () -> texts(pages, R.id.customer_name_tv).contains("13919000315"));
        assertFalse(texts(pages, R.id.customer_name_tv).contains("13919000314"));
    }

    /**
     * Seeds one used order dated yesterday and two of today in states 8 and 1, checks the order
     * manager's counters and list, then opens the used order's details.
     */
    @Test
    public void storeOrdersAndDetails() {
        JSONObject merchant = merchant("13919000305", 0, "王二");
        JSONObject store = store(merchant, "王二养生");
        JSONObject buyer = BackendServer.addUser("13919000317", PASSWORD);
        JSONObject used = order(store, buyer, "4", 80.0, System.currentTimeMillis() - DAY);
        order(store, buyer, "8", 60.0, System.currentTimeMillis());
        order(store, buyer, "1", 40.0, System.currentTimeMillis());

        UserStoreCentreActivity home = storeHome("13919000305", "王二养生");
        click(home, R.id.store_order_manager_stv);
        UserStoreOrderManagerActivity orders = next();
        View pages = orders.findViewById(R.id.order_vp);
        waitFor("orders", () -> texts(pages, R.id.order_no_tv).contains("订单编号：" + used.getString("orderNo")));
        waitFor("counts", () -> text(orders, R.id.already_nuclear_securities_order_tv).equals("1"));
        assertEquals("1", text(orders, R.id.settledc_ount_tv));
        assertEquals("0", text(orders, R.id.not_settle_sount_tv));
        // Only the first two rows are compared, in order.
        assertEquals("[已结束, 已核劵]", texts(pages, R.id.order_state_tv).subList(0, 2).toString());

        // The row is looked up in the pager's first page by its number text, which carries the
        // 订单编号： prefix.
        clickRow(((ViewGroup) pages).getChildAt(0).findViewById(R.id.fragment_rv), R.id.order_no_tv, "订单编号：" + used.getString("orderNo"));
        StoreOrderDetailsActivity details = next();
        waitFor("details", () -> text(details, R.id.order_name_tv).equals("养生套餐"));
        assertEquals("¥80.0", text(details, R.id.order_price_tv));
        assertEquals("王二养生", text(details, R.id.store_name_tv));
        assertEquals("13919000317", text(details, R.id.use_userphone_tv));
    }

    /**
     * Depth-first search that returns root itself when it is an EditText, otherwise the first
     * EditText found among the children in index order, or null when there is none.
     */
    private static View findEditText(View root) {
        if (root instanceof EditText) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findEditText(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
