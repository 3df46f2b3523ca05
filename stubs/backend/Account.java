// Stand-in for the app's two backends: accounts, sign-in, SMS codes and tokens of both stacks.
package backend;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import javax.crypto.Cipher;

/**
 * Users are records of resource "user": tel, password (upper-case MD5 hex of the clear text, as
 * both stacks' screens hash it), token (stack A session), appToken (stack B session), the SyUser
 * fields of stack A and the UserInfo fields of stack B. Each login gives that stack a new token.
 * SMS codes are kept per purpose (the route's sms= option: login, reg, find, phone, wallet, ...)
 * and number, expire after 5 minutes, are used once, and are logged (see BackendServer).
 */
public final class Account {

    /** The key the login screen signs with (LoginActivity). */
    static final String SIGN_KEY = "YOUR_SIGN_KEY";
    /** Where the old half's health card (SyUser.qrcode) finds the user's QR image (SyIdentity.QRCODE_URL). */
    private static final String QRCODE_URL = "http://m.clinic.example/qr/qrcode/";
    private static final long CODE_LIFE = 5 * 60 * 1000;
    private static final SecureRandom RANDOM = new SecureRandom();
    private static KeyPair keys;
    private static final Map<String, Object[]> CODES = new HashMap<>();
    private static final Map<String, Long> VERIFIED = new HashMap<>();
    private static final Map<String, String> LAST = new HashMap<>();

    private Account() {
    }

    static void reset() {
        CODES.clear();
        VERIFIED.clear();
        LAST.clear();
    }

    // ---- stack A (server-sy/login, server-sy/user) ----

    /** Password login: the sign must be the one made from the stored password (SignUtils' rule). */
    public static Object login(Call c) {
        JSONObject u = Store.first("user", "tel", c.need("username"));
        Map<String, Object> signed = new TreeMap<>();
        signed.put("username", c.need("username"));
        signed.put("password", u == null ? null : u.getString("password"));
        signed.put("nonceStr", c.str("nonceStr"));
        signed.put("timestamp", c.str("timestamp"));
        if (u == null || !sign(signed, SIGN_KEY).equalsIgnoreCase(c.need("sign"))) {
            throw new Call.Fail("1", "账号或密码错误");
        }
        return syUser(c, session(u, "token"));
    }

    public static Object smsLogin(Call c) {
        JSONObject u = existing(c.need("tel"));
        useCode("login", c.need("tel"), c.need("smsCode"));
        return syUser(c, session(u, "token"));
    }

    public static Object refresh(Call c) {
        return syUser(c, c.caller());
    }

    /** user/saveSubmit: only for a number that passed checkSmsCode for registration. */
    public static Object register(Call c) {
        String tel = c.need("tel");
        if (Store.first("user", "tel", tel) != null) {
            throw new Call.Fail("1", "该手机号已注册");
        }
        if (!verified("reg", tel)) {
            throw new Call.Fail("1", "请先验证手机号");
        }
        newUser(tel, c.need("password").toUpperCase(), c.str("recommendCode"));
        c.message = "注册成功";
        return null;
    }

    public static Object findPassword(Call c) {
        JSONObject u = existing(c.need("tel"));
        useCode("find", c.need("tel"), c.need("smsCode"));
        u.put("password", c.need("password").toUpperCase());
        c.message = "密码重置成功";
        return null;
    }

    public static Object updatePwd(Call c) {
        JSONObject u = c.caller();
        if (!c.need("oldPwd").equalsIgnoreCase(u.getString("password"))) {
            throw new Call.Fail("1", "原密码错误");
        }
        u.put("password", c.need("newPwd").toUpperCase());
        u.remove("token");
        c.message = "密码修改成功";
        return null;
    }

    /**
     * user/checkTelPswd: the screen encrypts the password with a public key fixed in the app whose
     * private key nobody holds, so only the caller and a sent password are checked.
     */
    public static Object checkPassword(Call c) {
        c.caller();
        c.need("password");
        return null;
    }

    /** user/updateTelPswdSms: moves the caller to the new number its code was sent to. */
    public static Object updateTel(Call c) {
        JSONObject u = c.caller();
        String tel = c.need("tel");
        if (Store.first("user", "tel", tel) != null) {
            throw new Call.Fail("1", "该手机号已注册");
        }
        useCode("phone", tel, c.need("smsCode"));
        u.put("tel", tel);
        u.remove("token");
        c.message = "手机号修改成功";
        return null;
    }

    // ---- SMS (both stacks) ----

