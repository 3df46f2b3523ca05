// Stand-in for the app's two backends: the health devices of the stores, and for the devices themselves, which report their status on RabbitMQ.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.ConnectionFactory;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeoutException;

/**
 * Devices (resource "device") belong to a store ("store") and are bound to goods ("goods", field
 * deviceId: comma list of device ids). A paid goods order ("goodsOrder", status "1", see
 * {@link Health}) gives its buyer goodsCount uses of the good's devices; the coupons the app lists
 * are the uses left (each names its order), and once all are used the order waits for evaluation
 * (status "4"). Starting a device spends a use; a device of a pattern other than 63 (timed, counted
 * down by the app) then reports on the broker, to the queue named by its number, that it started
 * and that it finished with a health report ("healthReport"), served as a PDF at
 * {@code reports/<id>.pdf} below Constant.BASE_UPLOAD_HOST_URL.
 */
public final class Device {

    static final int TIMED_PATTERN = 63;

    private Device() {
    }

    /** DeviceInfo with the store's name and phone. */
    public static JSONObject device(Call c, JSONObject d) {
        JSONObject view = (JSONObject) d.clone();
        JSONObject shop = Store.byId("store", d.get("shopId"));
        if (shop != null) {
            JSONObject shopInfo = new JSONObject();
            shopInfo.put("id", shop.get("id"));
            shopInfo.put("shopName", shop.getString("shopName"));
            shopInfo.put("shopTel", shop.getString("shopTel"));
            view.put("shopInfo", shopInfo);
        }
        view.put("useState", d.getBooleanValue("useState"));
        view.put("deviceUsedCount", d.getIntValue("deviceUsedCount"));
        return view;
    }

    /** The devices bound to a good: {list}. */
    public static Object byGoods(Call c) {
        JSONObject goods = Store.byId("goods", c.need("goodsId"));
        JSONArray list = new JSONArray();
        if (goods != null && goods.getString("deviceId") != null) {
            for (String id : goods.getString("deviceId").split(",")) {
                JSONObject d = Store.byId(c.route.resource, id.trim());
                if (d != null) {
                    list.add(device(c, d));
                }
            }
        }
        JSONObject page = new JSONObject();
        page.put("list", list);
        return page;
    }

    /** The caller's uses left of a good, one coupon each: {couponsList, existOrder}. */
    public static Object coupons(Call c) {
        Object userId = c.caller().get("id");
        String goodsId = c.need("goodsId");
        JSONArray list = new JSONArray();
        for (JSONObject order : Store.table("goodsOrder")) {
            if (Store.matches(order, "userid", userId) && Store.matches(order, "goodsId", goodsId)
                    && Store.matches(order, "status", "1")) {
                for (int i = order.getIntValue("usedCount"); i < order.getIntValue("goodsCount"); i++) {
                    JSONObject coupon = new JSONObject();
                    coupon.put("couponsId", order.get("id"));
                    coupon.put("couponsNo", order.getString("orderNo") + "-" + (i + 1));
                    coupon.put("childOrderId", order.get("id"));
                    coupon.put("childOrderNo", order.getString("orderNo"));
                    list.add(coupon);
                }
            }
        }
        JSONObject answer = new JSONObject();
        answer.put("couponsList", list);
        answer.put("existOrder", list.isEmpty() ? 0 : 1);
        return answer;
    }

    /**
     * Starts the device (the request names it by id, under deviceInfoNumber) with a use of the
     * caller's goods order that the coupon names. Answers the device's pattern; an untimed device then
     * publishes its status messages.
     */
    public static Object start(Call c) {
        JSONObject user = c.caller();
        JSONObject d = Store.byId(c.route.resource, c.need("deviceInfoNumber"));
        if (d == null) {
            throw new Call.Fail("1", "设备不存在");
        }
        if (d.getBooleanValue("useState")) {
            throw new Call.Fail("1", "设备使用中");
        }
        JSONObject order = Store.byId("goodsOrder", c.need("useCouponsId"));
        if (order == null || !Store.matches(order, "userid", user.get("id")) || !Store.matches(order, "status", "1")
                || order.getIntValue("usedCount") >= order.getIntValue("goodsCount")) {
            throw new Call.Fail("1", "没有可用的使用次数");
        }
        int pattern = d.getIntValue("devicePattern");
        JSONObject report = null;
        if (pattern != TIMED_PATTERN) {
            report = new JSONObject();
            report.put("userid", user.get("id"));
            report.put("userId", user.get("id"));
            report.put("shopId", d.get("shopId"));
            JSONObject shop = Store.byId("store", d.get("shopId"));
            report.put("shopName", shop == null ? null : shop.getString("shopName"));
            report.put("deviceId", d.get("id"));
            report.put("deviceInfoName", d.getString("deviceInfoName"));
            Store.add("healthReport", report);
            report.put("healthReportCheckTime", report.get("createdt"));
            report.put("importTime", report.get("createdt"));
            report.put("healthReportUrl", "reports/" + report.get("id") + ".pdf");
            JSONObject started = status(pattern, 1, "设备启动成功");
            JSONObject finished = status(pattern, 3, "测量完成");
            finished.put("healthReportUrl", report.getString("healthReportUrl"));
            try {
                publish(d.getString("deviceInfoNumber"), started, finished);
            } catch (IOException | TimeoutException e) {
                Store.remove("healthReport", report);
                throw new Call.Fail("1", "设备连接失败");
            }
        }
        order.put("usedCount", order.getIntValue("usedCount") + 1);
        if (order.getIntValue("usedCount") == order.getIntValue("goodsCount")) {
            order.put("status", "4");
        }
        d.put("deviceUsedCount", d.getIntValue("deviceUsedCount") + 1);
        return status(pattern, 2, "设备连接中");
    }

    /** A health report as a one-page PDF. */
    public static Object report(Call c) {
        JSONObject report = Store.byId(c.route.resource, c.need("name").replace(".pdf", ""));
        if (report == null) {
            throw new Call.Fail("404", "文件不存在");
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(report.getLongValue("createdt")));
        return pdf("Health report " + report.get("id") + ", device " + report.get("deviceId") + ", " + time);
    }

    private static JSONObject status(int pattern, int state, String msg) {
        JSONObject status = new JSONObject();
        status.put("devicePattern", pattern);
        status.put("immediatelyStatus", state);
        status.put("msg", msg);
        return status;
    }

    /**
     * The device's messages, to the queue named by its number: the exchange, queue and binding are
     * declared as the app's RabbitMQUtil declares them, so the messages wait for the app.
     */
    private static void publish(String queue, JSONObject... messages) throws IOException, TimeoutException {
        ConnectionFactory factory = new ConnectionFactory();
        // The broker, as the app's setting names it (constants.Constant.RABBITMQ_URL).
        factory.setHost(System.getProperty("rabbitmq.host", "localhost"));
        factory.setPort(5672);
        factory.setVirtualHost("/");
        factory.setUsername("guest");
        factory.setPassword("guest");
        try (Connection connection = factory.newConnection()) {
            Channel channel = connection.createChannel();
            channel.exchangeDeclare(queue, "topic", true);
            channel.queueDeclare(queue, true, false, false, null);
            channel.queueBind(queue, queue, "#");
            for (JSONObject message : messages) {
                channel.basicPublish(queue, queue, null, message.toJSONString().getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] pdf(String text) {
        String content = "BT /F1 14 Tf 50 780 Td (" + text.replace("(", "").replace(")", "") + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
