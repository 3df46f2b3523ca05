// Stand-in for the app's backend (stack A): families, family members, their pay terms and the "我关心的" care groups.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * A family ("family": userId = its manager, endDate -1 = permanent) exists once one of its
 * manager's orders in "familyOrder" is paid (status "3", set by a test; the pay calls leave it
 * unpaid): a paid order without familyId creates the family, one with familyId extends its term by
 * the months of the product (seed familyProduct). Members ("familyMember") join by invitation: the
 * invitee gets a message (LY:FamilyUser) and answers it (status "0" invited, "1" member); a member
 * asks another for a report the same way (LY:FamilyAuthorization, granted in "reportAuth"). A
 * user's care group ("userGroupMem", groupId = the owner's id) holds the people whose care groups
 * ("careGroup", items in "careGroupItem") the owner follows.
 */
public final class Family {

    private Family() {
    }

    // ---- families ----

    /** getExits: isPay "1" when the caller belongs to no family and may buy one. */
    public static Object exists(Call c) {
        JSONObject answer = new JSONObject();
        answer.put("isPay", familyOf(c.caller()) == null ? "1" : "0");
        return answer;
    }

    public static Object my(Call c) {
        JSONObject family = familyOf(c.caller());
        if (family == null) {
            throw new Call.Fail("1", "您还没有加入家庭");
        }
        return view(family);
    }

    public static Object update(Call c) {
        JSONObject family = managed(c, null);
        family.put("name", c.need("name"));
        family.put("description", c.need("description"));
        family.put("icon", c.str("icon"));
        return null;
    }

    public static Object dissolve(Call c) {
        JSONObject family = managed(c, null);
        Store.table("familyMember").removeIf(m -> Store.matches(m, "familyId", family.get("id")));
        Store.remove("family", family);
        return null;
    }

    /** Pay calls of ordFamily / ordFamilyProceed: the order gets the product's price and a title. */
    public static Object alipay(Call c) {
        return Pay.alipay(priced(c));
    }

    public static Object wxPay(Call c) {
        return Pay.wxPay(priced(c));
    }

    private static Call priced(Call c) {
        JSONObject product = Store.first("familyProduct", "code", c.need("productCode"));
        if (product == null) {
            throw new Call.Fail("1", "管理员时长不存在");
        }
        if (c.str("familyId") != null) {
            managed(c, c.str("familyId"));
        } else if (familyOf(c.caller()) != null) {
            throw new Call.Fail("1", "您已加入家庭");
        }
        c.body.put("title", "家庭管理员" + product.getString("name"));
        c.body.put("price", product.getString("amount"));
        return c;
    }

    /** The caller's family, after turning the caller's paid orders into families and terms. */
    static JSONObject familyOf(JSONObject user) {
        for (JSONObject order : Store.find("familyOrder", Map.of("userid", user.get("id"), "status", "3"))) {
            if (!order.getBooleanValue("settled")) {
                order.put("settled", true);
                settle(user, order);
            }
        }
        JSONObject member = Store.find("familyMember", Map.of("userId", user.get("id"), "status", "1")).stream().findFirst().orElse(null);
        return member == null ? null : Store.byId("family", member.get("familyId"));
    }

    private static void settle(JSONObject user, JSONObject order) {
        int months = Store.first("familyProduct", "code", order.getString("productCode")).getIntValue("months");
        JSONObject family = order.get("familyId") == null ? null : Store.byId("family", order.get("familyId"));
        if (family == null) {
            family = new JSONObject();
            family.put("userId", user.get("id"));
            family.put("name", order.getString("name"));
            family.put("description", order.getString("description"));
            family.put("icon", order.getString("icon"));
            family.put("isPay", "1");
            family.put("status", "1");
            family.put("beginDate", System.currentTimeMillis());
            family.put("endDate", System.currentTimeMillis());
            Store.add("family", family);
            JSONObject self = member(family, user.get("id"), "0", "1");
            self.put("isAdmin", "1");
        }
        long end = family.getLongValue("endDate");
        if (end != -1) {
            Calendar until = Calendar.getInstance();
            until.setTimeInMillis(Math.max(end, System.currentTimeMillis()));
            until.add(Calendar.MONTH, months);
            family.put("endDate", months < 0 ? -1 : until.getTimeInMillis());
        }
    }

    private static JSONObject view(JSONObject family) {
        JSONObject view = (JSONObject) family.clone();
        long end = family.getLongValue("endDate");
        view.put("overdueDate", end == -1 ? "-1" : new SimpleDateFormat("yyyy-MM-dd").format(new Date(end)));
        view.put("usName", name(Store.byId("user", family.get("userId"))));
        return view;
    }

