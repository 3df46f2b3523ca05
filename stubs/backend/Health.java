// Stand-in for the app's backend (stack B): health home, medical centre, goods, goods orders and health archives.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.WriterException;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stores ("store": shopName, shopHeadImg, shopAddress, serverCategoryIds "1602,1603", ...) sell
 * goods ("goods": shopId, goodsName, sellingPrice, goodsType, goodsImgUrl, carouselImgUrl
 * "a, b", deviceId "1601,1602" naming "device" records); customers see those on sale (goodsStatus
 * "1"). A goods order ("goodsOrder", owned by its buyer) has status "0" unpaid, "1" to use, "4"
 * to evaluate, "5"/"6" refund; the app only creates unpaid ones, a test settles them. A health
 * archive ("healthArchive") is one per user.
 */
public final class Health {

    private Health() {
    }

    /** A goods record as GoodInfo reads it: with its shop's name. */
    public static JSONObject goods(Call c, JSONObject r) {
        JSONObject view = (JSONObject) r.clone();
        JSONObject shop = Store.byId("store", r.get("shopId"));
        view.put("shopName", shop == null ? null : shop.getString("shopName"));
        return view;
    }

    /** GoodDetailsInfo: the goods with its shop, pictures, devices and the caller's order state. */
    public static JSONObject goodsDetails(Call c, JSONObject r) {
        JSONObject view = goods(c, r);
        JSONObject shop = Store.byId("store", r.get("shopId"));
        if (shop != null) {
            for (String key : new String[]{"shopAddress", "shopLat", "shopLng"}) {
                view.put(key, shop.get(key));
            }
        }
        JSONArray pictures = new JSONArray();
        for (String url : split(r.getString("carouselImgUrl"))) {
            JSONObject picture = new JSONObject();
            picture.put("imgsUrl", url);
            picture.put("goodsId", r.get("id"));
            pictures.add(picture);
        }
        view.put("carouselImgUrl", pictures);
        JSONArray devices = new JSONArray();
        for (String id : split(r.getString("deviceId"))) {
            JSONObject device = Store.byId("device", id);
            if (device != null) {
                devices.add(device);
            }
        }
        view.put("deviceInfo", devices);
        JSONObject order = null;
        for (JSONObject o : Store.table("goodsOrder")) {
            if (c.user() != null && Store.matches(o, "userid", c.user().get("id"))
                    && Store.matches(o, "goodsId", r.get("id")) && Store.matches(o, "status", "1")) {
                order = o;
            }
        }
        view.put("existOrder", order == null ? "0" : "1");
        if (order != null && c.user().getBooleanValue("isRealNameAuthentication")) {
            JSONObject ext = new JSONObject();
            ext.put("userAutInfo", order.getString("orderNo"));
            ext.put("userQRCodeImg", "qrcodes/" + order.getString("orderNo"));
            view.put("orderExtInfo", ext);
        }
        return view;
    }

    /** userQRCodeImg, below the upload host: the QR image of an order's use code (its number). */
    public static Object qrcode(Call c) throws WriterException, IOException {
        if (Store.first(c.route.resource, "orderNo", c.need("orderNo")) == null) {
            throw new Call.Fail("404", "没有此二维码");
        }
        return Profile.qrPng(c.need("orderNo"));
    }

    /** GET_USER_GET_MERCHANT_AND_GOODS_LIST: {list: [{shopInfo, goodsList}]} by categoryId or shopId, offset paging. */
    public static Object shops(Call c) {
        List<JSONObject> shops = new ArrayList<>();
        for (JSONObject s : Store.table(c.route.resource)) {
            if ((c.str("shopId") == null || Store.matches(s, "id", c.str("shopId")))
                    && (c.str("categoryId") == null || split(s.getString("serverCategoryIds")).contains(c.str("categoryId")))) {
                shops.add(s);
            }
        }
        JSONArray list = new JSONArray();
        for (JSONObject s : page(c, shops)) {
            JSONArray goods = new JSONArray();
            for (JSONObject g : Store.find("goods", Collections.singletonMap("shopId", s.get("id")))) {
                if ("1".equals(g.getString("goodsStatus"))) {
                    goods.add(goods(c, g));
                }
            }
            JSONObject row = new JSONObject();
            row.put("shopInfo", s);
            row.put("goodsList", goods);
            list.add(row);
        }
        JSONObject answer = new JSONObject();
        answer.put("list", list);
        return answer;
    }

