// Stand-in for the app's two backends: the old half's catalogue, stores, collections, comments, addresses and orders.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Products ("product": type 1 product, 2 home service, 3 and 4 the two kinds of plan; category,
 * tagIds csv, shopId, userId of the seller) and stores ("shop") are seed data; collections,
 * comments ("comment": shopId taken from the product), addresses and orders are the users'. The
 * counts the screens show (collections, comments, orders, scores) are counted from those records.
 * The list screens send the device's longitude as lat and its latitude as lng.
 */
public final class Shop {

    private Shop() {
    }

    /** The name of a province (2 digits), city (4) or county (6) code, from seed "region" (6-digit codes). */
    static String regionName(String code) {
        JSONObject region = code == null ? null : Store.first("region", "code", (code + "0000").substring(0, Math.max(6, code.length())));
        return region == null ? null : region.getString("name");
    }

    /** Kilometres from (lat, lng) to the record's lat/lng, one decimal; null when either is missing. */
    static String km(JSONObject record, String lat, String lng) {
        try {
            double la1 = Math.toRadians(Double.parseDouble(lat));
            double la2 = Math.toRadians(record.getDoubleValue("lat"));
            double dLng = Math.toRadians(record.getDoubleValue("lng") - Double.parseDouble(lng));
            double d = Math.acos(Math.min(1, Math.sin(la1) * Math.sin(la2) + Math.cos(la1) * Math.cos(la2) * Math.cos(dLng)));
            return String.format("%.1f", d * 6371);
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }

    /** The rows from..from+size (an empty page ends the app's paging). */
    static JSONArray page(List<JSONObject> rows, int from, int size) {
        return new JSONArray(new ArrayList<>(rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()))));
    }

    // ---- products ----

    /**
     * ykProduct/getPager: filters type, category, shopId, userId, sellerType, doctorTeamId,
     * countytr and tagIds (any of them); sorts by sort ("juli asc", "comment_num desc",
     * "order_num desc", "price desc|asc"); pages by page (10) or pageIndex/pageSize from 0.
     */
    public static Object products(Call c) {
        List<String> tags = new ArrayList<>();
        Object posted = c.body.get("tagIds");
        if (posted instanceof List) {
            for (Object t : (List<?>) posted) {
                tags.add(String.valueOf(t));
            }
        }
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject p : Store.table("product")) {
            boolean match = true;
            for (String f : new String[]{"type", "category", "shopId", "userId", "sellerType", "doctorTeamId", "countytr"}) {
                match &= c.str(f) == null || Store.matches(p, f, c.str(f));
            }
            if (match && !tags.isEmpty()) {
                match = !Collections.disjoint(tags, Arrays.asList(String.valueOf(p.get("tagIds")).split(",")));
            }
            if (match) {
                JSONObject v = product(c, p);
                v.put("km", km(p, c.str("lng"), c.str("lat")));
                rows.add(v);
            }
        }
        String sort = c.str("sort") == null ? "" : c.str("sort");
        String field = sort.startsWith("juli") ? "km" : sort.startsWith("comment") ? "commentNum"
                : sort.startsWith("order") ? "orderNum" : sort.startsWith("price") ? "price" : null;
        if (field != null) {
            Comparator<JSONObject> order = Comparator.comparingDouble(v -> v.get(field) == null ? 1e9 : v.getDoubleValue(field));
            rows.sort(sort.endsWith("desc") ? order.reversed() : order);
        }
        int size = c.str("pageSize") == null ? 10 : Integer.parseInt(c.str("pageSize"));
        return page(rows, c.str("pageIndex") != null ? Integer.parseInt(c.str("pageIndex")) * size
                : (Math.max(1, c.body.getIntValue("page")) - 1) * size, size);
    }

    /** A product with the caller's isCollection and its collection, comment and order counts. */
    public static JSONObject product(Call c, JSONObject record) {
        JSONObject p = (JSONObject) record.clone();
        Object id = record.get("id");
        JSONObject user = c.user();
        p.put("isCollection", user != null && !Store.find("collection", Map.of("productId", id, "userid", user.get("id"))).isEmpty() ? 1 : 0);
        p.put("collectionNum", Store.find("collection", Map.of("productId", id)).size());
        p.put("commentNum", Store.find("comment", Map.of("productId", id)).size());
        p.put("orderNum", Store.find("order", Map.of("productId", id)).size());
        return p;
    }

    /** ykCollection/add {productId}: collects a product once. */
    public static Object collect(Call c) {
        String productId = c.need("productId");
        if (Store.byId("product", productId) == null) {
            throw new Call.Fail("1", "产品不存在");
        }
        if (!Store.find("collection", Map.of("productId", productId, "userid", c.caller().get("id"))).isEmpty()) {
            throw new Call.Fail("1", "已收藏");
        }
        JSONObject collection = new JSONObject();
        collection.put("productId", productId);
        collection.put("userid", c.caller().get("id"));
        Store.add("collection", collection);
        return null;
    }

    /** A collection row with the product's title, picture, price, category and tags. */
    public static JSONObject collection(Call c, JSONObject record) {
        JSONObject v = (JSONObject) record.clone();
        JSONObject p = Store.byId("product", record.get("productId"));
        if (p != null) {
            v.put("productTitle", p.get("title"));
            v.put("img", p.get("imgUrl"));
            v.put("price", p.get("price"));
            v.put("categoryName", p.get("typeName"));
            v.put("categoryTypeName", p.get("categoryName"));
            v.put("tagIds", p.get("tagIds"));
            v.put("tagNames", p.get("tagNames"));
        }
        return v;
    }

    // ---- comments ----

    /** ykComment/addComment {productId, content, score, orderId, imgs[]}: a comment on a product, filed under its store. */
    public static Object comment(Call c) {
        JSONObject product = Store.byId("product", c.need("productId"));
        if (product == null) {
            throw new Call.Fail("1", "产品不存在");
        }
        float score = Float.parseFloat(c.need("score"));
        if (score < 1 || score > 5) {
            throw new Call.Fail("1", "请为本次服务评分");
        }
        JSONObject user = c.caller();
        JSONObject comment = Crud.fields(c);
        comment.put("content", c.need("content"));
        comment.put("userid", user.get("id"));
        comment.put("shopId", product.get("shopId"));
        comment.put("userName", user.get("name") != null ? user.get("name") : user.get("userName"));
        comment.put("headimgurl", user.get("headimgurl"));
        Store.add("comment", comment);
        return null;
    }

    /**
     * ykappShopProduct/getCommentList {shopId, score, page}: a store's comments, newest first; score
     * "5" 4 stars and up, "1" 2 and below. A seller without a store (a doctor) has none.
     */
    public static Object comments(Call c) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject comment : c.str("shopId") == null ? rows : Store.find("comment", Map.of("shopId", c.str("shopId")))) {
            double score = comment.getDoubleValue("score");
            if (c.str("score") == null || c.str("score").equals("5") && score >= 4 || c.str("score").equals("1") && score <= 2) {
                rows.add(0, comment);
            }
        }
        return c.str("page") == null ? page(rows, 0, rows.size()) : page(rows, (Math.max(1, c.body.getIntValue("page")) - 1) * 10, 10);
    }

    // ---- stores ----

    /** ykappShopProduct/list {sort, type, countytr, page, pageSize}: stores, sorted by distance, score or orders. */
    public static Object shops(Call c) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject s : Store.table("shop")) {
            if ((c.str("type") == null || Store.matches(s, "type", c.str("type")))
                    && (c.str("countytr") == null || Store.matches(s, "countytr", c.str("countytr")))) {
                JSONObject v = shop(c, s);
                v.put("km", km(s, c.str("lng"), c.str("lat")));
                v.put("distance", v.get("km"));
                rows.add(v);
            }
        }
        String sort = c.str("sort") == null ? "" : c.str("sort");
        String field = sort.startsWith("distance") ? "km" : sort.startsWith("average") ? "averageScore" : sort.startsWith("order") ? "orderTotal" : null;
        if (field != null) {
            Comparator<JSONObject> order = Comparator.comparingDouble(v -> v.get(field) == null ? 1e9 : v.getDoubleValue(field));
            rows.sort(sort.endsWith("desc") ? order.reversed() : order);
        }
        int size = c.str("pageSize") == null ? 10 : Integer.parseInt(c.str("pageSize"));
        return page(rows, (Math.max(1, c.body.getIntValue("page")) - 1) * size, size);
    }

    /** A store with its type name, comment score and counts, sold orders and its products as JSON text. */
    public static JSONObject shop(Call c, JSONObject record) {
        JSONObject s = (JSONObject) record.clone();
        Object id = record.get("id");
        for (JSONObject d : Store.find("dictionary", Map.of("typecode", "shopType", "code", String.valueOf(record.get("type"))))) {
            s.put("typeName", d.get("name"));
        }
        List<JSONObject> comments = Store.find("comment", Map.of("shopId", id));
        double sum = 0;
        int good = 0;
        for (JSONObject comment : comments) {
            sum += comment.getDoubleValue("score");
            good += comment.getDoubleValue("score") >= 4 ? 1 : 0;
        }
        s.put("averageScore", String.format("%.1f", comments.isEmpty() ? 0 : sum / comments.size()));
        s.put("scoreTotal", comments.size());
        s.put("goodCommentTotal", good);
        s.put("orderTotal", Store.find("order", Map.of("sellershopid", id)).size());
        JSONArray products = new JSONArray();
        for (JSONObject p : Store.find("product", Map.of("shopId", id))) {
            JSONObject row = new JSONObject();
            row.put("title", p.get("title"));
            row.put("price", p.get("price"));
            row.put("orderTotal", Store.find("order", Map.of("productId", p.get("id"))).size());
            products.add(row);
        }
        s.put("products", products.isEmpty() ? null : JSON.toJSONString(products));
        return s;
    }

    // ---- addresses ----

    /** An address with the names of its region codes. */
    public static JSONObject address(Call c, JSONObject record) {
        JSONObject a = (JSONObject) record.clone();
        a.put("provincetrName", regionName(record.getString("provincetr")));
        a.put("citytrName", regionName(record.getString("citytr")));
        a.put("countytrName", regionName(record.getString("countytr")));
        return a;
    }

    /** ordAddress/saveAddr and updateAddr (with id): one default address a user, the new default wins. */
    public static Object saveAddress(Call c) throws Exception {
        if (c.str("id") != null && Crud.select(c, true).isEmpty()) {
            throw new Call.Fail("1", "地址不存在");
        }
        if ("1".equals(c.str("isdefault"))) {
            for (JSONObject a : Store.find("address", Map.of("userid", c.caller().get("id")))) {
                a.put("isdefault", "0");
            }
        }
        return c.str("id") == null ? Crud.create(c) : Crud.update(c);
    }

    // ---- orders ----

    /** ordPayOrder/save: a new unpaid order (status "1") at the posted price, answered as the pay screen reads it. */
    public static Object order(Call c) {
        JSONObject order = Crud.fields(c);
        c.need("productId");
        c.need("price");
        order.put("userid", c.caller().get("id"));
        order.put("buyeruserid", c.caller().get("id"));
        order.put("status", "1");
        Store.add("order", order);
        order.put("orderon", String.valueOf(order.getLongValue("createdt") * 1000 + order.getLongValue("id") % 1000));
        return orderView(c, order);
    }

    /** An order with priceDm (yuan) and price in fen, as the order beans read them. */
    public static JSONObject orderView(Call c, JSONObject record) {
        JSONObject o = (JSONObject) record.clone();
        BigDecimal price = new BigDecimal(record.getString("price"));
        o.put("priceDm", price);
        o.put("price", price.movePointRight(2).longValue());
        return o;
    }
}
