// Stand-in for the app's backend (stack B): merchants, their stores, goods, devices, store orders and service hall.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A user settles in as a merchant (resource "merchant", one per user, isApply "1" pending,
 * "-1" rejected, "2" passed: a test or the platform decides) and then keeps stores ("store",
 * userid and refMerchantId), goods ("goods", goodsExamineStatus "0" awaiting audit / "1" passed,
 * goodsStatus "0" new, "1" on sale, "2" off the shelf), devices ("device") and sees the goods
 * orders of its stores ("goodsOrder" with shopId). What customers did in a store ("shopAccess":
 * shopId, userid, goodsId, type "view" | "cart" | "coupon" | "collect", createdt) feeds its
 * figures. In the service hall a technician grabs a custom service ("service", hall state "-1"
 * new: paid, status "1") and takes its hallStatus through "0" grabbed, "1" arrived, "2" serving
 * (write-off code scanned), "3" done, with the customer's status "2" accepted, "3" in service, "4"
 * done alongside ({@link Hall}). A technician gives up a grabbed service for reasons of his own
 * (the hall offers "路太远", "点错了" and the like), not the customer's, and the customer has paid:
 * the service goes back to "1" awaiting acceptance and is new again for the other technicians,
 * while the one who gave it up sees it as "4" cancelled. The customer's "7" is not set here.
 */
public final class Merchant {

    private static final long DAY = 24 * 60 * 60 * 1000L;

    private Merchant() {
    }

    // ---- merchant ----

    /** MerchantStatuEntity: isApply "0" when the caller never applied, with its merchant record. */
    public static Object statu(Call c) {
        JSONObject merchant = merchantOf(c.caller());
        JSONObject answer = new JSONObject();
        answer.put("isApply", merchant == null ? "0" : merchant.getString("isApply"));
        answer.put("merchantInfo", merchant);
        return answer;
    }

    /** A settle-in application (personal or company); a pending one can't be sent again. */
    public static Object apply(Call c) {
        JSONObject user = c.caller();
        JSONObject merchant = merchantOf(user);
        if (merchant != null && "1".equals(merchant.getString("isApply"))) {
            throw new Call.Fail("1", "入驻申请审核中，请勿重复提交");
        }
        JSONObject fields = Crud.fields(c);
        fields.remove("userId");
        if (merchant == null) {
            merchant = new JSONObject(new LinkedHashMap<>());
            merchant.put("userid", user.get("id"));
            merchant.put("onLineStatus", 0);
            Store.add(c.route.resource, merchant);
        }
        merchant.putAll(dates(fields));
        merchant.put("isApply", "1");
        merchant.put("examineReason", null);
        return null;
    }

    /** Changes to the caller's merchant data (id: the merchant's); dates arrive as yyyy-M-d. */
    public static Object update(Call c) {
        JSONObject merchant = merchantOf(c.caller());
        if (merchant == null || !Store.matches(merchant, "id", c.need("id"))) {
            throw new Call.Fail("1", "商家不存在");
        }
        JSONObject fields = Crud.fields(c);
        fields.remove("id");
        merchant.putAll(dates(fields));
        c.message = "修改成功";
        return null;
    }

    // ---- stores ----

    /** A new store of the caller's merchant (no id), or changes to one of the caller's stores. */
    public static Object saveShop(Call c) {
        JSONObject user = c.caller();
        JSONObject fields = Crud.fields(c);
        if (c.str("id") != null) {
            JSONObject shop = ownShop(c, c.str("id"));
            fields.remove("id");
            shop.putAll(fields);
            return null;
        }
        JSONObject merchant = merchantOf(user);
        if (merchant == null || !"2".equals(merchant.getString("isApply"))) {
            throw new Call.Fail("1", "商家入驻审核通过后才能开店");
        }
        if (c.str("shopName") == null) {
            throw new Call.Fail("1", "请输入店铺名称");
        }
        fields.put("userid", user.get("id"));
        fields.put("refMerchantId", merchant.get("id"));
        fields.put("shopBusinessStatus", 1);
        Store.add(c.route.resource, fields);
        return null;
    }

