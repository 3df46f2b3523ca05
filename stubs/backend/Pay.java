// Stand-in for the app's two backends: pay calls (WeChat Pay / Alipay orders); nothing here marks an order paid.
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * A pay call finds the order it pays (the request's orderId, or id=, in the route's resource,
 * owned by the caller) or, for the create-and-pay calls, stores a new one from the posted fields
 * with status= (default "1", unpaid) and an orderon; it notes the attempt (payWay, prepayId) and
 * answers what the app hands to the WeChat or Alipay SDK. The order stays unpaid: only a test
 * that changes the record ({@link BackendServer#record}) settles it.
 */
public final class Pay {

    /** The app's WeChat app id (utils.AppConstants.WX_APP_ID) and the merchant this stand-in bills for. */
    static final String WX_APP_ID = "YOUR_WX_APP_ID";
    static final String PARTNER = "backend-partner";

    private Pay() {
    }

    /** Stack A: WxPayAppReportResult; stack B: {id, orderId, wechatOrder{appid, partnerid, prepayid, noncestr, timestamp, sign}}. */
    public static Object wxPay(Call c) {
        JSONObject order = order(c, "WECHAT");
        Map<String, Object> req = new TreeMap<>();
        req.put("appid", WX_APP_ID);
        req.put("partnerid", PARTNER);
        req.put("prepayid", order.getString("prepayId"));
        req.put("package", "Sign=WXPay");
        req.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        req.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        String sign = Account.sign(req, PARTNER);
        JSONObject answer = new JSONObject();
        if (c.stackB()) {
            JSONObject wechat = new JSONObject(req);
            wechat.remove("package");
            wechat.put("sign", sign);
            answer.put("id", order.get("id"));
            answer.put("orderId", order.get("id"));
            answer.put("wechatOrder", wechat);
        } else {
            answer.put("partnerId", PARTNER);
            answer.put("prepayId", req.get("prepayid"));
            answer.put("packageValue", "Sign=WXPay");
            answer.put("nonceStr", req.get("noncestr"));
            answer.put("timeStamp", req.get("timestamp"));
            answer.put("sign", sign);
            answer.put("orderId", order.getString("id"));
        }
        return answer;
    }

    /** AlipayAppReportResult {orderInfo, orderId}. */
    public static Object alipay(Call c) {
        JSONObject order = order(c, "ALIPAY");
        Map<String, Object> info = new TreeMap<>();
        info.put("app_id", PARTNER);
        info.put("out_trade_no", order.get("orderon") != null ? order.getString("orderon") : order.getString("id"));
        info.put("subject", order.getString("title"));
        info.put("total_amount", order.get("price") != null ? order.getString("price") : order.getString("amount"));
        info.put("timestamp", String.valueOf(System.currentTimeMillis()));
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Object> e : info.entrySet()) {
            if (e.getValue() != null) {
                text.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
        }
        JSONObject answer = new JSONObject();
        answer.put("orderInfo", text.append("sign=").append(Account.sign(info, PARTNER)).toString());
        answer.put("orderId", order.getString("id"));
        return answer;
    }

    /** The order being paid, or a new unpaid one from the body; records payWay and a prepayId. */
    public static JSONObject order(Call c, String way) {
        String key = c.opt("id") != null ? c.opt("id") : "orderId";
        JSONObject order;
        if (c.str(key) != null) {
            order = Store.byId(c.route.resource, c.str(key));
            if (order == null || !Store.matches(order, Crud.owner(c), c.caller().get("id"))) {
                throw new Call.Fail("1", "订单不存在");
            }
        } else {
            order = Crud.fields(c);
            order.remove("id");
            order.put(Crud.owner(c), c.caller().get("id"));
            order.put("status", c.opt("status") == null ? "1" : c.opt("status"));
            Store.add(c.route.resource, order);
            order.put("orderon", String.valueOf(order.getLongValue("createdt") * 1000 + order.getLongValue("id") % 1000));
        }
        order.put("payWay", way);
        order.put("prepayId", "wx" + UUID.randomUUID().toString().replace("-", ""));
        return order;
    }
}
