/*
 * Robolectric tests of a merchant's store screens: goods management by audit and shelf state, and
 * device management. Each test creates a merchant and a store through MerchantAppTest helpers,
 * seeds goods or devices with add(), opens the store home and picks an option row to reach a
 * screen. It then drives pagers, dialogs and picker screens, and checks both the rows shown and
 * the JSON records the app changed or added. Helpers find pager pages by FragmentPagerAdapter tag,
 * click a button inside the row showing a given text, and read a private field by reflection.
 */
package cn.aldarix.app.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import cn.aldarix.app.R;
import cn.aldarix.app.ui.ChoiceDevicePatternActivity;
import cn.aldarix.app.ui.GoodDeliveryModeActivity;
import cn.aldarix.app.ui.StoreAddGoodsActivity;
import cn.aldarix.app.ui.StoreCategoryActivity;
import cn.aldarix.app.ui.UserStoreCentreActivity;
import cn.aldarix.app.ui.UserStoreDeviceCategoryActivity;
import cn.aldarix.app.ui.UserStoreDevicesManagementActivity;
import cn.aldarix.app.ui.UserStoreGoodsManagementActivity;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * A store's goods (by state, on and off the shelf, adding goods) and devices (activating, adding).
 */
public class GoodsDevicesTest extends MerchantAppTest {

    @Test
    public void goodsByStateOnAndOffTheShelf() {
        JSONObject store = store(merchant("13919000401", 0, "冯三"), "冯三理疗");
        // Three goods, one for each page: awaiting audit, approved and on sale, and unapproved and
        // off the shelf.
        add("goods", "{goodsName:'待审推拿', goodsExamineStatus:'0', goodsStatus:'0', shopId:" + store.get("id") + "}");
        // The on-sale record is kept so its goodsStatus can be checked after each shelf change.
        JSONObject onSale = add("goods", "{goodsName:'艾灸套餐', goodsExamineStatus:'1', goodsStatus:'1', isSetMeal:'0', shopId:" + store.get("id") + "}");
        add("goods", "{goodsName:'未审下架', goodsExamineStatus:'0', goodsStatus:'2', isSetMeal:'0', shopId:" + store.get("id") + "}");

        UserStoreGoodsManagementActivity goods = open(storeHome("13919000401", "冯三理疗"), "商品管理");
        ViewPager pages = goods.findViewById(R.id.act_store_deal_customers_vp);
        assertEquals("待审核", pages.getAdapter().getPageTitle(0));
        waitFor("awaiting audit", () -> texts(page(pages, 0), R.id.good_name_tv).contains("待审推拿"));

        pages.setCurrentItem(1);
        // Lets the pager attach the page before it is looked up by tag.
        idle();
        waitFor("on sale", () -> texts(page(pages, 1), R.id.good_name_tv).contains("艾灸套餐"));
        // Taking the good off the shelf sets its goodsStatus to "2", which the assertion two lines
        // down checks.
        clickRow(page(pages, 1), R.id.good_name_tv, "艾灸套餐", R.id.good_undercarriage_tv);
        waitFor("taken off", () -> "下架成功".equals(toast()));
        assertEquals("2", onSale.getString("goodsStatus"));

        pages.setCurrentItem(2);
        idle();
        waitFor("off the shelf", () -> texts(page(pages, 2), R.id.good_name_tv).contains("未审下架"));
        // Unapproved goods cannot go back on the shelf, so this click only shows the refusal
        // toast.
        clickRow(page(pages, 2), R.id.good_name_tv, "未审下架", R.id.good_undercarriage_tv);
        waitFor("refused", () -> "商品审核通过后才能上架".equals(toast()));
        ((SmartRefreshLayout) page(pages, 2).getParent()).autoRefresh();
        waitFor("listed again", () -> texts(page(pages, 2), R.id.good_name_tv).contains("艾灸套餐"));
        clickRow(page(pages, 2), R.id.good_name_tv, "艾灸套餐", R.id.good_undercarriage_tv);
        waitFor("put up", () -> "上架成功".equals(toast()));
        // Putting it back sets goodsStatus to "1" again.
        assertEquals("1", onSale.getString("goodsStatus"));
    }