    /** The family (id, or the caller's) that the caller manages; others are refused. */
    private static JSONObject managed(Call c, String id) {
        JSONObject family = id == null ? familyOf(c.caller()) : Store.byId("family", id);
        if (family == null || !Store.matches(family, "userId", c.caller().get("id"))) {
            throw new Call.Fail("1", "只有家庭管理员可以操作");
        }
        return family;
    }

    // ---- members ----

    public static Object members(Call c) {
        JSONObject family = familyOf(c.caller());
        JSONArray rows = new JSONArray();
        if (family != null) {
            for (JSONObject m : Store.find("familyMember", Map.of("familyId", family.get("id"), "status", "1"))) {
                rows.add(memberView(m));
            }
        }
        return rows;
    }

    /** searchMenber/{idcard}: the registered user with that ID card number. */
    public static Object search(Call c) {
        JSONObject u = Store.first("user", "idcard", c.need("idcard"));
        if (u == null) {
            throw new Call.Fail("1", "未查询到该用户");
        }
        JSONObject view = new JSONObject();
        view.put("userid", u.get("id"));
        view.put("name", name(u));
        view.put("idcard", u.getString("idcard"));
        view.put("headImg", u.getString("headimgurl"));
        view.put("userTel", u.getString("tel"));
        return view;
    }

    public static Object invite(Call c) {
        JSONObject family = managed(c, c.need("familyId"));
        JSONObject invitee = Store.byId("user", c.need("userId"));
        if (invitee == null) {
            throw new Call.Fail("1", "用户不存在");
        }
        if (!Store.find("familyMember", Map.of("familyId", family.get("id"), "userId", invitee.get("id"))).isEmpty()) {
            throw new Call.Fail("1", "该用户已是家庭成员或已被邀请");
        }
        JSONObject m = member(family, invitee.get("id"), c.need("relationship"), "0");
        place(c, m);
        JSONObject content = new JSONObject();
        content.put("title", "家庭邀请");
        content.put("content", name(c.caller()) + "邀请您加入家庭“" + family.getString("name") + "”");
        content.put("familyId", family.getString("id"));
        message(c, invitee.get("id"), "LY:FamilyUser", content);
        return null;
    }

    /** userDesign: the invitee accepts (status "1") or declines ("2") the invitation. */
    public static Object answer(Call c) {
        JSONObject m = Store.find("familyMember", Map.of("familyId", c.need("familyId"), "userId", c.caller().get("id"), "status", "0"))
                .stream().findFirst().orElseThrow(() -> new Call.Fail("1", "邀请已失效"));
        if (!"1".equals(c.need("status"))) {
            Store.remove("familyMember", m);
        } else if (familyOf(c.caller()) != null) {
            throw new Call.Fail("1", "您已加入其他家庭");
        } else {
            m.put("status", "1");
        }
        return null;
    }

    /** updateFamilyUserInfo: the manager, or the member itself, changes relationship and address. */
    public static Object updateMember(Call c) {
        JSONObject m = joined(c);
        JSONObject family = Store.byId("family", m.get("familyId"));
        if (!Store.matches(family, "userId", c.caller().get("id")) && !Store.matches(m, "userId", c.caller().get("id"))) {
            throw new Call.Fail("1", "只有家庭管理员可以操作");
        }
        if (!"1".equals(m.getString("isAdmin"))) {
            m.put("relationship", c.need("relationship"));
            m.put("relationshipName", relationName(c.need("relationship")));
        }
        place(c, m);
        return null;
    }

    public static Object deleteMember(Call c) {
        JSONObject family = managed(c, c.need("familyId"));
        JSONObject m = joined(c);
        if (Store.matches(m, "userId", family.get("userId"))) {
            throw new Call.Fail("1", "不能删除家庭管理员");
        }
        Store.remove("familyMember", m);
        return null;
    }

    /** familyUserInfo: a member of the caller's family, with the number of their reports. */
    public static Object memberInfo(Call c) {
        JSONObject m = joined(c);
        JSONObject mine = familyOf(c.caller());
        if (mine == null || !Store.matches(m, "familyId", mine.get("id"))) {
            throw new Call.Fail("1", "不是您的家庭成员");
        }
        JSONObject view = memberView(m);
        String idcard = Store.byId("user", m.get("userId")).getString("idcard");
        view.put("reportCount", String.valueOf(idcard == null ? 0 : Store.find("report", Map.of("idNum", idcard)).size()));
        return view;
    }

    /** sendMessage/{reportId}: asks a member of the caller's family (userId) to open a report to the caller. */
    public static Object askForReport(Call c) {
        JSONObject mine = familyOf(c.caller());
        if (mine == null || Store.find("familyMember", Map.of("familyId", mine.get("id"), "userId", c.need("userId"), "status", "1")).isEmpty()) {
            throw new Call.Fail("1", "不是您的家庭成员");
        }
        JSONObject content = new JSONObject();
        content.put("title", "报告授权");
        content.put("content", name(c.caller()) + "申请查看您的报告");
        content.put("authUserId", c.caller().getString("id"));
        content.put("reportId", c.need("reportId"));
        content.put("familyId", mine.getString("id"));
        message(c, c.str("userId"), "LY:FamilyAuthorization", content);
        return null;
    }