    /**
     * GET_USER_CREATE_ORDER: an unpaid order of goodsCount pieces at the goods' price, handed to
     * WeChat Pay; goods of type "2" need the buyer's real name (6082).
     */
    public static Object createOrder(Call c) {
        JSONObject goods = Store.byId("goods", c.need("goodsId"));
        if (goods == null) {
            throw new Call.Fail("1", "商品不存在");
        }
        int count = Integer.parseInt(c.need("goodsCount"));
        if (count < 1) {
            throw new Call.Fail("1", "至少购买1件");
        }
        if ("2".equals(goods.getString("goodsType")) && !c.caller().getBooleanValue("isRealNameAuthentication")) {
            throw new Call.Fail("6082", "请先完成实名认证");
        }
        JSONObject answer = (JSONObject) Pay.wxPay(c);
        JSONObject order = Store.byId(c.route.resource, answer.get("id"));
        order.put("orderNo", order.getString("orderon"));
        order.put("shopId", goods.get("shopId"));
        order.put("goodsSellingPrice", goods.getBigDecimal("sellingPrice").multiply(BigDecimal.valueOf(count)).setScale(2));
        return answer;
    }

    /** GET_USER_GET_ORDER_LIST: the caller's orders, newest first, of the statuses sent ("5,6": either). */
    public static Object orders(Call c) {
        List<String> statuses = c.str("status") == null ? null : split(c.str("status"));
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject o : Store.table(c.route.resource)) {
            if (Store.matches(o, "userid", c.caller().get("id")) && (statuses == null || statuses.contains(o.getString("status")))) {
                mine.add(o);
            }
        }
        Collections.reverse(mine);
        JSONArray list = new JSONArray();
        for (JSONObject o : page(c, mine)) {
            JSONObject view = (JSONObject) o.clone();
            JSONObject goods = Store.byId("goods", o.get("goodsId"));
            if (goods != null) {
                view.put("goodsName", goods.getString("goodsName"));
                view.put("goodsImgUrl", goods.getString("goodsImgUrl"));
                view.put("shopName", goods(c, goods).getString("shopName"));
            }
            view.put("goodsNum", o.get("goodsCount"));
            view.put("placeOrderTime", o.get("createdt"));
            list.add(view);
        }
        JSONObject answer = new JSONObject();
        answer.put("totalCount", mine.size());
        answer.put("list", list);
        return answer;
    }

    /** UserArchivesHealthInfo: userSex as the app shows it (sent as 1 男, 2 女). */
    public static JSONObject archive(Call c, JSONObject r) {
        JSONObject view = (JSONObject) r.clone();
        view.put("userSex", "1".equals(r.getString("userSex")) ? "男" : "女");
        return view;
    }

    /** APP_UPDATE_USER_HEALTH_ARCHIVES_INFO: writes the caller's archive and marks the profile complete. */
    public static Object updateArchive(Call c) {
        JSONObject user = c.caller();
        JSONObject archive = Store.first(c.route.resource, "userid", user.get("id"));
        if (archive == null) {
            archive = new JSONObject();
            archive.put("userid", user.get("id"));
            Store.add(c.route.resource, archive);
        }
        archive.putAll(Crud.fields(c));
        user.put("isCompleteUserHealthInfo", 1);
        return null;
    }

    private static List<JSONObject> page(Call c, List<JSONObject> rows) {
        int start = Math.min(c.str("start") == null ? 0 : Integer.parseInt(c.str("start")), rows.size());
        int count = c.str("count") == null ? 20 : Integer.parseInt(c.str("count"));
        return rows.subList(start, Math.min(start + count, rows.size()));
    }

    private static List<String> split(String text) {
        return text == null || text.trim().isEmpty() ? new ArrayList<>() : Arrays.asList(text.trim().split("\\s*,\\s*"));
    }
}