    /** ShopEntity: the store, its service categories, today's order figures and yesterday's. */
    public static Object shopDetails(Call c) {
        JSONObject shop = ownShop(c, c.need("id"));
        JSONObject answer = new JSONObject();
        answer.put("shopInfo", shop);
        JSONArray items = new JSONArray();
        for (String id : split(shop.getString("serverCategoryIds"))) {
            JSONObject category = category(Store.table("serverCategory"), id);
            if (category != null) {
                items.add(category);
            }
        }
        answer.put("serverItems", items);
        List<JSONObject> orders = Store.find("goodsOrder", Collections.singletonMap("shopId", shop.get("id")));
        JSONObject today = new JSONObject();
        today.put("toBePaidCount", count(orders, "0"));
        today.put("toBeDeliverCount", count(orders, "1"));
        today.put("afterSalesCount", count(orders, "5"));
        Map<String, Integer> buys = new LinkedHashMap<>();
        for (JSONObject o : orders) {
            if (!"0".equals(o.getString("status"))) {
                buys.merge(o.getString("userid"), 1, Integer::sum);
            }
        }
        long repeat = buys.values().stream().filter(n -> n > 1).count();
        today.put("repeatRate", buys.isEmpty() ? 0 : (double) repeat / buys.size());
        answer.put("shopOrderData", today);
        long end = startOfDay(System.currentTimeMillis());
        long begin = end - DAY;
        int orderCount = 0;
        double amount = 0;
        for (JSONObject o : orders) {
            if (!"0".equals(o.getString("status")) && within(o, begin, end)) {
                orderCount++;
                amount += o.getDoubleValue("goodsSellingPrice");
            }
        }
        Set<String> visitors = new LinkedHashSet<>();
        for (JSONObject a : accesses(shop, null, begin, end)) {
            visitors.add(a.getString("userid"));
        }
        JSONObject yesterday = new JSONObject();
        yesterday.put("yesterdayOrderCount", orderCount);
        yesterday.put("yesterdayOrderAmount", amount);
        yesterday.put("yesterdayAccessUserCount", visitors.size());
        answer.put("shopStatisticalData", yesterday);
        return answer;
    }

    /** Frees the store's devices left in use; the message says how many. */
    public static Object handleExceptions(Call c) {
        JSONObject shop = ownShop(c, c.need("shopId"));
        int n = 0;
        for (JSONObject d : Store.find("device", Collections.singletonMap("shopId", shop.get("id")))) {
            if (d.getBooleanValue("useState")) {
                d.put("useState", false);
                n++;
            }
        }
        c.message = n == 0 ? "设备运行正常，无需处理" : "已处理" + n + "台异常设备";
        return null;
    }

    /** {countList: [{date, accessCount, collectCount}]} a day from beginTime to endTime (yyyy-MM-dd). */
    public static Object accessCounts(Call c) {
        JSONObject shop = ownShop(c, c.need("shopId"));
        long begin = millis(c.need("beginTime"));
        long end = millis(c.need("endTime")) + DAY;
        JSONArray list = new JSONArray();
        for (long d = begin; d < end; d += DAY) {
            JSONObject row = new JSONObject();
            row.put("date", new SimpleDateFormat("yyyy-MM-dd").format(new Date(d)));
            row.put("accessCount", accesses(shop, "view", d, d + DAY).size());
            row.put("collectCount", accesses(shop, "collect", d, d + DAY).size());
            list.add(row);
        }
        JSONObject answer = new JSONObject();
        answer.put("countList", list);
        return answer;
    }