    @Test
    public void addGoodsAwaitingAudit() throws Exception {
        JSONObject merchant = merchant("13919000402", 0, "陈四");
        JSONObject store = store(merchant, "陈四养生");
        UserStoreGoodsManagementActivity goods = open(storeHome("13919000402", "陈四养生"), "商品管理");
        click(goods, R.id.add_good_btn);
        StoreAddGoodsActivity add = next();
        // Submitting the empty form fails on the first check, the goods name.
        click(add, R.id.bottom_button);
        assertEquals("请输入商品名称", toast());
        // The category screen holds placeholder data in the first commit.
        click(add, R.id.shop_type_stv);
        StoreCategoryActivity category = next();
        // The category screen's left list has seven entries.
        assertEquals(7, ((ViewGroup) category.findViewById(R.id.rec_left)).getChildCount());
        assertEquals("医疗", text(category, R.id.right_title));

        type(add, R.id.tv_good_name, "肩颈理疗");
        type(add, R.id.sellingPrice_et, "88");
        type(add, R.id.goodsCostPrice_et, "128");
        type(add, R.id.goodsStock_et, "50");
        click(add, R.id.bottom_button);
        // With name, prices and stock filled in, the next check is the delivery mode.
        assertEquals("请选择商品配送方式", toast());

        click(add, R.id.shop_delivery_mode_stv);
        GoodDeliveryModeActivity delivery = next();
        // Each of the three fields opens a picker dialog, and the test accepts its default with
        // 确定.
        for (int field : new int[]{R.id.deliveryMode_layout, R.id.effective_time_layout, R.id.reservation_service_layout}) {
            click(delivery, field);
            clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        }
        click(delivery, R.id.any_time_rb);
        click(delivery, R.id.bottom_button);
        // Once the mode is chosen, the add screen shows it on its delivery row.
        assertEquals("门店使用", ((SuperTextView) add.findViewById(R.id.shop_delivery_mode_stv)).getRightString());
        click(add, R.id.bottom_button);
        assertEquals("请选择商品图片", toast());
        picture("goods.jpg");
        click(((ViewGroup) add.findViewById(R.id.nine_grid_choose_image)).getChildAt(0).findViewById(R.id.image2));
        // The image grid grows to two children once the picture has been added.
        waitFor("picture", () -> ((ViewGroup) add.findViewById(R.id.nine_grid_choose_image)).getChildCount() == 2);

        click(add, R.id.bottom_button);
        // Submitting asks for one more choice in a dialog before the goods are sent.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(dialog.findViewById(R.id.nobind_rb));
        click(dialog.findViewById(R.id.dialog_sure_tv));
        waitFor("added", add::isFinishing);
        JSONObject sent = last("goods", "goodsName", "肩颈理疗");
        // New goods are tied to the merchant's store and start as awaiting audit ("0").
        assertEquals(store.getString("id"), sent.getString("shopId"));
        assertEquals("0", sent.getString("goodsExamineStatus"));
        assertEquals("88", sent.getString("sellingPrice"));
        // The image is stored as a relative path under files/.
        assertTrue(sent.getString("goodsImgUrl").startsWith("files/"));
    }