    /** reportAuth/add: the report's owner (srcUserId, the caller) lets getUserId read it. */
    public static Object grantReport(Call c) throws Exception {
        if (!c.need("srcUserId").equals(c.caller().getString("id")) || Store.byId("user", c.need("getUserId")) == null) {
            throw new Call.Fail("1", "授权失败");
        }
        c.need("reportId");
        return Crud.create(c);
    }

    private static void message(Call c, Object to, String kind, JSONObject content) {
        JSONObject message = new JSONObject();
        message.put("userid", to);
        message.put("sendId", c.caller().get("id"));
        message.put("objectName", kind);
        message.put("content", content.toJSONString());
        message.put("readStatus", "0");
        Store.add("message", message);
    }

    private static JSONObject joined(Call c) {
        return Store.find("familyMember", Map.of("familyId", c.need("familyId"), "userId", c.need("userId"), "status", "1"))
                .stream().findFirst().orElseThrow(() -> new Call.Fail("1", "家庭成员不存在"));
    }

    private static JSONObject member(JSONObject family, Object userId, String relationship, String status) {
        JSONObject m = new JSONObject();
        m.put("familyId", family.get("id"));
        m.put("userId", userId);
        m.put("relationship", relationship);
        m.put("relationshipName", relationName(relationship));
        m.put("isAdmin", "0");
        m.put("status", status);
        return Store.add("familyMember", m);
    }

    private static void place(Call c, JSONObject m) {
        for (String key : new String[]{"address", "provincetr", "citytr", "countytr"}) {
            m.put(key, c.str(key));
            if (!key.equals("address")) {
                JSONObject region = Store.first("region", "code", c.str(key));
                m.put(key + "Name", region == null ? null : region.getString("name"));
            }
        }
    }

    private static String relationName(String code) {
        JSONObject d = Store.find("dictionary", Map.of("typecode", "familyRelations.json", "code", code)).stream().findFirst().orElse(null);
        return "0".equals(code) ? "自己" : d == null ? null : d.getString("name");
    }

    private static JSONObject memberView(JSONObject m) {
        JSONObject view = (JSONObject) m.clone();
        JSONObject u = Store.byId("user", m.get("userId"));
        view.put("usName", name(u));
        view.put("headImg", u.getString("headimgurl"));
        // sex and age as the ID card number tells them (birth date at 6, sex digit at 16: odd 男)
        String idcard = u.getString("idcard");
        boolean known = idcard != null && idcard.length() == 18;
        view.put("sex", known ? (idcard.charAt(16) % 2 == 1 ? "男" : "女") : "");
        view.put("age", known ? String.valueOf(Period.between(LocalDate.parse(idcard.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE),
                LocalDate.now()).getYears()) : "");
        view.put("idcard", idcard);
        view.put("tel", u.getString("tel"));
        view.put("account", u.getString("tel"));
        return view;
    }

    static String name(JSONObject u) {
        return u == null ? null : u.getString("name") != null ? u.getString("name") : u.getString("userName");
    }

    // ---- care groups (product-service/userGroupMem, careGroup) ----

    /** userGroupMem/list: the caller's group, the caller first as its manager. */
    public static Object groupMembers(Call c) {
        Object me = c.caller().get("id");
        if (Store.find("userGroupMem", Map.of("groupId", me, "userId", me)).isEmpty()) {
            JSONObject self = new JSONObject();
            self.put("groupId", String.valueOf(me));
            self.put("userId", me);
            self.put("isAdmin", 1);
            self.put("relationship", "0");
            self.put("relationshipName", "自己");
            Store.add("userGroupMem", self);
        }
        JSONArray rows = new JSONArray();
        for (JSONObject m : Store.find("userGroupMem", Map.of("groupId", me))) {
            JSONObject u = Store.byId("user", m.get("userId"));
            JSONObject view = (JSONObject) m.clone();
            view.put("userName", name(u));
            view.put("userLogo", u.getString("headimgurl"));
            view.put("userTel", u.getString("tel"));
            view.put("idNum", u.getString("idcard"));
            view.put("age", u.getIntValue("age"));
            rows.add(view);
        }
        return rows;
    }

    public static Object addGroupMember(Call c) {
        String group = ownGroup(c, "groupId");
        if (!Store.find("userGroupMem", Map.of("groupId", group, "userId", c.need("userId"))).isEmpty()) {
            throw new Call.Fail("1", "该成员已在分组中");
        }
        JSONObject m = Crud.fields(c);
        m.put("isAdmin", 0);
        Store.add("userGroupMem", m);
        return null;
    }