    /** {list: [{goodsName, accessCount}]}: the store's goods by views in the time, most viewed first. */
    public static Object goodsAccess(Call c) {
        JSONObject shop = ownShop(c, c.need("shopId"));
        long begin = millis(c.need("beginTime"));
        long end = millis(c.need("endTime")) + DAY;
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject g : Store.find("goods", Collections.singletonMap("shopId", shop.get("id")))) {
            int n = 0;
            for (JSONObject a : accesses(shop, "view", begin, end)) {
                n += Store.matches(a, "goodsId", g.get("id")) ? 1 : 0;
            }
            JSONObject row = new JSONObject();
            row.put("goodsName", g.getString("goodsName"));
            row.put("accessCount", n);
            rows.add(row);
        }
        rows.sort((a, b) -> b.getIntValue("accessCount") - a.getIntValue("accessCount"));
        return page(c, rows);
    }

    /** ShopCustomerEntity: potential, deal and collecting customers with their figures. */
    public static Object customerData(Call c) {
        JSONObject shop = ownShop(c, c.need("id"));
        List<JSONObject> orders = paidOrders(shop);
        JSONObject potential = new JSONObject();
        potential.put("customerCount", potential(shop, orders).size());
        potential.put("goodsViewCount", accesses(shop, "view", 0, Long.MAX_VALUE).size());
        potential.put("shoppingCartCount", accesses(shop, "cart", 0, Long.MAX_VALUE).size());
        potential.put("couponCount", accesses(shop, "coupon", 0, Long.MAX_VALUE).size());
        JSONObject deal = new JSONObject();
        deal.put("customerCount", users(orders).size());
        JSONObject collect = new JSONObject();
        collect.put("customerCount", users(accesses(shop, "collect", 0, Long.MAX_VALUE)).size());
        collect.put("goodsCollectCount", accesses(shop, "collect", 0, Long.MAX_VALUE).size());
        JSONObject answer = new JSONObject();
        answer.put("potentialCustomer", potential);
        answer.put("dealCustomer", deal);
        answer.put("shopCustomer", collect);
        return answer;
    }

    /** CustomerCountInfo of the potential customers (kind=potential) or the deal customers (kind=deal). */
    public static Object customerCount(Call c) {
        JSONObject shop = ownShop(c, c.need("id"));
        List<JSONObject> orders = paidOrders(shop);
        boolean deal = "deal".equals(c.opt("kind"));
        Map<String, Long> first = deal ? firstTimes(orders) : firstTimes(accesses(shop, null, 0, Long.MAX_VALUE));
        if (!deal) {
            first.keySet().retainAll(potential(shop, orders));
        }
        long now = System.currentTimeMillis();
        JSONObject answer = new JSONObject();
        answer.put("customerCount", first.size());
        answer.put("addedIn7DayCount", first.values().stream().filter(t -> t >= now - 7 * DAY).count());
        answer.put("addedIn30DayCount", first.values().stream().filter(t -> t >= now - 30 * DAY).count());
        answer.put("loseIn7DayCount", 0);
        answer.put("loseIn30DayCount", 0);
        Map<String, Integer> buys = new LinkedHashMap<>();
        for (JSONObject o : orders) {
            buys.merge(o.getString("userid"), 1, Integer::sum);
        }
        answer.put("repeatRate", buys.isEmpty() ? 0 : (double) buys.values().stream().filter(n -> n > 1).count() / buys.size());
        return answer;
    }

    /**
     * {list: [CustomerInfo{userName, userHeadImg, time}]}: kind=deal buyers, kind=collect users who
     * collected the store, kind=potential users who only looked (type 1 viewed goods, 2 put in the
     * cart, 3 took a coupon, 0 any).
     */
    public static Object customers(Call c) {
        JSONObject shop = ownShop(c, c.need("id"));
        List<JSONObject> orders = paidOrders(shop);
        int type = c.str("type") == null ? 0 : Integer.parseInt(c.str("type"));
        Map<String, Long> times;
        if ("deal".equals(c.opt("kind"))) {
            times = firstTimes(orders);
        } else if ("collect".equals(c.opt("kind"))) {
            times = firstTimes(accesses(shop, "collect", 0, Long.MAX_VALUE));
        } else {
            String[] kinds = {null, "view", "cart", "coupon"};
            times = firstTimes(accesses(shop, kinds[Math.min(Math.max(type, 0), 3)], 0, Long.MAX_VALUE));
            times.keySet().retainAll(potential(shop, orders));
        }
        List<JSONObject> rows = new ArrayList<>();
        for (Map.Entry<String, Long> e : times.entrySet()) {
            JSONObject user = Store.byId("user", e.getKey());
            JSONObject row = new JSONObject();
            row.put("userName", user == null ? null : user.getString("userName"));
            row.put("userHeadImg", user == null ? null : user.getString("userHeadImg"));
            row.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(e.getValue())));
            rows.add(row);
        }
        return page(c, rows);
    }

    // ---- goods and devices ----

    /** The store's goods of the audit state and goods states sent ("0,2": either), newest first. */
    public static Object goodsList(Call c) {
        List<String> states = c.str("goodsStatus") == null ? null : split(c.str("goodsStatus"));
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject g : Store.find(c.route.resource, Collections.singletonMap("shopId", c.need("shopId")))) {
            if ((c.str("goodsExamineStatus") == null || Store.matches(g, "goodsExamineStatus", c.str("goodsExamineStatus")))
                    && (states == null || states.contains(g.getString("goodsStatus")))) {
                rows.add(0, g);
            }
        }
        return page(c, rows);
    }

    /** Puts the goods "ids" on sale (status=1) or off the shelf (status=2); only audited goods go on sale. */
    public static Object shelf(Call c) {
        List<JSONObject> goods = new ArrayList<>();
        for (String id : split(c.need("ids"))) {
            JSONObject g = Store.byId(c.route.resource, id);
            if (g == null) {
                throw new Call.Fail("1", "商品不存在");
            }
            if ("1".equals(c.opt("status")) && !"1".equals(g.getString("goodsExamineStatus"))) {
                throw new Call.Fail("1", "商品审核通过后才能上架");
            }
            goods.add(g);
        }
        for (JSONObject g : goods) {
            g.put("goodsStatus", c.opt("status"));
        }
        c.message = "1".equals(c.opt("status")) ? "上架成功" : "下架成功";
        return null;
    }

    /** The store's devices: deviceActivatedState 0 / 1 (absent: all), or bindStatus 1 bound to goods / 0 free. */
    public static Object devices(Call c) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject d : Store.find(c.route.resource, Collections.singletonMap("shopId", c.need("shopId")))) {
            if ((c.str("deviceActivatedState") == null || c.str("deviceActivatedState").equals(String.valueOf(d.getIntValue("deviceActivatedState"))))
                    && (c.str("bindStatus") == null || c.str("bindStatus").equals(d.getBooleanValue("bindState") ? "1" : "0"))) {
                rows.add(d);
            }
        }
        return page(c, rows);
    }

    /** A new device of the store, inactive and free, named by its category. */
    public static Object addDevice(Call c) {
        if (c.str("deviceInfoNumber") == null || c.str("deviceInfoName") == null) {
            throw new Call.Fail("1", "请输入设备编号和名称");
        }
        for (JSONObject d : Store.table(c.route.resource)) {
            if (Store.matches(d, "deviceInfoNumber", c.str("deviceInfoNumber"))) {
                throw new Call.Fail("1", "设备编号已存在");
            }
        }
        JSONObject device = Crud.fields(c);
        JSONObject category = category(Store.table("deviceCategory"), c.str("deviceCategoryId"));
        device.put("deviceCategoryName", category == null ? null : category.getString("deviceCategoryName"));
        device.put("deviceActivatedState", 0);
        device.put("bindState", false);
        device.put("useState", false);
        Store.add(c.route.resource, device);
        c.message = "设备添加成功";
        return null;
    }

    /** Activates the devices of "ids" (a list as text, "[1, 2]"). */
    public static Object activate(Call c) {
        for (String id : split(c.need("ids").replaceAll("[\\[\\] ]", ""))) {
            JSONObject d = Store.byId(c.route.resource, id);
            if (d != null) {
                d.put("deviceActivatedState", 1);
            }
        }
        return null;
    }

    // ---- store orders ----

    /**
     * OrderEntity of a store: its orders of the statuses sent ("4,7,8": either), newest first, with
     * the counts of used (4), unsettled (7) and settled (8) orders.
     */
    public static Object orders(Call c) {
        List<JSONObject> all = Store.find("goodsOrder", Collections.singletonMap("shopId", c.need("shopId")));
        List<String> states = split(c.need("status"));
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject o : all) {
            if (states.contains(o.getString("status"))) {
                rows.add(0, orderView(o));
            }
        }
        JSONObject answer = (JSONObject) page(c, rows);
        answer.put("totalCount", rows.size());
        answer.put("useOrderCount", count(all, "4"));
        answer.put("notSettleCount", count(all, "7"));
        answer.put("settledCount", count(all, "8"));
        return answer;
    }

    /** StoreOrderDetailsInfo: the buyer, the store and the order. */
    public static Object orderDetails(Call c) {
        JSONObject order = Store.byId("goodsOrder", c.need("orderChildrenId"));
        if (order == null) {
            throw new Call.Fail("1", "订单不存在");
        }
        JSONObject answer = new JSONObject();
        JSONObject buyer = Store.byId("user", order.get("userid"));
        answer.put("userInfo", buyer == null ? null : Account.basicInfo(c, buyer));
        answer.put("shopInfo", Store.byId("store", order.get("shopId")));
        JSONObject view = orderView(order);
        JSONObject goods = Store.byId("goods", order.get("goodsId"));
        long placed = order.getLongValue("createdt");
        view.put("orderPrice", order.get("goodsSellingPrice"));
        view.put("orderNum", order.get("goodsCount"));
        view.put("placeOrderTime", placed);
        view.put("paymentTime", order.get("paymentTime") == null ? placed : order.getLongValue("paymentTime"));
        view.put("successDate", order.getLongValue("successDate"));
        view.put("couponsNo", order.getString("orderNo"));
        view.put("discountAmount", order.getDoubleValue("discountAmount"));
        if (goods != null) {
            view.put("goodsCostPrice", goods.get("goodsCostPrice"));
            view.put("goodsSellingPrice", goods.get("sellingPrice"));
            view.put("afterSaleService", goods.get("afterSaleService") == null ? "1" : goods.getString("afterSaleService"));
            view.put("overdueDate", placed + (goods.get("goodsExpiryDates") == null ? 30 : goods.getIntValue("goodsExpiryDates")) * DAY);
        }
        answer.put("orderInfo", view);
        return answer;
    }

    // ---- qualification certificates, professional certifications and skill labels ----

    /** QualifiationInfo: applied at createdt, reviewed at reviewedt. */
    public static JSONObject qualification(Call c, JSONObject r) {
        JSONObject view = (JSONObject) r.clone();
        view.put("importTime", r.get("createdt"));
        view.put("updateTime", r.get("reviewedt"));
        return view;
    }

    /** CertificationInfo: with its occupation category's name. */
    public static JSONObject attestation(Call c, JSONObject r) {
        JSONObject view = (JSONObject) r.clone();
        JSONObject category = Store.byId("serviceCategory", r.get("occupationCategoryId"));
        view.put("occupationCategoryName", category == null ? null : category.getString("categoryName"));
        return view;
    }

    /** A professional certification sent for review; its dates arrive as yyyy-M-d. */
    public static Object attest(Call c) {
        JSONObject record = Crud.fields(c);
        if (c.str("occupationName") == null || c.str("occupationNo") == null) {
            throw new Call.Fail("1", "请填写职业名称和证书编号");
        }
        for (String key : new String[]{"issurDate", "startTime", "entTime"}) {
            String value = record.getString(key);
            record.put(key, value == null || value.isEmpty() ? null : millis(value));
        }
        record.put("imgs", String.join(",", split(record.getString("imgs"))));
        record.put("userid", c.caller().get("id"));
        record.put("status", "0");
        Store.add(c.route.resource, record);
        return null;
    }

    /** The skill labels a certification of the caller holds. */
    public static Object labels(Call c) {
        JSONObject attestation = ownAttestation(c);
        JSONArray out = new JSONArray();
        for (String id : split(attestation.getString("skillIds"))) {
            JSONObject label = Store.byId(c.route.resource, id);
            if (label != null) {
                out.add(label);
            }
        }
        return out;
    }

    /** The certification holds the labels of skillIdArray from now on. */
    public static Object setLabels(Call c) {
        JSONObject attestation = ownAttestation(c);
        List<String> ids = new ArrayList<>();
        for (Object id : JSON.parseArray(c.need("skillIdArray"))) {
            if (Store.byId(c.route.resource, id) == null) {
                throw new Call.Fail("1", "技能标签不存在");
            }
            ids.add(String.valueOf(id));
        }
        attestation.put("skillIds", String.join(",", ids));
        return null;
    }

    /** A new label of the certification's category; the certification holds it. */
    public static Object addLabel(Call c) {
        JSONObject attestation = ownAttestation(c);
        JSONObject label = new JSONObject(new LinkedHashMap<>());
        label.put("skillName", c.need("skillName"));
        label.put("occupationCategoryId", attestation.get("occupationCategoryId"));
        label.put("status", "1");
        label.put("isDelete", 0);
        Store.add(c.route.resource, label);
        List<String> ids = new ArrayList<>(split(attestation.getString("skillIds")));
        ids.add(label.getString("id"));
        attestation.put("skillIds", String.join(",", ids));
        return label;
    }

    // ---- service hall ----

    /** Grabs a new service (hall "-1") for the caller; a service someone has grabbed can't be. */
    public static Object grab(Call c) {
        JSONObject merchant = merchantOf(c.caller());
        if (merchant == null) {
            throw new Call.Fail("1", "请先入驻成为商家");
        }
        JSONObject service = Store.byId(c.route.resource, c.need("customServiceId"));
        if (service == null || !"-1".equals(Hall.hallStatus(service, merchant))) {
            throw new Call.Fail("1", "该服务已被抢");
        }
        service.put("hallStatus", "0");
        service.put("status", "2");
        service.put("customId", service.get("id"));
        service.put("grabordersId", merchant.get("id"));
        service.put("grabordersDate", System.currentTimeMillis());
        c.message = "抢单成功";
        return null;
    }

    /** The caller arrived at the service's place (hall "0" to "1"). */
    public static Object arrive(Call c) {
        JSONObject service = grabbed(c, c.need("id"), "0");
        service.put("hallStatus", "1");
        service.put("arriveLat", c.str("lat"));
        service.put("arriveLng", c.str("lng"));
        return null;
    }

    /** The customer's write-off code starts the service (hall "1" to "2", customer "3"). */
    public static Object writeOff(Call c) {
        JSONObject service = Store.first(c.route.resource, "writeOffCode", c.need("writeOffCode"));
        if (service == null) {
            throw new Call.Fail("1", "核销码无效");
        }
        grabbed(c, service.getString("id"), "1").put("hallStatus", "2");
        service.put("status", "3");
        c.message = "核销完成";
        return null;
    }

    /** The caller finished the service (hall "2" to "3", customer "4"). */
    public static Object finish(Call c) {
        JSONObject service = grabbed(c, c.need("id"), "2");
        service.put("hallStatus", "3");
        service.put("status", "4");
        return null;
    }

    /** The caller gives up a service not yet started, with the reasons; it awaits another technician. */
    public static Object cancel(Call c) {
        JSONObject service = grabbed(c, c.need("id"), null);
        if (!"0".equals(service.getString("hallStatus")) && !"1".equals(service.getString("hallStatus"))) {
            throw new Call.Fail("1", "服务已开始，不能取消");
        }
        String reason = c.need("cancelReason");
        List<String> cancelled = split(service.getString("cancelledBy"));
        cancelled.add(service.getString("grabordersId"));
        service.put("cancelledBy", String.join(",", cancelled));
        service.keySet().removeAll(Arrays.asList("hallStatus", "grabordersId", "grabordersDate"));
        service.put("status", "1");
        service.put("cancelReason", reason);
        service.put("moreCancelReason", c.str("moreCancelReason"));
        return null;
    }

    // ---- helpers ----

    static JSONObject merchantOf(JSONObject user) {
        return Store.first("merchant", "userid", user.get("id"));
    }

    private static JSONObject ownShop(Call c, String id) {
        JSONObject shop = Store.byId("store", id);
        if (shop == null || !Store.matches(shop, "userid", c.caller().get("id"))) {
            throw new Call.Fail("1", "店铺不存在");
        }
        return shop;
    }

    private static JSONObject ownAttestation(Call c) {
        JSONObject attestation = Store.byId("attestation", c.need("attestationOccupationId"));
        if (attestation == null || !Store.matches(attestation, "userid", c.caller().get("id"))) {
            throw new Call.Fail("1", "职业认证不存在");
        }
        return attestation;
    }

    /** A service the caller's merchant grabbed, in the hall state given (null: any). */
    private static JSONObject grabbed(Call c, String id, String status) {
        JSONObject merchant = merchantOf(c.caller());
        JSONObject service = Store.byId("service", id);
        if (service == null || merchant == null || !Store.matches(service, "grabordersId", merchant.get("id"))) {
            throw new Call.Fail("1", "服务不存在");
        }
        if (status != null && !status.equals(service.getString("hallStatus"))) {
            throw new Call.Fail("1", "服务状态已变更，请刷新");
        }
        return service;
    }

    /** A node of a category tree (children under "children" or "childrens") by id. */
    private static JSONObject category(List<?> nodes, String id) {
        for (Object o : nodes) {
            JSONObject node = (JSONObject) o;
            if (Store.matches(node, "id", id)) {
                return node;
            }
            for (String key : new String[]{"children", "childrens"}) {
                if (node.getJSONArray(key) != null) {
                    JSONObject found = category(node.getJSONArray(key), id);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return null;
    }

    /** The store's customer actions of a type (null: any) in [begin, end). */
    private static List<JSONObject> accesses(JSONObject shop, String type, long begin, long end) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : Store.find("shopAccess", Collections.singletonMap("shopId", shop.get("id")))) {
            if ((type == null || type.equals(a.getString("type"))) && within(a, begin, end)) {
                out.add(a);
            }
        }
        return out;
    }

    private static List<JSONObject> paidOrders(JSONObject shop) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : Store.find("goodsOrder", Collections.singletonMap("shopId", shop.get("id")))) {
            if (!"0".equals(o.getString("status"))) {
                out.add(o);
            }
        }
        return out;
    }

    /** Users who acted in the store (not only collected it) but never bought there. */
    private static Set<String> potential(JSONObject shop, List<JSONObject> orders) {
        Set<String> users = new LinkedHashSet<>();
        for (JSONObject a : accesses(shop, null, 0, Long.MAX_VALUE)) {
            if (!"collect".equals(a.getString("type"))) {
                users.add(a.getString("userid"));
            }
        }
        users.removeAll(users(orders));
        return users;
    }

    private static Set<String> users(List<JSONObject> rows) {
        Set<String> users = new LinkedHashSet<>();
        for (JSONObject r : rows) {
            users.add(r.getString("userid"));
        }
        return users;
    }

    /** Each user's first record time. */
    private static Map<String, Long> firstTimes(List<JSONObject> rows) {
        Map<String, Long> first = new LinkedHashMap<>();
        for (JSONObject r : rows) {
            first.merge(r.getString("userid"), r.getLongValue("createdt"), Math::min);
        }
        return first;
    }

    /** OrderInfo as the store's order list shows it: goods, price and coupon counts. */
    private static JSONObject orderView(JSONObject o) {
        JSONObject view = (JSONObject) o.clone();
        JSONObject goods = Store.byId("goods", o.get("goodsId"));
        if (goods != null) {
            view.put("goodsName", goods.getString("goodsName"));
            view.put("goodsImg", goods.getString("goodsImgUrl"));
        }
        int all = o.getIntValue("goodsCount");
        int used = o.getIntValue("usedCount");
        view.put("goodsAmount", o.get("goodsSellingPrice"));
        view.put("allCount", all);
        view.put("usedCount", used);
        view.put("unUsedCount", all - used);
        view.put("orderChildrenId", o.get("id"));
        view.put("placeOrderTime", o.get("createdt"));
        return view;
    }

    private static int count(List<JSONObject> orders, String status) {
        int n = 0;
        for (JSONObject o : orders) {
            n += status.equals(o.getString("status")) ? 1 : 0;
        }
        return n;
    }

    private static boolean within(JSONObject r, long begin, long end) {
        long t = r.getLongValue("createdt");
        return t >= begin && t < end;
    }

    private static long startOfDay(long t) {
        return millis(new SimpleDateFormat("yyyy-MM-dd").format(new Date(t)));
    }

    /** The date fields that MerchantStatuInfo holds as epoch ms, from the forms' yyyy-M-d. */
    private static JSONObject dates(JSONObject fields) {
        for (String key : new String[]{"merchantUserBirth", "dateOfIncorporation", "businessTermStart", "businessTermEnd"}) {
            String value = fields.getString(key);
            if (value != null && !value.matches("\\d*")) {
                fields.put(key, millis(value));
            }
        }
        return fields;
    }

    /** A day given as yyyy-M-d (a time after it is ignored), as epoch ms. */
    private static long millis(String date) {
        try {
            return new SimpleDateFormat("yyyy-M-d").parse(date.length() > 10 ? date.substring(0, 10) : date).getTime();
        } catch (java.text.ParseException e) {
            throw new Call.Fail("1", "日期格式不正确");
        }
    }

    static List<String> split(String csv) {
        List<String> out = new ArrayList<>();
        if (csv != null) {
            for (String s : csv.split(",")) {
                if (!s.trim().isEmpty()) {
                    out.add(s.trim());
                }
            }
        }
        return out;
    }

    /** Offset paging (start, count) with the rows as {"list": [...]}. */
    private static Object page(Call c, List<JSONObject> rows) {
        int start = c.str("start") == null ? 0 : Integer.parseInt(c.str("start"));
        int count = c.str("count") == null ? 20 : Integer.parseInt(c.str("count"));
        JSONObject answer = new JSONObject();
        answer.put("list", new ArrayList<>(rows.subList(Math.min(start, rows.size()), Math.min(start + count, rows.size()))));
        return answer;
    }
}
