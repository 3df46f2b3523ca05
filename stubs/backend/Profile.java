// Stand-in for the app's two backends: real-name checks, regions, invitations and the payment password of a user.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Actions on a user's own data: the old half's real-name request (resource "identity", status
 * "1" under review until someone reviews it), the region tree of the address form (seed "region":
 * codes ending in 0000 are provinces, in 00 cities), the invitation card and its list (users whose
 * "recommend" is the caller's recommendCode), the QR image of the old half's health card and the
 * payment password (user field businessPassword).
 */
public final class Profile {

    private Profile() {
    }

    /** identity/getByUserid: the caller's request, or status "0" (not submitted). */
    public static Object identity(Call c) {
        JSONObject mine = Store.first("identity", "userid", c.caller().get("id"));
        if (mine != null) {
            return mine;
        }
        JSONObject none = new JSONObject();
        none.put("userid", c.caller().get("id"));
        none.put("status", "0");
        return none;
    }

    /** identity/saveSubmit {imgUrl, imgBackUrl}: the request goes under review, the user's identification to "1". */
    public static Object submitIdentity(Call c) {
        JSONObject u = c.caller();
        JSONObject mine = Store.first("identity", "userid", u.get("id"));
        if (mine == null) {
            mine = new JSONObject();
            mine.put("userid", u.get("id"));
            Store.add("identity", mine);
        }
        mine.put("imgUrl", c.need("imgUrl"));
        mine.put("imgBackUrl", c.need("imgBackUrl"));
        mine.put("status", "1");
        mine.put("subdate", System.currentTimeMillis());
        u.put("identification", "1");
        c.message = "提交成功";
        return null;
    }

    /** GET_ALL_ADDRESS: [{provinceCode, provinceName, list: [{provinceCode, cityCode, cityName, list: [{areaCode, areaName}]}]}]. */
    public static Object allAddress(Call c) {
        JSONArray provinces = new JSONArray();
        for (JSONObject p : Store.table("region")) {
            String code = p.getString("code");
            if (!code.endsWith("0000")) {
                continue;
            }
            JSONArray cities = new JSONArray();
            for (JSONObject r : Store.table("region")) {
                String city = r.getString("code");
                if (city.endsWith("00") && !city.endsWith("0000") && city.startsWith(code.substring(0, 2))) {
                    JSONArray areas = new JSONArray();
                    for (JSONObject a : Store.table("region")) {
                        String area = a.getString("code");
                        if (!area.endsWith("00") && area.startsWith(city.substring(0, 4))) {
                            areas.add(new JSONObject().fluentPut("areaCode", area).fluentPut("areaName", a.getString("name")));
                        }
                    }
                    cities.add(new JSONObject().fluentPut("provinceCode", code).fluentPut("cityCode", city)
                            .fluentPut("cityName", r.getString("name")).fluentPut("list", areas));
                }
            }
            provinces.add(new JSONObject().fluentPut("provinceCode", code).fluentPut("provinceName", p.getString("name"))
                    .fluentPut("list", cities));
        }
        return provinces;
    }

    /** UserAuthenInfo: the posted validity date (yyyy-MM-dd) as epoch ms. */
    public static JSONObject authInfo(Call c, JSONObject record) throws ParseException {
        JSONObject view = (JSONObject) record.clone();
        String date = record.getString("effectiveTime");
        if (date != null && !date.matches("\\d+")) {
            view.put("effectiveTime", new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime());
        }
        return view;
    }

    /** The education text of a stored education id (seed systemDict, parentId "education"). */
    static String education(String id) {
        if (id == null || !id.matches("\\d+")) {
            return id;
        }
        JSONObject entry = Store.byId("systemDict", id);
        return entry == null ? null : entry.getString("content");
    }

    /** APP_GET_SHARE_CODE: UserShareCodeInfo of the caller. */
    public static Object shareCode(Call c) {
        JSONObject u = c.caller();
        JSONObject info = new JSONObject();
        info.put("invitationCode", u.getString("recommendCode"));
        info.put("registerTotal", String.valueOf(invited(u).size()));
        info.put("userName", u.getString("userName"));
        info.put("userHeadImg", u.getString("userHeadImg"));
        return info;
    }

    /** APP_GET_SHARE_CODE_INVITATION_LIST {start, count}: {list: [UserInvitationInfo]}, oldest first. */
    public static Object invitations(Call c) {
        List<JSONObject> users = invited(c.caller());
        int start = c.str("start") == null ? 0 : Integer.parseInt(c.str("start"));
        int count = c.str("count") == null ? 20 : Integer.parseInt(c.str("count"));
        JSONArray list = new JSONArray();
        for (JSONObject u : users.subList(Math.min(start, users.size()), Math.min(start + count, users.size()))) {
            list.add(new JSONObject().fluentPut("invitedUserName", u.getString("userName"))
                    .fluentPut("invitedUserPhone", u.getString("tel"))
                    .fluentPut("invitationRegisterTime", u.get("createdt"))
                    .fluentPut("invitedCount", invited(u).size()));
        }
        return new JSONObject().fluentPut("list", list);
    }

    private static List<JSONObject> invited(JSONObject u) {
        return Store.find("user", Map.of("recommend", u.getString("recommendCode")));
    }

    /** The health card's QR image (SyUser.qrcode): a PNG of the user's invitation code. */
    public static Object qrcode(Call c) throws WriterException, IOException {
        if (Store.first("user", "recommendCode", c.need("recommendCode")) == null) {
            throw new Call.Fail("404", "没有此二维码");
        }
        return qrPng(c.need("recommendCode"));
    }

    /** A PNG of the QR code of text. */
    static byte[] qrPng(String text) throws WriterException, IOException {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    /** APP_USER_UPDATE_CAPITAL_PWD {verifyCode, businessPassword}: the code sent to the caller's number for sms=wallet. */
    public static Object capitalPwd(Call c) {
        JSONObject u = c.caller();
        Account.useCode("wallet", u.getString("tel"), c.need("verifyCode"));
        u.put("businessPassword", c.need("businessPassword"));
        c.message = "支付密码设置成功";
        return null;
    }
}
