package cn.aldarix.app.merchant;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;
import backend.Store;

import cn.aldarix.app.AppTest;
import cn.aldarix.app.MainActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.ui.UserStoreCentreActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Helpers of the merchant tests: users, their merchant and stores in the stand-in server, and the
 * user centre tab.
 */
public abstract class MerchantAppTest extends AppTest {

    protected static JSONObject userOfType(String tel, int userType) {
        JSONObject user = BackendServer.addUser(tel, PASSWORD);
        user.put("userType", userType);
        return user;
    }

    private static ActivityController<MainActivity> main;

    /** Logs in and opens the user centre tab once the user and merchant state have loaded. */
    protected static MainActivity userCenter(String tel) {
        loginNew(tel);
        int seen = ShadowDialog.getShownDialogs().size();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        click(updatePrompt(seen).getButton(DialogInterface.BUTTON_NEGATIVE));
        click(main.get(), R.id.main_tab_user);
        waitFor("user centre", () -> !text(main.get(), R.id.mine_number).isEmpty());
        idle();
        return main.get();
    }

    /** Back on the main screen from the screens opened over it: the user centre loads again. */
    protected static MainActivity backToMain() {
        main.pause().resume();
        waitFor("user centre", () -> !text(main.get(), R.id.mine_number).isEmpty());
        idle();
        return main.get();
    }

    /** A user who settled in and passed review: merchantType 0 personal, 1 company. */
    protected static JSONObject merchant(String tel, int merchantType, String name) {
        JSONObject user = userOfType(tel, 2);
        return add("merchant", "{isApply:'2', merchantType:" + merchantType + ", merchantName:'" + name + "', legalRepresentative:'赵六',"
                + " idcardName:'赵六', idcardNo:'330102198001011234', merchantUserBirth:1893427200000, onLineStatus:0, userid:" + user.get("id") + "}");
    }

    /** The user centre switched to the merchant view, with its options loaded. */
    protected static MainActivity merchantCentre(String tel) {
        MainActivity main = userCenter(tel);
        click(main, R.id.ll_change);
        waitFor("options", () -> texts(main.findViewById(R.id.option_list_rv), R.id.option_name_tv).contains("我的钱包"));
        return main;
    }

    /** Taps the row of a list whose view with this id shows the text. */
    protected static void clickRow(View list, int id, String text) {
        ViewGroup group = (ViewGroup) list;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (texts(group.getChildAt(i), id).contains(text)) {
                click(group.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The texts of every view with this id below root. */
    protected static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        if (root.getId() == id && root instanceof TextView) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return out;
    }

    /** Clicks the first view below root that shows the text. */
    protected static void clickText(View root, String text) {
        ArrayList<View> views = new ArrayList<>();
        root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        click(views.get(0));
    }

    protected static JSONObject store(JSONObject merchant, String name) {
        return add("store", "{shopName:'" + name + "', shopAddress:'杭州市拱墅区莫干山路1号', shopTel:'0571-88880000', shopBusinessTimes:'09:00-21:00',"
                + " serverCategoryIds:'1602', refMerchantId:" + merchant.get("id") + ", userid:" + merchant.get("userid") + "}");
    }

    protected static JSONObject order(JSONObject store, JSONObject buyer, String status, double price, long at) {
        JSONObject goods = add("goods", "{goodsName:'养生套餐', sellingPrice:" + price + ", goodsCostPrice:" + (price + 20) + ", afterSaleService:'1', shopId:" + store.get("id") + "}");
        return add("goodsOrder", "{goodsId:" + goods.get("id") + ", goodsCount:1, goodsSellingPrice:" + price + ", status:'" + status + "', orderNo:'LY" + at + status
                + "', shopId:" + store.get("id") + ", userid:" + buyer.get("id") + ", createdt:" + at + "}");
    }

    /** The merchant's store home, opened from the store list of the user centre. */
    protected static UserStoreCentreActivity storeHome(String tel, String name) {
        MainActivity main = merchantCentre(tel);
        View stores = main.findViewById(R.id.store_list_rv);
        waitFor("store list", () -> texts(stores, R.id.store_name_tv).contains(name));
        clickRow(stores, R.id.store_name_tv, name);
        UserStoreCentreActivity home = next();
        waitFor("store home", () -> text(home, R.id.shop_name).equals(name));
        return home;
    }

    /** The newest record of a resource whose field has this value. */
    protected static JSONObject last(String resource, String field, Object value) {
        synchronized (Store.class) {
            JSONObject found = null;
            for (JSONObject r : Store.table(resource)) {
                if (Store.matches(r, field, value)) {
                    found = r;
                }
            }
            return found;
        }
    }

    protected static JSONObject add(String resource, String json) {
        synchronized (Store.class) {
            return Store.add(resource, JSON.parseObject(json));
        }
    }

    /** The records of a resource that belong to a user (or to the user of a merchant record). */
    protected static List<JSONObject> mine(String resource, JSONObject owner) {
        Object userId = owner.containsKey("userid") ? owner.get("userid") : owner.get("id");
        synchronized (Store.class) {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject r : Store.table(resource)) {
                if (Store.matches(r, "userid", userId)) {
                    rows.add(r);
                }
            }
            return rows;
        }
    }

    /** A picture in the device's Pictures folder, which the picture picker hands out. */
    protected static void picture(String name) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
    }

    /** Clicks a picture field and waits until its upload's progress dialog has closed. */
    protected static void upload(Activity screen, int id) {
        click(screen, id);
        waitFor("upload", () -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
    }
}
