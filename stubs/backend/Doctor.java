// Stand-in for the app's backend (stack A): doctors, teams, family-doctor contracts, the seek-doctor board and its guarantees.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A doctor is a user (resource "user") with a doctor profile (doctorJob, level, category, tagIds,
 * honor, described, region...): approved when the user's doctorStatus is "2" or an application of
 * the user in "doctor" (lyApplication type 2) is approved (status "2"); the review is the
 * platform's, not the app's, so a test sets it. A team is its own application in "doctorTeam"
 * (type 3, listed once approved) with members in "teamMember" (status "0" invited, "1" joined,
 * "2" refused); invitations reach the invitee as "message" records. Contracts ("contract") go from
 * status "1" pending to "2" signed or "3" refused, and to "4" cancelled (type "0" by the user, "1"
 * by the doctor). Seek-doctor requests ("findDoctor") have isGoing 1 open, 2 accepted, 3 finished;
 * the doctor's acceptance opens a "guarantee" (type 2; type 1 guarantees are bought services)
 * whose daily pictures live in "feedBack". Names shown beside codes come from the seeds "region",
 * "healthTag" and "dictionary".
 */
public final class Doctor {

    static final String APPROVED = "2";
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private Doctor() {
    }

    // ---- doctors ----

    /** doctor/list: approved doctors, filtered by county and tags, sorted, 10 a page. */
    public static Object list(Call c) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject u : Store.table("user")) {
            if (approved(u) && inArea(c, u) && hasTag(c.body.get("tagIds"), u.getString("tagIds"))) {
                rows.add(u);
            }
        }
        JSONArray out = new JSONArray();
        for (JSONObject u : page(c, sorted(c, rows, doctorSorts()), "page", "pageSize")) {
            out.add(doctorView(c, u));
        }
        return out;
    }

    /** doctor/getAppInfo/{id}: an approved doctor as the detail page reads it. */
    public static Object info(Call c) {
        JSONObject u = Store.byId("user", c.need("id"));
        if (!approved(u)) {
            throw new Call.Fail("1", "医生不存在");
        }
        return doctorView(c, u);
    }

    /** doctor/getMyAppInfo: the caller's own doctor profile, with who brought the caller in (the platform when nobody did). */
    public static Object myInfo(Call c) {
        JSONObject v = doctorView(c, me(c));
        JSONObject referrer = c.caller().get("recommend") == null ? null : Store.first("user", "recommendCode", c.caller().get("recommend"));
        v.put("referrerUserIds", referrer == null ? null : referrer.getString("id"));
        v.put("referrerUserNams", referrer == null ? "疗源平台" : name(referrer));
        return v;
    }

    public static Object isDoctor(Call c) {
        JSONObject u = c.caller();
        JSONObject answer = new JSONObject();
        answer.put("isOk", approved(u));
        answer.put("status", approved(u) ? APPROVED : u.getString("doctorStatus") == null ? "0" : u.getString("doctorStatus"));
        answer.put("count", open().size());
        return answer;
    }

    /** doctor/updateSubmit: one group of the caller's profile, chosen by updateStatus. */
    public static Object update(Call c) {
        JSONObject u = me(c);
        if (!u.getString("id").equals(c.need("id"))) {
            throw new Call.Fail("1", "只能修改自己的资料");
        }
        switch (c.need("updateStatus")) {
            case "address":
                for (String f : new String[]{"provincetr", "citytr", "countytr"}) {
                    u.put(f, c.need(f));
                }
                break;
            case "tags":
                u.put("tagIds", csv(c.body.get("tags")));
                break;
            case "honor":
                u.put("honor", c.need("honor"));
                u.put("honorImgs", csv(c.body.get("honorImgs")));
                break;
            case "described":
                u.put("described", c.need("described"));
                break;
            default:
                throw new Call.Fail("1", "未知的修改类型");
        }
        return null;
    }

    /**
     * doctor/saveSubmit and lyApplication/updataDoctorForm: the application (resource "doctor",
     * type 2) waits for review, and the caller's doctor profile takes its fields.
     */
    public static Object apply(Call c) {
        JSONObject u = c.caller();
        if (approved(u)) {
            throw new Call.Fail("1", "您已经是医生了");
        }
        JSONObject form = application(c, "doctor");
        form.put("tagIds", csv(c.body.get("tags")));
        form.remove("tags");
        form.put("tagNames", tagNames(form.getString("tagIds")));
        form.put("name", name(u));
        form.put("jobName", dictionary("doctorJob", form.getString("doctorJob")));
        form.put("levelName", dictionary("doctor.json", form.getString("level")));
        for (String f : new String[]{"doctorJob", "level", "category", "tagIds", "provincetr", "citytr", "countytr", "lat", "lng", "imgs"}) {
            u.put(f, form.get(f));
        }
        u.put("doctorStatus", "1");
        return null;
    }

    /** lyFollow/getFans row: who follows the caller. */
    public static JSONObject fan(Call c, JSONObject follow) {
        JSONObject u = Store.byId("user", follow.get("userid"));
        JSONObject v = new JSONObject();
        v.put("fansName", u == null ? null : name(u));
        v.put("headimgurl", u == null ? null : u.getString("headimgurl"));
        v.put("userName", u == null ? null : u.getString("tel"));
        return v;
    }

    // ---- teams ----

    /** doctorTeam/getTeamByTags: approved teams, filtered by county and tags, 10 a page. */
    public static Object teams(Call c) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject t : Store.table("doctorTeam")) {
            if (APPROVED.equals(t.getString("status")) && inArea(c, t) && hasTag(c.body.get("tagIds"), t.getString("tagIds"))) {
                rows.add(t);
            }
        }
        JSONArray out = new JSONArray();
        for (JSONObject t : page(c, rows, "page", "pageSize")) {
            out.add(teamView(c, t, null));
        }
        return out;
    }

    public static Object teamInfo(Call c) {
        return teamView(c, team(c.need("id")), member(c.need("id"), c.caller().get("id")));
    }

    /** getIsCreated: "0" when the caller is a doctor who has no team yet. */
    public static Object canCreate(Call c) {
        JSONObject u = c.caller();
        if (!approved(u)) {
            throw new Call.Fail("1", "您还不是医生，不能创建团队");
        }
        if (Store.first("doctorTeam", "userid", u.get("id")) != null) {
            throw new Call.Fail("1", "您已经创建过团队了");
        }
        return null;
    }

    /** getIsMyTeam/{id}: "0" when the caller administers the team. */
    public static Object isMine(Call c) {
        admin(c, c.need("id"));
        return null;
    }

    /**
     * doctorTeam/saveSubmit and lyApplication/updataDoctorTeamForm (id: the team): the team is its
     * own application (resource "doctorTeam", type 3), waits for review and has the caller as its
     * administrator.
     */
    public static Object applyTeam(Call c) {
        JSONObject u = c.caller();
        if (c.str("id") == null) {
            canCreate(c);
        }
        JSONObject team = application(c, "doctorTeam");
        team.put("tagIds", csv(c.body.get("tagIds")));
        team.put("tagNames", tagNames(team.getString("tagIds")));
        if (member(team.get("id"), u.get("id")) == null) {
            JSONObject m = new JSONObject();
            m.put("teamId", team.get("id"));
            m.put("userId", u.get("id"));
            m.put("isAdmin", "1");
            m.put("status", "1");
            Store.add("teamMember", m);
        }
        return null;
    }

    /** doctorTeam/update: the administrator changes the team. */
    public static Object updateTeam(Call c) {
        JSONObject t = admin(c, c.need("id"));
        for (String f : new String[]{"name", "portraitImg", "category", "provincetr", "citytr", "countytr"}) {
            if (c.str(f) != null) {
                t.put(f, c.str(f));
            }
        }
        if (c.body.get("tagIds") != null) {
            t.put("tagIds", csv(c.body.get("tagIds")));
            t.put("tagNames", tagNames(t.getString("tagIds")));
        }
        return null;
    }

    public static Object dissolve(Call c) {
        JSONObject t = admin(c, c.need("id"));
        Store.remove("doctorTeam", t);
        Store.table("teamMember").removeIf(m -> Store.matches(m, "teamId", t.get("id")));
        return null;
    }

    /** getByIDCard/{idcard}: "1001" a doctor, "1002" a user who is no doctor, "1003" nobody. */
    public static Object byIdCard(Call c) {
        JSONObject u = Store.first("user", "idcard", c.need("idcard"));
        if (u == null) {
            c.status = "1003";
            c.message = "该用户未注册";
            return null;
        }
        c.status = approved(u) ? "1001" : "1002";
        JSONObject v = new JSONObject();
        v.put("userId", u.get("id"));
        v.put("idcard", u.getString("idcard"));
        v.put("usName", name(u));
        v.put("headImg", u.getString("headimgurl"));
        v.put("type", c.status);
        return v;
    }

    /** invite/getTeamByOp/{op}: the caller's teams, all, myCreate or myJoin. */
    public static Object myTeams(Call c) {
        String op = c.need("op");
        JSONArray out = new JSONArray();
        for (JSONObject m : Store.find("teamMember", Map.of("userId", c.caller().get("id"), "status", "1"))) {
            boolean adm = "1".equals(m.getString("isAdmin"));
            JSONObject t = Store.byId("doctorTeam", m.get("teamId"));
            if (t != null && (op.equals("all") || op.equals("myCreate") == adm)) {
                out.add(teamView(c, t, m));
            }
        }
        return out;
    }

    /** invite/getTeamMenbers/{teamId}: the joined members as doctors. */
    public static Object members(Call c) {
        JSONArray out = new JSONArray();
        for (JSONObject m : Store.find("teamMember", Map.of("teamId", team(c.need("teamId")).get("id"), "status", "1"))) {
            JSONObject u = Store.byId("user", m.get("userId"));
            if (u != null) {
                JSONObject v = doctorView(c, u);
                v.put("userId", u.get("id"));
                v.put("teamId", m.get("teamId"));
                v.put("isAdmin", m.getString("isAdmin"));
                out.add(v);
            }
        }
        return out;
    }

    /** invite/inviteDoctor: the administrator invites a doctor, who gets an LY:DoctorTu message. */
    public static Object invite(Call c) {
        JSONObject t = admin(c, c.need("teamId"));
        JSONObject u = Store.byId("user", c.need("userId"));
        if (!approved(u)) {
            throw new Call.Fail("1", "该用户不是医生");
        }
        JSONObject m = member(t.get("id"), u.get("id"));
        if (m != null && "1".equals(m.getString("status"))) {
            throw new Call.Fail("1", "该医生已是团队成员");
        }
        if (m == null) {
            m = new JSONObject();
            m.put("teamId", t.get("id"));
            m.put("userId", u.get("id"));
            m.put("isAdmin", "0");
            Store.add("teamMember", m);
        }
        m.put("status", "0");
        message(c, u, "LY:DoctorTu", "团队邀请", name(c.caller()) + "邀请您加入医生团队【" + t.getString("name") + "】", t.get("id"));
        return null;
    }

    /** invite/inviteUser/{idcard}: a user who is no doctor gets an LY:DoctorCertification message. */
    public static Object inviteApply(Call c) {
        JSONObject u = Store.first("user", "idcard", c.need("idcard"));
        if (u == null) {
            throw new Call.Fail("1", "该用户未注册");
        }
        message(c, u, "LY:DoctorCertification", "医生认证邀请", name(c.caller()) + "邀请您申请成为医生", null);
        return null;
    }

    /** invite/inviteRegisterUser/{phone}: the invitation to register goes out as a text message. */
    public static Object inviteRegister(Call c) {
        BackendServer.log("SMS invite " + c.need("phone") + " <- " + name(c.caller()) + " (register)");
        return null;
    }

    /** invite/decisionInvite: the invited doctor joins ("1") or refuses ("2"). */
    public static Object decide(Call c) {
        JSONObject m = member(c.need("teamId"), c.caller().get("id"));
        if (m == null || !"0".equals(m.getString("status"))) {
            throw new Call.Fail("1", "邀请不存在或已处理");
        }
        m.put("status", c.need("status"));
        return null;
    }

    // ---- contracts ----

    /** ykContractDoctor/save: a pending contract with an approved doctor; answers the order extra. */
    public static Object sign(Call c) {
        JSONObject u = c.caller();
        JSONObject doctor = Store.byId("user", c.need("userDoctorId"));
        if (!approved(doctor)) {
            throw new Call.Fail("1", "医生不存在");
        }
        if (Store.matches(doctor, "id", u.get("id"))) {
            throw new Call.Fail("1", "不能与自己签约");
        }
        JSONObject r = Crud.fields(c);
        r.put("userid", u.get("id"));
        r.put("status", "1");
        r.put("apply", "0");
        Store.add("contract", r);
        return contractExtra(c, r);
    }

    /**
     * ykContractDoctor/list (side=user), doctorlist (side=doctor) and listUser (side=member, the
     * contracts of userId), by status, 10 a page.
     */
    public static Object contracts(Call c) {
        String side = c.opt("side");
        Map<String, Object> criteria = new LinkedHashMap<>();
        criteria.put(side.equals("doctor") ? "userDoctorId" : "userid", side.equals("member") ? c.need("userId") : c.caller().get("id"));
        if (c.str("status") != null) {
            criteria.put("status", c.str("status"));
        }
        List<JSONObject> rows = Store.find("contract", criteria);
        JSONArray out = new JSONArray();
        for (JSONObject r : page(c, newest(rows), "page", "pageSize")) {
            out.add(contract(c, r));
        }
        return out;
    }

    /** A contract as both sides' screens read it; the counterpart's picture and phone by side=. */
    public static JSONObject contract(Call c, JSONObject r) {
        JSONObject doctor = Store.byId("user", r.get("userDoctorId"));
        JSONObject user = Store.byId("user", r.get("userid"));
        JSONObject other = "doctor".equals(c.opt("side")) ? user : doctor;
        JSONObject v = (JSONObject) r.clone();
        v.put("userId", r.get("userid"));
        v.put("doctorName", name(doctor));
        v.put("doctorJobName", dictionary("doctorJob", doctor.getString("doctorJob")));
        v.put("tagNames", tagNames(doctor.getString("tagIds")));
        v.put("category", doctor.getIntValue("category"));
        v.put("teamname", teamNames(doctor.get("id")));
        v.put("name", name(user));
        v.put("idcard", user.getString("idcard"));
        v.put("lynumber", user.getString("userNum"));
        v.put("headimgurl", other.getString("headimgurl"));
        v.put("tel", other.getString("tel"));
        for (String f : new String[]{"provincetr", "citytr", "countytr"}) {
            v.put(f, region(r.getString(f)));
        }
        if (r.get("signDate") != null) {
            long from = r.getLongValue("signDate");
            v.put("serverDate", day(from) + "至" + day(from + 365 * DAY));
            v.put("leftDay", String.valueOf(Math.max(0, (from + 365 * DAY - System.currentTimeMillis()) / DAY)));
        }
        return v;
    }

    /** contractInfo / showContract: the signing user's identity and the contract's address. */
    public static JSONObject contractExtra(Call c, JSONObject r) {
        JSONObject user = Store.byId("user", r.get("userid"));
        JSONObject identity = Store.first("identity", "userid", r.get("userid"));
        JSONObject product = Store.byId("product", r.get("productId"));
        JSONObject v = new JSONObject();
        v.put("id", r.get("id"));
        v.put("name", name(user));
        v.put("idcard", user.getString("idcard"));
        v.put("cardaddress", user.getString("address"));
        v.put("address", r.getString("address"));
        for (String f : new String[]{"provincetr", "citytr", "countytr"}) {
            v.put(f, region(r.getString(f)));
        }
        if (identity != null) {
            v.put("imgUrl", identity.getString("imgUrl"));
            v.put("imgBackUrl", identity.getString("imgBackUrl"));
        }
        v.put("priceDm", product == null ? null : product.getString("price"));
        return v;
    }

    /** agree / disagree: the contract's doctor answers a pending contract (status= of the line). */
    public static Object answer(Call c) {
        JSONObject r = contractOf(c, "id", "userDoctorId", "1");
        r.put("status", c.opt("status"));
        if (c.opt("status").equals(APPROVED)) {
            r.put("signDate", System.currentTimeMillis());
        }
        return null;
    }

    /** ykContractCancel/userssion | doctorssion: one side ends a signed contract. */
    public static Object cancel(Call c) {
        boolean byDoctor = c.opt("side").equals("doctor");
        JSONObject r = contractOf(c, "contractId", byDoctor ? "userDoctorId" : "userid", APPROVED);
        r.put("status", "4");
        r.put("type", byDoctor ? "1" : "0");
        return null;
    }

    /** ykContractCancel/userepresent | doctorepresent: an appeal to end a signed contract. */
    public static Object appeal(Call c) {
        boolean byDoctor = c.opt("side").equals("doctor");
        JSONObject r = contractOf(c, "contractId", byDoctor ? "userDoctorId" : "userid", APPROVED);
        JSONObject a = new JSONObject();
        a.put("contractId", r.get("id"));
        a.put("des", c.need("des"));
        a.put("side", c.opt("side"));
        a.put("userid", c.caller().get("id"));
        Store.add("contractAppeal", a);
        r.put("apply", "1");
        return null;
    }

    // ---- seek-doctor board and guarantees ----

    /** findDoctor/add: an open request of the caller; answers it in a one-element list. */
    public static Object seek(Call c) {
        JSONObject r = Crud.fields(c);
        r.put("userId", c.caller().get("id"));
        r.put("isGoing", 1);
        r.put("createDate", time(System.currentTimeMillis()));
        Store.add("findDoctor", r);
        return new JSONArray(List.of(seekView(c, r)));
    }

    /** findDoctor/listAll: every request, newest first, filtered by tags, pageIndex/pageSize. */
    public static Object board(Call c) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject r : Store.table("findDoctor")) {
            if (hasTag(c.str("tagsId"), r.getString("tagsIds"))) {
                rows.add(r);
            }
        }
        JSONArray out = new JSONArray();
        for (JSONObject r : page(c, newest(rows), "pageIndex", "pageSize")) {
            out.add(seekView(c, r));
        }
        return out;
    }

    public static Object count(Call c) {
        JSONObject count = new JSONObject();
        count.put("count", open().size());
        return new JSONArray(List.of(count));
    }

    /** findDoctor/update: an approved doctor takes an open request for days days; a guarantee opens. */
    public static Object accept(Call c) {
        JSONObject doctor = c.caller();
        if (!approved(doctor)) {
            throw new Call.Fail("1", "只有医生可以接诊");
        }
        JSONObject r = Store.byId("findDoctor", c.need("id"));
        if (r == null || r.getIntValue("isGoing") != 1) {
            throw new Call.Fail("1", "该求医已被接诊");
        }
        int days = Integer.parseInt(c.need("days"));
        JSONObject g = new JSONObject(new LinkedHashMap<>());
        g.put("type", 2);
        g.put("bizId", r.get("id"));
        g.put("userid", r.get("userId"));
        g.put("doctorId", doctor.get("id"));
        g.put("title", r.get("title"));
        g.put("price", r.get("price"));
        g.put("tagsNames", r.get("tagsNames"));
        g.put("isGoing", 2);
        g.put("days", days);
        g.put("startTime", System.currentTimeMillis());
        Store.add("guarantee", g);
        r.put("isGoing", 2);
        r.put("doctorId", doctor.get("id"));
        r.put("treatPeriod", days);
        r.put("receiveDate", time(System.currentTimeMillis()));
        r.put("guaranteeId", g.get("id"));
        return null;
    }

    /** QYTBean: the request with its patient, its doctor and its guarantee's state. */
    public static JSONObject seekView(Call c, JSONObject r) {
        JSONObject v = (JSONObject) r.clone();
        JSONObject user = Store.byId("user", r.get("userId"));
        v.put("userName", name(user));
        v.put("userLogo", user == null ? null : user.getString("headimgurl"));
        v.put("userTel", user == null ? null : user.getString("tel"));
        v.put("idNum", user == null ? null : user.getString("idcard"));
        JSONObject doctor = Store.byId("user", r.get("doctorId"));
        if (doctor != null) {
            JSONObject d = new JSONObject();
            d.put("doctorId", doctor.get("id"));
            d.put("userName", name(doctor));
            d.put("userTel", doctor.getString("tel"));
            d.put("userLogo", doctor.getString("headimgurl"));
            d.put("jobName", dictionary("doctorJob", doctor.getString("doctorJob")));
            d.put("province", region(doctor.getString("provincetr")));
            d.put("city", region(doctor.getString("citytr")));
            d.put("county", region(doctor.getString("countytr")));
            d.put("teamNames", teamNames(doctor.get("id")));
            d.put("tagIds", doctor.getString("tagIds"));
            d.put("tagNames", tagNames(doctor.getString("tagIds")));
            v.put("doctorInfo", d);
        }
        JSONObject g = Store.byId("guarantee", r.get("guaranteeId"));
        if (g != null) {
            v.put("treatIsEnd", ended(g) ? 1 : 0);
            v.put("treatResult", g.get("treatResult"));
        }
        return v;
    }

    /**
     * guarantee/list: the caller's guarantees of type, as the doctor (userType 1) or as the user,
     * filtered by isGoing, 10 a page.
     */
    public static Object guarantees(Call c) {
        Map<String, Object> criteria = new LinkedHashMap<>();
        criteria.put("1".equals(c.str("userType")) ? "doctorId" : "userid", c.caller().get("id"));
        criteria.put("type", c.need("type"));
        if (c.str("isGoing") != null) {
            criteria.put("isGoing", c.str("isGoing"));
        }
        JSONArray out = new JSONArray();
        for (JSONObject g : page(c, newest(Store.find("guarantee", criteria)), "pageIndex", "pageSize")) {
            out.add(guarantee(c, g));
        }
        return out;
    }

    /** A guarantee with its counterpart (the doctor for the user, the user for the doctor). */
    public static JSONObject guarantee(Call c, JSONObject g) {
        JSONObject v = (JSONObject) g.clone();
        JSONObject user = Store.byId("user", g.get("userid"));
        JSONObject doctor = Store.byId("user", g.get("doctorId"));
        JSONObject other = "1".equals(c.str("userType")) ? user : doctor;
        v.put("treatIsEnd", ended(g) ? 1 : 0);
        v.put("startDate", time(g.getLongValue("startTime")));
        v.put("userId", g.get("userid"));
        v.put("userName", name(other));
        v.put("userLogo", other == null ? null : other.getString("headimgurl"));
        v.put("userTel", other == null ? null : other.getString("tel"));
        v.put("idNum", user == null ? null : user.getString("idcard"));
        v.put("userLiaoYuan", user == null ? null : user.getString("userNum"));
        if (doctor != null) {
            v.put("province", region(doctor.getString("provincetr")));
            v.put("city", region(doctor.getString("citytr")));
            v.put("county", region(doctor.getString("countytr")));
            v.put("doctorDes", doctor.getString("described"));
        }
        return v;
    }

    /** guarantee/update: the user gives the final result of a finished treatment. */
    public static Object result(Call c) {
        JSONObject g = Store.byId("guarantee", c.need("id"));
        if (g == null || !Store.matches(g, "userid", c.caller().get("id"))) {
            throw new Call.Fail("1", "担保交易不存在");
        }
        if (!ended(g)) {
            throw new Call.Fail("1", "治疗周期未结束");
        }
        g.put("treatResult", c.need("treatResult"));
        g.put("isGoing", 3);
        JSONObject r = Store.byId("findDoctor", g.get("bizId"));
        if (g.getIntValue("type") == 2 && r != null) {
            r.put("isGoing", 3);
        }
        return null;
    }

    /** feedBack/add: the user's pictures of one treatment day (imgs comma-joined). */
    public static Object feedback(Call c) {
        JSONObject g = Store.byId("guarantee", c.need("guaranteeId"));
        if (g == null || !Store.matches(g, "userid", c.caller().get("id"))) {
            throw new Call.Fail("1", "担保交易不存在");
        }
        c.need("imgs");
        JSONObject f = new JSONObject();
        f.put("guaranteeId", g.get("id"));
        f.put("imgs", csv(c.body.get("imgs")));
        f.put("userid", c.caller().get("id"));
        Store.add("feedBack", f);
        return null;
    }

    /** feedBack/list/{guaranteeId}: one entry a treatment day with the pictures sent that day. */
    public static Object feedbacks(Call c) {
        JSONObject g = Store.byId("guarantee", c.need("guaranteeId"));
        if (g == null) {
            throw new Call.Fail("1", "担保交易不存在");
        }
        int days = Math.max(1, g.getIntValue("days"));
        JSONArray out = new JSONArray();
        for (int i = 0; i < days; i++) {
            JSONObject day = new JSONObject();
            day.put("days", "第" + (i + 1) + "天");
            day.put("list", new JSONArray());
            out.add(day);
        }
        for (JSONObject f : Store.find("feedBack", Map.of("guaranteeId", g.get("id")))) {
            long index = (f.getLongValue("createdt") - g.getLongValue("startTime")) / DAY;
            JSONObject item = new JSONObject();
            item.put("createdt", time(f.getLongValue("createdt")));
            JSONArray imgs = new JSONArray();
            for (String url : f.getString("imgs").split(",")) {
                if (!url.isEmpty()) {
                    imgs.add(new JSONObject(Map.of("imgpath", url)));
                }
            }
            item.put("imgs", imgs);
            out.getJSONObject((int) Math.min(Math.max(index, 0), days - 1)).getJSONArray("list").add(item);
        }
        return out;
    }

    // ---- views and helpers ----

    /** A doctor as lists, details and the doctor's own page read it. */
    static JSONObject doctorView(Call c, JSONObject u) {
        JSONObject v = (JSONObject) u.clone();
        v.remove("password");
        v.remove("token");
        v.remove("appToken");
        Object id = u.get("id");
        v.put("userid", id);
        v.put("usName", name(u));
        v.put("userTel", u.getString("tel"));
        v.put("status", approved(u) ? APPROVED : u.getString("doctorStatus"));
        v.put("tagNames", tagNames(u.getString("tagIds")));
        v.put("jobName", dictionary("doctorJob", u.getString("doctorJob")));
        v.put("levelName", dictionary("doctor.json", u.getString("level")));
        v.put("categoryName", category(u.getString("category")));
        v.put("provincetrName", region(u.getString("provincetr")));
        v.put("citytrName", region(u.getString("citytr")));
        v.put("countytrName", region(u.getString("countytr")));
        v.put("followNum", Store.find("follow", Map.of("followUserid", id)).size());
        v.put("isFollow", c.user() != null && !Store.find("follow", Map.of("followUserid", id, "userid", c.user().get("id"))).isEmpty() ? 1 : 0);
        v.put("serviceNum", Store.find("contract", Map.of("userDoctorId", id, "status", APPROVED)).size());
        v.put("seekNum", Store.find("findDoctor", Map.of("doctorId", id)).size());
        v.put("bailNum", Store.find("guarantee", Map.of("doctorId", id)).size());
        v.put("price", u.getDoubleValue("doctorAmount"));
        v.putIfAbsent("doctorAmount", 0);
        JSONArray teams = new JSONArray();
        for (JSONObject m : Store.find("teamMember", Map.of("userId", id, "status", "1"))) {
            JSONObject t = Store.byId("doctorTeam", m.get("teamId"));
            if (t != null) {
                teams.add(teamView(c, t, m));
            }
        }
        v.put("teams", teams);
        v.put("teamNames", teamNames(id));
        return v;
    }

    /** A team as the lists and the team page read it; with the reader's membership when given. */
    static JSONObject teamView(Call c, JSONObject t, JSONObject member) {
        JSONObject v = (JSONObject) t.clone();
        JSONObject leader = Store.byId("user", t.get("userid"));
        v.put("teamId", t.get("id"));
        v.put("tmName", t.get("name"));
        v.put("teamNames", t.get("name"));
        v.put("userName", name(leader));
        v.put("usName", name(leader));
        v.put("headimgurl", leader == null ? null : leader.getString("headimgurl"));
        v.put("categoryName", category(t.getString("category")));
        v.put("tagNames", tagNames(t.getString("tagIds")));
        v.put("provincetrName", region(t.getString("provincetr")));
        v.put("citytrName", region(t.getString("citytr")));
        v.put("countytrName", region(t.getString("countytr")));
        v.put("isAdmin", member == null ? "0" : member.getString("isAdmin"));
        return v;
    }

    /** A user whose doctor profile is approved (on the user, or an approved application). */
    static boolean approved(JSONObject u) {
        return u != null && (APPROVED.equals(u.getString("doctorStatus"))
                || !Store.find("doctor", Map.of("userid", u.get("id"), "status", APPROVED)).isEmpty());
    }

    /** The caller as an approved doctor. */
    private static JSONObject me(Call c) {
        JSONObject u = c.caller();
        if (!approved(u)) {
            throw new Call.Fail("1", "您还不是医生");
        }
        return u;
    }

    private static JSONObject team(Object id) {
        JSONObject t = Store.byId("doctorTeam", id);
        if (t == null) {
            throw new Call.Fail("1", "团队不存在");
        }
        return t;
    }

    private static JSONObject member(Object teamId, Object userId) {
        List<JSONObject> rows = Store.find("teamMember", Map.of("teamId", teamId, "userId", userId));
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The team, when the caller administers it. */
    private static JSONObject admin(Call c, Object teamId) {
        JSONObject t = team(teamId);
        JSONObject m = member(t.get("id"), c.caller().get("id"));
        if (m == null || !"1".equals(m.getString("isAdmin"))) {
            throw new Call.Fail("1", "您不是该团队的管理员");
        }
        return t;
    }

    /** The contract named by key, when the caller is its party field and it has status. */
    private static JSONObject contractOf(Call c, String key, String party, String status) {
        JSONObject r = Store.byId("contract", c.need(key));
        if (r == null || !Store.matches(r, party, c.caller().get("id"))) {
            throw new Call.Fail("1", "签约记录不存在");
        }
        if (!status.equals(r.getString("status"))) {
            throw new Call.Fail("1", "当前签约状态不能进行此操作");
        }
        return r;
    }

    /** The caller's application in resource named by id, or a new one; it waits for review. */
    private static JSONObject application(Call c, String resource) {
        JSONObject fields = Crud.fields(c);
        fields.remove("id");
        JSONObject form;
        if (c.str("id") != null) {
            form = Store.byId(resource, c.str("id"));
            if (form == null || !Store.matches(form, "userid", c.caller().get("id"))) {
                throw new Call.Fail("1", "申请记录不存在");
            }
            form.putAll(fields);
        } else {
            form = fields;
            form.put("userid", c.caller().get("id"));
            Store.add(resource, form);
        }
        form.put("imgs", csv(form.get("imgs")));
        form.put("status", "1");
        form.put("plyremark", null);
        return form;
    }

    private static void message(Call c, JSONObject to, String kind, String title, String text, Object teamId) {
        JSONObject content = new JSONObject(new LinkedHashMap<>());
        content.put("title", title);
        content.put("content", text);
        content.put("teamId", teamId == null ? null : String.valueOf(teamId));
        JSONObject m = new JSONObject(new LinkedHashMap<>());
        m.put("userid", to.get("id"));
        m.put("sendId", c.caller().get("id"));
        m.put("objectName", kind);
        m.put("content", content.toJSONString());
        m.put("readStatus", "0");
        Store.add("message", m);
    }

    private static List<JSONObject> open() {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject r : Store.table("findDoctor")) {
            if (r.getIntValue("isGoing") == 1) {
                rows.add(r);
            }
        }
        return rows;
    }

    private static boolean ended(JSONObject g) {
        return g.getLongValue("startTime") + g.getIntValue("days") * DAY <= System.currentTimeMillis();
    }

    private static boolean inArea(Call c, JSONObject r) {
        return c.str("countytr") == null || c.str("countytr").equals(r.getString("countytr"));
    }

    /** Whether csv shares a tag with wanted (a JSON array or comma-joined ids; none wanted: true). */
    private static boolean hasTag(Object wanted, String have) {
        String ids = csv(wanted);
        if (ids == null || ids.isEmpty()) {
            return true;
        }
        List<String> own = have == null ? List.of() : Arrays.asList(have.split(","));
        for (String id : ids.split(",")) {
            if (own.contains(id)) {
                return true;
            }
        }
        return false;
    }

    /** Sort keys of doctor/list's sort ("column asc|desc"), by the record field they name. */
    private static Map<String, String> doctorSorts() {
        return Map.of("press_num", "pressNum", "service_num", "serviceNum", "doctor_amount", "doctorAmount", "high_praise_num", "pressNum");
    }

    private static List<JSONObject> sorted(Call c, List<JSONObject> rows, Map<String, String> fields) {
        String sort = c.str("sort");
        if (sort != null && fields.containsKey(sort.split(" ")[0])) {
            String field = fields.get(sort.split(" ")[0]);
            Comparator<JSONObject> by = Comparator.comparingDouble(r -> r.getDoubleValue(field));
            rows.sort(sort.endsWith("desc") ? by.reversed() : by);
        }
        return rows;
    }

    private static List<JSONObject> newest(List<JSONObject> rows) {
        List<JSONObject> out = new ArrayList<>(rows);
        out.sort(Comparator.comparingLong((JSONObject r) -> r.getLongValue("createdt")).thenComparingLong(r -> r.getLongValue("id")).reversed());
        return out;
    }

    /** One page (1-based pageKey, sizeKey default 10). */
    private static List<JSONObject> page(Call c, List<JSONObject> rows, String pageKey, String sizeKey) {
        int size = c.str(sizeKey) == null ? 10 : Integer.parseInt(c.str(sizeKey));
        int from = (Math.max(1, c.str(pageKey) == null ? 1 : Integer.parseInt(c.str(pageKey))) - 1) * size;
        return rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()));
    }

    /** A posted JSON array (or already joined text) as comma-joined text. */
    private static String csv(Object value) {
        if (value instanceof List) {
            List<String> parts = new ArrayList<>();
            for (Object o : (List<?>) value) {
                parts.add(String.valueOf(o));
            }
            return String.join(",", parts);
        }
        return value == null ? null : String.valueOf(value);
    }

    private static String tagNames(String tagIds) {
        if (tagIds == null || tagIds.isEmpty()) {
            return null;
        }
        List<String> names = new ArrayList<>();
        for (String id : tagIds.split(",")) {
            for (JSONObject group : Store.table("healthTag")) {
                for (Object child : group.getJSONArray("children")) {
                    if (id.equals(((JSONObject) child).getString("id"))) {
                        names.add(((JSONObject) child).getString("name"));
                    }
                }
            }
        }
        return String.join(",", names);
    }

    private static String teamNames(Object userId) {
        List<String> names = new ArrayList<>();
        for (JSONObject m : Store.find("teamMember", Map.of("userId", userId, "status", "1"))) {
            JSONObject t = Store.byId("doctorTeam", m.get("teamId"));
            if (t != null) {
                names.add(t.getString("name"));
            }
        }
        return names.isEmpty() ? null : String.join(",", names);
    }

    private static String category(String code) {
        return code == null ? null : code.equals("1") ? "西医" : code.equals("2") ? "中医" : code.equals("3") ? "中西医" : null;
    }

    /** The name of a dictionary code of typecode, or null. */
    private static String dictionary(String typecode, String code) {
        for (JSONObject d : Store.find("dictionary", Map.of("typecode", typecode))) {
            if (Store.matches(d, "code", code)) {
                return d.getString("name");
            }
        }
        return null;
    }

    /**
     * The region name of a code; short codes ("11", "1101") are the province's and city's; ""
     * for none, as the cards join the names.
     */
    private static String region(String code) {
        if (code == null || code.isEmpty()) {
            return "";
        }
        JSONObject r = Store.first("region", "code", (code + "000000").substring(0, 6));
        return r == null ? "" : r.getString("name");
    }

    private static String name(JSONObject u) {
        if (u == null) {
            return null;
        }
        return u.getString("name") != null ? u.getString("name") : u.getString("userName");
    }

    private static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }
}