    /**
     * Sends a code to {tel} / tel / phoneNum, or to the caller's number when none is given. sms=reg
     * and sms=phone want a number not yet registered, sms=login and sms=find a registered one.
     */
    public static Object sendSms(Call c) {
        String purpose = c.opt("sms");
        String tel = c.str("tel") != null ? c.str("tel") : c.str("phoneNum");
        if (tel == null) {
            tel = c.caller().getString("tel");
        }
        boolean known = Store.first("user", "tel", tel) != null;
        if (purpose.equals("phone")) {
            c.caller();
        }
        if (known && (purpose.equals("reg") || purpose.equals("phone"))) {
            throw new Call.Fail("1", "该手机号已注册");
        }
        if (!known && (purpose.equals("login") || purpose.equals("find"))) {
            throw new Call.Fail("1", "该手机号未注册");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        CODES.put(purpose + ":" + tel, new Object[]{code, System.currentTimeMillis() + CODE_LIFE});
        LAST.put(tel, code);
        BackendServer.log("SMS " + code + " -> " + tel + " (" + purpose + ")");
        c.message = "验证码已发送";
        return null;
    }

    /** Checks and uses the code (smsCode or verifyCode) sent for sms=; the number then counts as verified for 5 minutes. */
    public static Object checkSms(Call c) {
        String tel = c.str("tel") != null ? c.str("tel") : c.str("phoneNum");
        if (tel == null) {
            tel = c.caller().getString("tel");
        }
        useCode(c.opt("sms"), tel, c.str("smsCode") != null ? c.need("smsCode") : c.need("verifyCode"));
        VERIFIED.put(c.opt("sms") + ":" + tel, System.currentTimeMillis() + CODE_LIFE);
        return null;
    }

    /** Uses a code, throwing the message the screens show when it is wrong or old. */
    public static void useCode(String purpose, String tel, String code) {
        Object[] sent = CODES.get(purpose + ":" + tel);
        if (sent == null || !sent[0].equals(code)) {
            throw new Call.Fail("1", "验证码错误");
        }
        CODES.remove(purpose + ":" + tel);
        if ((Long) sent[1] < System.currentTimeMillis()) {
            throw new Call.Fail("1", "验证码已过期");
        }
    }

    /** Whether tel passed checkSms for purpose in the last 5 minutes (used once). */
    public static boolean verified(String purpose, String tel) {
        Long until = VERIFIED.remove(purpose + ":" + tel);
        return until != null && until >= System.currentTimeMillis();
    }

    static String lastCode(String tel) {
        return LAST.get(tel);
    }

    // ---- stack B (liaoyuan-app/app-*) ----

    public static Object publicKey(Call c) {
        JSONObject key = new JSONObject();
        key.put("publicKey", Base64.getEncoder().encodeToString(keys().getPublic().getEncoded()));
        return key;
    }

    /** userPassword is Base64 of RSA/ECB/PKCS1Padding with the key from publicKey. */
    public static Object appLogin(Call c) {
        String plain;
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keys().getPrivate());
            plain = new String(cipher.doFinal(Base64.getDecoder().decode(c.need("userPassword"))), StandardCharsets.UTF_8);
        } catch (Call.Fail f) {
            throw f;
        } catch (Exception e) {
            throw new Call.Fail("1", "密码解密失败");
        }
        JSONObject u = Store.first("user", "tel", c.need("userPhone"));
        if (u == null || !md5(plain).equalsIgnoreCase(u.getString("password"))) {
            throw new Call.Fail("1", "账号或密码错误");
        }
        return userInfo(c, session(u, "appToken"));
    }

    public static Object appSmsLogin(Call c) {
        JSONObject u = existing(c.need("phoneNum"));
        useCode("login", c.need("phoneNum"), c.need("verifyCode"));
        return userInfo(c, session(u, "appToken"));
    }

    public static Object appRegister(Call c) {
        String tel = c.need("userPhone");
        if (Store.first("user", "tel", tel) != null) {
            throw new Call.Fail("1", "该手机号已注册");
        }
        useCode("reg", tel, c.need("verifyCode"));
        JSONObject u = newUser(tel, md5(c.need("userPassword")).toUpperCase(), null);
        return userInfo(c, session(u, "appToken"));
    }

    public static Object appRetrieve(Call c) {
        JSONObject u = existing(c.need("userPhone"));
        if (!c.need("userPassword").equals(c.str("confirmPassword"))) {
            throw new Call.Fail("1", "两次密码不一致");
        }
        useCode("find", c.need("userPhone"), c.need("verifyCode"));
        u.put("password", md5(c.need("userPassword")).toUpperCase());
        return userInfo(c, session(u, "appToken"));
    }

    // ---- views ----

    /** SyUser as stack A reads it (with the stack A token, without the password). */
    public static JSONObject syUser(Call c, JSONObject u) {
        JSONObject view = (JSONObject) u.clone();
        view.remove("password");
        view.remove("appToken");
        view.putIfAbsent("qrcode", QRCODE_URL + u.getString("recommendCode"));
        return view;
    }

    /** entity.UserInfo as stack B's login answers read it. */
    public static JSONObject userInfo(Call c, JSONObject u) {
        JSONObject view = basicInfo(c, u);
        view.put("userid", u.get("id"));
        view.put("token", u.getString("appToken"));
        view.put("userBasicInformationId", u.get("id"));
        view.put("userBirthDate", u.getString("userBirthDate"));
        view.put("isRealNameAuthentication", u.getBooleanValue("isRealNameAuthentication"));
        view.put("isMerchantAuthentication", u.getBooleanValue("isMerchantAuthentication"));
        for (String n : new String[]{"followNumber", "collectionNumber"}) {
            view.put(n, u.getIntValue(n));
        }
        return view;
    }

    /** entity.UserShowInfo (GET_USER_MAIN_INFORMATION). */
    public static JSONObject showInfo(Call c, JSONObject u) {
        JSONObject view = new JSONObject();
        view.put("userInfo", basicInfo(c, u));
        view.put("userBaseId", u.get("id"));
        view.put("worksNumber", u.getIntValue("worksNumber"));
        view.put("privacyNumber", u.getIntValue("privacyNumber"));
        view.put("likeNumber", u.getIntValue("likeNumber"));
        view.put("isRealNameAuthentication", u.getBooleanValue("isRealNameAuthentication"));
        view.put("isMerchantAuthentication", u.getBooleanValue("isMerchantAuthentication"));
        return view;
    }

    /** entity.UserInfoBean (APP_GET_USER_BASIC_INFO; userBirthDate as epoch ms). */
    public static JSONObject basicInfo(Call c, JSONObject u) {
        JSONObject view = new JSONObject();
        view.put("id", u.get("id"));
        view.put("userBaseId", u.get("id"));
        view.put("userPhone", u.getString("tel"));
        view.put("userName", u.getString("userName"));
        view.put("userHeadImg", u.get("userHeadImg") != null ? u.getString("userHeadImg") : u.getString("headimgurl"));
        view.put("importTime", u.get("createdt"));
        for (String n : new String[]{"userNum", "userSex", "userRealName", "userPersonalizedSignature"}) {
            view.put(n, u.getString(n));
        }
        view.put("userEducationBackground", Profile.education(u.getString("userEducationBackground")));
        for (String n : new String[]{"userType", "worksNumber", "privacyNumber", "likeNumber", "isCompleteUserHealthInfo"}) {
            view.put(n, u.getIntValue(n));
        }
        String birth = u.getString("userBirthDate");
        if (birth != null) {
            try {
                view.put("userBirthDate", birth.matches("\\d+") ? Long.parseLong(birth) : new SimpleDateFormat("yyyy-MM-dd").parse(birth).getTime());
            } catch (ParseException ignored) {
            }
        }
        return view;
    }

    // ---- helpers ----

    static JSONObject newUser(String tel, String passwordMd5Upper, String recommend) {
        JSONObject u = new JSONObject(new LinkedHashMap<>());
        u.put("tel", tel);
        u.put("password", passwordMd5Upper);
        u.put("userName", tel);
        u.put("identification", "0");
        u.put("recommendCode", Long.toString(Math.abs(RANDOM.nextLong()) % 2176782336L, 36).toUpperCase());
        if (recommend != null) {
            JSONObject referrer = Store.first("user", "recommendCode", recommend);
            u.put("recommend", recommend);
            u.put("recommendName", referrer == null ? null : referrer.getString("userName"));
        }
        Store.add("user", u);
        u.put("userNum", String.valueOf(100000 + u.getLongValue("id")));
        return u;
    }

    static JSONObject byToken(String token) {
        for (JSONObject u : Store.table("user")) {
            if (token.equals(u.getString("token")) || token.equals(u.getString("appToken"))) {
                return u;
            }
        }
        return null;
    }

    private static JSONObject existing(String tel) {
        JSONObject u = Store.first("user", "tel", tel);
        if (u == null) {
            throw new Call.Fail("1", "该手机号未注册");
        }
        return u;
    }

    private static JSONObject session(JSONObject u, String field) {
        u.put(field, UUID.randomUUID().toString().replace("-", ""));
        return u;
    }

    /** SignUtils' rule: non-empty entries sorted by key as k=v&amp;..., then key=KEY, MD5, upper case. */
    static String sign(Map<String, Object> params, String key) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> e : new TreeMap<>(params).entrySet()) {
            if (e.getValue() != null && !e.getValue().toString().isEmpty()) {
                sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
        }
        return md5(sb.append("key=").append(key).toString()).toUpperCase();
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static KeyPair keys() {
        if (keys == null) {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(2048);
                keys = generator.generateKeyPair();
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
        return keys;
    }
}