    /** userGroupMem/delete/{userId}/{groupId}. */
    public static Object removeGroupMember(Call c) {
        String group = ownGroup(c, "groupId");
        if (c.need("userId").equals(group)) {
            throw new Call.Fail("1", "不能删除自己！");
        }
        if (!Store.table("userGroupMem").removeIf(m -> Store.matches(m, "groupId", group) && Store.matches(m, "userId", c.str("userId")))) {
            throw new Call.Fail("1", "成员不存在");
        }
        return null;
    }

    /** careGroup/listAllUser: the care groups of userId in the caller's group, with their items. */
    public static Object careGroups(Call c) {
        JSONArray rows = new JSONArray();
        for (JSONObject g : Store.find("careGroup", Map.of("userGroupId", ownGroup(c, "userGroupId"), "userId", c.need("userId")))) {
            JSONObject view = (JSONObject) g.clone();
            view.put("groupItemList", Store.find("careGroupItem", Map.of("groupId", g.get("id"))));
            rows.add(view);
        }
        return rows;
    }

    /** careGroup/addDefault: copies the chosen default groups (groupId "1,2,"). */
    public static Object addDefaultGroups(Call c) {
        for (String id : c.need("groupId").split(",")) {
            JSONObject preset = Store.byId("careDefault", id.trim());
            if (preset == null) {
                throw new Call.Fail("1", "分组不存在");
            }
            JSONObject g = careGroup(c, "1", preset.getString("groupName"));
            for (Object item : preset.getJSONArray("children")) {
                careItem(g, ((JSONObject) item).getString("id"), ((JSONObject) item).getString("reportItemName"), null);
            }
        }
        return null;
    }

    /** careGroup/addCustom: a named group of the chosen items. */
    public static Object addCustomGroup(Call c) {
        careItems(c, careGroup(c, "2", c.need("groupName")));
        return null;
    }

    /** careGroup/addStanlong: the chosen items as single entries (one group of type 3 per user). */
    public static Object addSingles(Call c) {
        List<JSONObject> singles = Store.find("careGroup", Map.of("userGroupId", ownGroup(c, "userGroupId"), "userId", c.need("userId"), "groupType", "3"));
        careItems(c, singles.isEmpty() ? careGroup(c, "3", null) : singles.get(0));
        return null;
    }

    public static Object deleteCareGroup(Call c) {
        JSONObject g = Store.byId("careGroup", c.need("id"));
        if (g == null || !Store.matches(g, "userGroupId", c.caller().get("id"))) {
            throw new Call.Fail("1", "分组不存在");
        }
        Store.table("careGroupItem").removeIf(i -> Store.matches(i, "groupId", g.get("id")));
        Store.remove("careGroup", g);
        return null;
    }

    public static Object deleteCareItem(Call c) {
        JSONObject item = Store.byId("careGroupItem", c.need("id"));
        JSONObject g = item == null ? null : Store.byId("careGroup", item.get("groupId"));
        if (g == null || !Store.matches(g, "userGroupId", c.caller().get("id"))) {
            throw new Call.Fail("1", "条目不存在");
        }
        Store.remove("careGroupItem", item);
        return null;
    }

    private static String ownGroup(Call c, String key) {
        String group = c.need(key);
        if (!group.equals(c.caller().getString("id"))) {
            throw new Call.Fail("1", "分组不存在");
        }
        return group;
    }

    private static JSONObject careGroup(Call c, String type, String name) {
        JSONObject g = new JSONObject();
        g.put("userGroupId", ownGroup(c, "userGroupId"));
        g.put("userId", c.need("userId"));
        g.put("groupType", type);
        g.put("groupName", name);
        return Store.add("careGroup", g);
    }

    private static void careItems(Call c, JSONObject g) {
        String[] ids = c.need("itemId").split(",");
        String[] names = c.need("itemName").split(",");
        String[] nums = c.str("nums") == null ? new String[0] : c.str("nums").split(",");
        List<String> have = new ArrayList<>();
        for (JSONObject i : Store.find("careGroupItem", Map.of("groupId", g.get("id")))) {
            have.add(i.getString("reportItemId"));
        }
        for (int i = 0; i < ids.length && i < names.length; i++) {
            if (!have.contains(ids[i])) {
                careItem(g, ids[i], names[i], i < nums.length && !nums[i].equals("null") ? nums[i] : null);
            }
        }
    }

    private static void careItem(JSONObject g, String itemId, String name, String num) {
        JSONObject item = new JSONObject();
        item.put("groupId", g.get("id"));
        item.put("reportItemId", itemId);
        item.put("reportItemName", name);
        item.put("num", num);
        Store.add("careGroupItem", item);
    }
}