    @Test
    public void activateAndAddDevices() throws Exception {
        JSONObject store = store(merchant("13919000403", 0, "褚五"), "褚五理疗");
        // An inactive device (state 0) and an active one; the inactive record is kept to check
        // activation.
        JSONObject idle = add("device", "{deviceInfoNumber:'LY-0403', deviceInfoName:'磁理疗床', deviceActivatedState:0, devicePattern:63, shopId:" + store.get("id") + "}");
        add("device", "{deviceInfoNumber:'LY-0404', deviceInfoName:'血压计', deviceActivatedState:1, devicePattern:61, shopId:" + store.get("id") + "}");

        UserStoreDevicesManagementActivity devices = open(storeHome("13919000403", "褚五理疗"), "设备管理");
        ViewPager pages = devices.findViewById(R.id.act_store_deal_customers_vp);
        waitFor("all devices", () -> texts(page(pages, 0), R.id.device_name_tv).size() == 2);
        pages.setCurrentItem(1);
        idle();
        // The inactive page lists only the inactive device; the list's toString makes the check
        // exact.
        waitFor("inactive", () -> texts(page(pages, 1), R.id.device_name_tv).toString().equals("[磁理疗床]"));
        // The row's state button activates the device, which sets deviceActivatedState to 1 in the
        // record.
        clickRow(page(pages, 1), R.id.device_name_tv, "磁理疗床", R.id.device_state);
        waitFor("activated", () -> idle.getIntValue("deviceActivatedState") == 1);

        click(devices, R.id.add_device_btn);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(dialog.findViewById(R.id.dialog_sure_tv));
        // Confirming an empty dialog fails on the first check, the device number.
        assertEquals("请输入设备编号", toast());
        type(dialog, R.id.device_no_et, "LY-0405");
        type(dialog, R.id.device_name_et, "富氢水机");
        type(dialog, R.id.device_specs_et, "FQ-2");
        type(dialog, R.id.device_user_time_et, "20");
        click(dialog.findViewById(R.id.device_type_et));
        UserStoreDeviceCategoryActivity category = next();
        View tree = category.findViewById(R.id.base_rv);
        waitFor("categories", () -> texts(tree, R.id.textTv).contains("理疗设备"));
        // The category tree opens a category first, then shows its items to pick.
        clickRow(tree, R.id.textTv, "理疗设备");
        clickRow(tree, R.id.textTv, "富氢水机");
        click(dialog.findViewById(R.id.device_device_pattern_tv));
        ChoiceDevicePatternActivity pattern = next();
        View patterns = pattern.findViewById(R.id.activity_rv);
        waitFor("patterns", () -> texts(patterns, R.id.device_modle_name_tv).contains("定时模式"));
        clickRow(patterns, R.id.device_modle_name_tv, "定时模式");
        picture("logo.jpg");
        click(dialog.findViewById(R.id.icon_device_photo));
        // The logo upload's answer is kept only in the private mDeviceLogoUrl, so the test polls
        // that field before confirming.
        waitFor("logo uploaded", () -> field(devices, "mDeviceLogoUrl") != null);
        click(dialog.findViewById(R.id.dialog_sure_tv));
        waitFor("added", () -> texts(page(pages, 0), R.id.device_name_tv).contains("富氢水机"));
        JSONObject added = last("device", "deviceInfoNumber", "LY-0405");
        // The category name comes from the item picked in the tree.
        assertEquals("富氢水机", added.getString("deviceCategoryName"));
        // Choosing 定时模式 stores devicePattern as "63".
        assertEquals("63", added.getString("devicePattern"));
        assertTrue(added.getString("deviceLogo").startsWith("files/"));
    }

    /** What the screen keeps of an upload's answer (it shows nothing of it). */
    private static Object field(Object screen, String name) {
        try {
            // getDeclaredField looks only at the screen's own class, not its superclasses; any
            // reflection failure ends the test as an AssertionError.
            java.lang.reflect.Field field = screen.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T open(UserStoreCentreActivity home, String option) {
        // Clicks the store home's option row whose title matches and answers the screen it opens,
        // cast to the caller's type without a check.
        clickRow(home.findViewById(R.id.store_option_rv), R.id.option_title, option);
        return (T) next();
    }

    /** The list of the pager's page at this position. */
    private static View page(ViewPager pager, int position) {
        // The position stands in the tag where FragmentPagerAdapter puts the item id, and the two
        // match while getItemId keeps its default; the pager's context must be a FragmentActivity.
        Fragment page = ((FragmentActivity) pager.getContext()).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + position);
        return page.getView().findViewById(R.id.fragment_rv);
    }

    /**
     * Sets the text directly, with no key events, and works on any view id found under root.
     */
    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /**
     * Scans the list's direct children and clicks the button in the first row whose texts include
     * the text; it fails if no row does.
     */
    private static void clickRow(View list, int id, String text, int button) {
        ViewGroup group = (ViewGroup) list;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (texts(group.getChildAt(i), id).contains(text)) {
                click(group.getChildAt(i).findViewById(button));
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }
}
