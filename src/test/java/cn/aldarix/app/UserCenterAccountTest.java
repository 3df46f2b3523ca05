/*
 * Drives the user center's account flows against the in-process backend and checks both the
 * screens and what the backend's user record and the LYSPUtils preferences hold afterwards. Tests
 * enter through launch(), center() or loggedIn(); the last two start MainActivity, keep it in main
 * for later clicks and open the user center tab. Before each test, newUserCenter() clears the
 * static fragment instance so none is carried over from an earlier test. Screens opened by a click
 * are taken with next(), refusals are read from toast(), and answers from child screens are handed
 * back with result(). Where the platform would act, as in approving a real name, the test edits
 * the user record directly.
 */
package cn.aldarix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import backend.BackendServer;
import backend.Store;

import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.fragment.UserCenterFragment;
import cn.aldarix.app.ui.AboutAppActivity;
import cn.aldarix.app.ui.AboutUsActivity;
import cn.aldarix.app.ui.AccountAndSecurityInputPhoneUI;
import cn.aldarix.app.ui.AccountAndSecurityInputPwdUI;
import cn.aldarix.app.ui.AccountAndSecurityInputVcodeUI;
import cn.aldarix.app.ui.AccountAndSecurityUI;
import cn.aldarix.app.ui.AccountAndSecurityUpdateLoginPwdUI;
import cn.aldarix.app.ui.AppShareVisitingCardUI;
import cn.aldarix.app.ui.AppStartActivity;
import cn.aldarix.app.ui.FindPasswordUI;
import cn.aldarix.app.ui.InputMessageActivity;
import cn.aldarix.app.ui.JAddressAddActivity;
import cn.aldarix.app.ui.JAddressSelectActivity;
import cn.aldarix.app.ui.JBaseInfoActivity;
import cn.aldarix.app.ui.LiaoYuanSettingUI;
import cn.aldarix.app.ui.LoginUI;
import cn.aldarix.app.ui.RealNameAuthenticationActivity;
import cn.aldarix.app.ui.UserInformationEditActivity;
import cn.aldarix.app.ui.UserInformationOtherEditActivity;
import cn.aldarix.app.ui.UserInvitationActivity;
import cn.aldarix.app.utils.LYSPUtils;
import cn.aldarix.app.view.dialog.UserNoteDialog;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Account jobs of the LiaoYuan half, from the user center tab (我的): log in by password or SMS
 * code, register, reset the password, the settings (about, account and security, payment password,
 * logout), the profile (avatar, nickname, education, signature, address book, real name), the
 * invitation card, the identity switch and the customer service call.
 */
public class UserCenterAccountTest extends OldHalfTest {

    /**
     * Set only by center() and loggedIn(); null until one of them runs, so every test that clicks
     * on main calls one first.
     */
    private MainActivity main;

    /** The user center is one fragment kept in a static; each test starts with a new one. */
    @Before
    public void newUserCenter() throws Exception {
        Field instance = UserCenterFragment.class.getDeclaredField("mUserCenterFg");
        instance.setAccessible(true);
        // The field is static, so it is set with a null target.
        instance.set(null, null);
    }

    @Test
    public void logInWithPasswordFromTheHeader() {
        BackendServer.addUser("13911000001", PASSWORD).put("userName", "李二");
        center();
        // Before login the header shows the register/login prompt instead of a name.
        assertEquals("注册/登录", text(main, R.id.mine_name));
        click(main, R.id.liner_user_info);
        LoginUI login = next();
        type(login, R.id.edit_user_phone, "13911000001");
        click(login, R.id.sure_button);
        // An empty password is refused before anything is sent.
        assertEquals("请输入密码", toast());
        type(login, R.id.edit_passwd, "654321");
        click(login, R.id.sure_button);
        // The wrong password is refused by the backend, so the toast arrives later and the login
        // screen stays open.
        waitFor("refused", () -> "账号或密码错误".equals(toast()));
        assertFalse(login.isFinishing());
        type(login, R.id.edit_passwd, PASSWORD);
        click(login, R.id.sure_button);
        waitFor("logged in", login::isFinishing);
        waitFor("header", () -> text(main, R.id.mine_name).equals("李二"));
        // The number line is the label, a space and the backend's userNum.
        assertEquals("疗源号： " + user("13911000001").getString("userNum"), text(main, R.id.mine_number));
    }

    @Test
    public void logInWithSmsCodeAndRegister() {
        BackendServer.addUser("13911000101", PASSWORD);
        // Needed before any login: the launcher stores the public key that the login screen uses.
        launch();
        LoginUI login = start(LoginUI.class);
        // Switches the login screen to SMS-code mode.
        click(login, R.id.login_mode_tv);
        type(login, R.id.edit_user_phone, "13911000109");
        click(login, R.id.get_code_tv);
        // Asking for a code for an unregistered number is refused by the backend.
        waitFor("refused", () -> "该手机号未注册".equals(toast()));
        type(login, R.id.edit_user_phone, "13911000101");
        click(login, R.id.get_code_tv);
        // The countdown text on the button is the sign that the code was sent.
        waitFor("code sent", () -> text(login, R.id.get_code_tv).endsWith("s后重新获取"));
        // The code is read from the backend, which keeps the last code sent to each number.
        type(login, R.id.edit_vcode, BackendServer.smsCode("13911000101"));
        click(login, R.id.sure_button);
        waitFor("logged in", login::isFinishing);
        // After an SMS login, the stored token equals the backend user's appToken.
        assertEquals(user("13911000101").getString("appToken"), LYSPUtils.getString(Constant.KEY_APP_QILIU_USER_TOKEN));

        LoginUI register = start(LoginUI.class);
        click(register, R.id.register_tv);
        type(register, R.id.edit_user_phone, "13911000102");
        type(register, R.id.edit_passwd, "reg888");
        click(register, R.id.sure_button);
        // In register mode, a phone and password without the SMS code are refused locally.
        assertEquals("请输入短信验证码", toast());
        click(register, R.id.get_code_tv);
        waitFor("code sent", () -> text(register, R.id.get_code_tv).endsWith("s后重新获取"));
        type(register, R.id.edit_vcode, BackendServer.smsCode("13911000102"));
        click(register, R.id.sure_button);
        waitFor("registered", register::isFinishing);
        JSONObject user = user("13911000102");
        assertEquals(user.getString("appToken"), LYSPUtils.getString(Constant.KEY_APP_QILIU_USER_TOKEN));
        // The user id is stored as an int, so it is compared as text.
        assertEquals(user.getString("id"), String.valueOf(LYSPUtils.getInt(Constant.KEY_APP_QILIU_USER_ID)));
    }

    @Test
    public void resetPasswordBySms() {
        BackendServer.addUser("13911000201", PASSWORD);
        launch();
        LoginUI login = start(LoginUI.class);
        click(login, R.id.find_password_tv);
        FindPasswordUI find = next();
        type(find, R.id.edit_user_phone, "1391100020");
        click(find, R.id.get_code_tv);
        // A 10-digit phone number is refused before any code is requested.
        assertEquals("请输入正确手机号", toast());
        type(find, R.id.edit_user_phone, "13911000201");
        click(find, R.id.get_code_tv);
        waitFor("code sent", () -> text(find, R.id.get_code_tv).endsWith("s后重新获取"));
        type(find, R.id.edit_vcode, BackendServer.smsCode("13911000201"));
        type(find, R.id.edit_passwd, "find99");
        type(find, R.id.sure_edit_passwd, "find98");
        click(find, R.id.sure_button);
        // Mismatched confirmation passwords are refused before anything is sent.
        assertEquals("两次密码不一致", toast());
        type(find, R.id.sure_edit_passwd, "find99");
        click(find, R.id.sure_button);
        // A successful reset logs the user in and goes to MainActivity.
        waitForNext(MainActivity.class);
        JSONObject user = user("13911000201");
        assertEquals(user.getString("appToken"), LYSPUtils.getString(Constant.KEY_APP_QILIU_USER_TOKEN));
        // A throwaway user created with the same password shows the backend's stored form of it,
        // whatever encoding addUser applies; equality proves the reset stored "find99".
        assertEquals(BackendServer.addUser("13911000209", "find99").getString("password"), user.getString("password"));
    }

    @Test
    public void settingsAboutAndLogOut() {
        loggedIn("13911000301");
        click(main, R.id.user_setting_stv);
        LiaoYuanSettingUI settings = next();
        click(settings, R.id.about_app_tv);
        AboutAppActivity aboutApp = next();
        // The about text loads asynchronously and is shown as raw HTML, starting with its
        // paragraph tag.
        waitFor("about text", () -> text(aboutApp, R.id.content_tv).startsWith("<p>本应用为家庭提供健康档案"));
        click(settings, R.id.about_us_tv);
        AboutUsActivity aboutUs = next();
        assertEquals("疗源", text(aboutUs, R.id.a_name));
        click(aboutUs, R.id.tv_argrement);
        assertEquals(UserNoteDialog.POLICY_URL, shadowOf((WebView) next().findViewById(R.id.web_view)).getLastLoadedUrl());
        click(aboutUs, R.id.tv_service);
        assertEquals(UserNoteDialog.SERVER_URL, shadowOf((WebView) next().findViewById(R.id.web_view)).getLastLoadedUrl());
        // Changing the login password itself sends nothing; its link leads to the SMS reset.
        click(settings, R.id.update_login_pwd_tv);
        AccountAndSecurityUpdateLoginPwdUI password = next();
        click(password, R.id.forger_password_tv);
        next();

        click(settings, R.id.logout_tv);
        View dialog = dialog();
        assertTrue(texts(dialog).contains("确认退出登录?"));
        click(dialog.findViewById(R.id.dialog_sure_tv));
        // Confirming logout finishes the settings screen and clears the stored token to an empty
        // string.
        assertTrue(settings.isFinishing());
        assertTrue(LYSPUtils.getString(Constant.KEY_APP_QILIU_USER_TOKEN).isEmpty());
        next();
        assertEquals("注册/登录", text(main, R.id.mine_name));
        // The local user record is deleted after the screen changes, hence the wait.
        waitFor("local user deleted", () -> MyApplication.getDaoInstant().getUserInfoDao().loadAll().isEmpty());
    }

    @Test
    public void setPaymentPassword() {
        JSONObject user = loggedIn("13911000401");
        click(main, R.id.user_setting_stv);
        LiaoYuanSettingUI settings = next();
        click(settings, R.id.account_security_tv);
        AccountAndSecurityUI security = next();
        click(security, R.id.set_payment_password_stv);
        AccountAndSecurityInputPhoneUI phone = next();
        type(phone, R.id.input_phone_cet, "13911000499");
        click(phone, R.id.submit_btn);
        // Only the phone number bound to the account is accepted.
        assertEquals("请输入该账号绑定的手机号", toast());
        type(phone, R.id.input_phone_cet, "13911000401");
        click(phone, R.id.submit_btn);
        AccountAndSecurityInputVcodeUI vcode = next();
        // The phone is masked to its first three and last four digits, e.g. 139****0401.
        assertEquals("已发送至139****0401", text(vcode, R.id.phone_tv));
        waitFor("code sent", () -> text(vcode, R.id.reacquire_vcode_tv).endsWith("s后重新获取"));
        type(vcode, R.id.pwd_pet, "123");
        click(vcode, R.id.submit_btn);
        // A code shorter than six digits is refused locally.
        assertEquals("请输入完整的验证码", toast());
        String code = BackendServer.smsCode("13911000401");
        // Any six-digit code other than the real one will do; 111111 is used in case the real code
        // is 000000.
        type(vcode, R.id.pwd_pet, code.equals("000000") ? "111111" : "000000");
        click(vcode, R.id.submit_btn);
        // The code screen lets the wrong code through; it is only refused when the new password is
        // submitted.
        AccountAndSecurityInputPwdUI wrong = next();
        type(wrong, R.id.new_password_set, "246810");
        type(wrong, R.id.sure_password_set, "246810");
        click(wrong, R.id.submit_btn);
        waitFor("refused", () -> "验证码错误".equals(toast()));

        // The code screen stays open under the refused password screen, so the right code is
        // entered there again.
        type(vcode, R.id.pwd_pet, code);
        click(vcode, R.id.submit_btn);
        AccountAndSecurityInputPwdUI pwd = next();
        type(pwd, R.id.new_password_set, "246810");
        type(pwd, R.id.sure_password_set, "246811");
        click(pwd, R.id.submit_btn);
        assertEquals("两次密码不一致", toast());
        type(pwd, R.id.sure_password_set, "246810");
        click(pwd, R.id.submit_btn);
        waitFor("set", pwd::isFinishing);
        // A successful set finishes both the password screen and the code screen.
        assertTrue(vcode.isFinishing());
        // The backend record holds the typed digits in businessPassword.
        assertEquals("246810", user.getString("businessPassword"));
    }

    @Test
    public void changeAvatarAndNickname() throws Exception {
        JSONObject user = loggedIn("13911000501");
        picture("me.jpg");
        JBaseInfoActivity info = profile();
        assertEquals("13911000501", text(info, R.id.user_phone_tv));
        click(info, R.id.mine_img);
        waitFor("avatar", () -> user.getString("userHeadImg") != null);
        // The avatar is stored as a relative files/ path, unlike the partner records' full URLs.
        assertTrue(user.getString("userHeadImg").startsWith("files/"));

        click(info, R.id.ll_edit);
        InputMessageActivity input = next();
        // The input is prefilled with the current name, which for this new user equals the phone
        // number.
        assertEquals("13911000501", text(input, R.id.edit_input));
        type(input, R.id.edit_input, "  小疗  ");
        click(input, R.id.btn_submit);
        result(info, input);
        // Leading and trailing spaces are trimmed before the name is saved.
        waitFor("nickname", () -> "小疗".equals(user.getString("userName")));
        waitFor("shown", () -> text(info, R.id.mine_name).equals("小疗"));
    }

    @Test
    public void editGenderBirthdayAndEducation() {
        JSONObject user = loggedIn("13911000601");
        JBaseInfoActivity info = profile();
        click(info, R.id.mine_change);
        UserInformationEditActivity edit = next();
        // The education picker is empty until mEducationPickeDatas has loaded.
        waitFor("education list", () -> !((List<?>) field(edit, "mEducationPickeDatas")).isEmpty());
        click(edit, R.id.ll_education);
        clickText(dialog(), "确定");
        // Confirming without moving the picker gives 大专, stored below as code "203".
        assertEquals("大专", text(edit, R.id.mine_education));
        click(edit, R.id.mine_birthday);
        clickText(dialog(), "确定");
        // The birthday is read back from the screen rather than fixed, and it must be stored
        // exactly as shown.
        String birthday = text(edit, R.id.mine_birthday);
        click(edit, R.id.btn_save);
        waitFor("saved", edit::isFinishing);
        assertEquals("203", user.getString("userEducationBackground"));
        // The sex is never changed here, yet its current selection is saved as "2" and shown as 女.
        assertEquals("2", user.getString("userSex"));
        assertEquals(birthday, user.getString("userBirthDate"));
        JBaseInfoActivity again = start(JBaseInfoActivity.class);
        waitFor("shown", () -> text(again, R.id.mine_education).equals("大专"));
        assertEquals("女", text(again, R.id.mine_sex));
    }

    @Test
    public void addressBookAndSignature() {
        JSONObject user = loggedIn("13911000701");
        JBaseInfoActivity info = profile();
        click(info, R.id.mine_other_change);
        UserInformationOtherEditActivity other = next();
        click(other, R.id.mine_address_layout);
        JAddressSelectActivity list = next();
        address(list, "张三", "13911000702", "解放路1号", false);
        address(list, "李四", "13911000703", "人民路2号", true);
        // The list must show both addresses before its rows are clicked by position.
        waitFor("two addresses", () -> rows(list).getChildCount() == 2);
        JSONObject home = last("userAddress", "userAddressLinkmanContacts", "张三");
        assertEquals(user.get("id").toString(), home.getString("userId"));
        assertEquals("北京市", home.getString("userAddressProvince"));
        assertEquals("东城区", home.getString("userAddressArea"));
        // The home check box sets userHouseAddressState and the company one sets
        // userCompanyAddressState, each to "1".
        assertEquals("1", home.getString("userHouseAddressState"));
        assertEquals("1", last("userAddress", "userAddressLinkmanContacts", "李四").getString("userCompanyAddressState"));

        // Row 0 is the first address added, so its edit must update that record's street.
        click(rows(list).getChildAt(0).findViewById(R.id.addr_edit));
        JAddressAddActivity edit = next();
        assertEquals("北京市-北京市-东城区", text(edit, R.id.tv_area));
        type(edit, R.id.et_address, "解放路9号");
        click(edit, R.id.btn_commit);
        waitFor("saved", edit::isFinishing);
        assertEquals("保存成功", toast());
        assertEquals("解放路9号", home.getString("userAddressDetailed"));
        click(rows(list).getChildAt(1).findViewById(R.id.addr_delete));
        waitFor("deleted", () -> "删除成功".equals(toast()));
        // last() gives null once the second address has been deleted.
        assertEquals(null, last("userAddress", "userAddressLinkmanContacts", "李四"));

        result(other, list);
        // Back on the profile form, the address line only says that an address exists.
        waitFor("address", () -> text(other, R.id.mine_address).equals("已添加住址"));
        click(other, R.id.tv_name);
        InputMessageActivity input = next();
        type(input, R.id.edit_input, "心静自然凉");
        click(input, R.id.btn_submit);
        result(other, input);
        click(other, R.id.btn_save);
        waitFor("saved", other::isFinishing);
        assertEquals("保存成功", toast());
        assertEquals("心静自然凉", user.getString("userPersonalizedSignature"));
    }

    @Test
    public void realNameAuthentication() throws Exception {
        JSONObject user = loggedIn("13911000801");
        picture("idcard.jpg");
        JBaseInfoActivity info = profile();
        click(info, R.id.real_name_authentication_layout);
        RealNameAuthenticationActivity auth = next();
        click(auth, R.id.submit_btn);
        assertEquals("请上传身份证正面图片", toast());
        click(auth, R.id.identity_card_positive);
        waitFor("front", () -> field(auth, "mIdCardPositive") != null);
        click(auth, R.id.identity_card_back);
        waitFor("back", () -> field(auth, "mIdCardBack") != null);
        type(auth, R.id.idcard_username, "赵六");
        type(auth, R.id.idcard_num, "110101199001011234");
        click(auth, R.id.submit_btn);
        assertEquals("请输入生日", toast());
        click(auth, R.id.idcard_date);
        clickText(dialog(), "确定");
        click(auth, R.id.submit_btn);
        waitFor("submitted", () -> "提交成功，等待审核~".equals(toast()));
        assertTrue(auth.isFinishing());
        JSONObject record = last("userAuth", "userId", user.get("id"));
        assertEquals("赵六", record.getString("userRealName"));
        assertEquals("0", record.getString("userAutonymAuthCheckState"));
        assertTrue(record.getString("userIdcardObverse").startsWith("files/"));

        // The platform approves it: the profile shows the verified name, the form its record.
        synchronized (Store.class) {
            user.fluentPut("isRealNameAuthentication", true).put("userRealName", "赵六");
        }
        JBaseInfoActivity verified = start(JBaseInfoActivity.class);
        waitFor("verified", () -> text(verified, R.id.mine_sign_result).equals("赵六"));
        click(verified, R.id.real_name_authentication_layout);
        RealNameAuthenticationActivity shown = next();
        waitFor("record", () -> text(shown, R.id.idcard_num).equals("110101199001011234"));
        assertEquals(View.GONE, shown.findViewById(R.id.bottom_buttons).getVisibility());
    }

    @Test
    public void shareInvitationCardAndSeeInvitedUsers() {
        JSONObject user = loggedIn("13911000901");
        String code = user.getString("recommendCode");
        BackendServer.addUser("13911000902", PASSWORD).fluentPut("userName", "钱七").put("recommend", code);
        BackendServer.addUser("13911000903", PASSWORD).fluentPut("userName", "孙八").put("recommend", code);
        click(main, R.id.invite_to_share_stv);
        AppShareVisitingCardUI card = next();
        waitFor("card", () -> text(card, R.id.invitation_code_tv).equals("邀请码：" + code));
        // The count is the two users added with this user's recommendCode.
        assertEquals("已邀请2人", text(card, R.id.invitation_member_tv));
        click(card, R.id.invitation_share_tv);
        clickText(dialog(), "复制链接");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link is the share link constant followed by the invitation code.
        assertEquals(Constant.APP_SHARE_LINK_APP + code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(card, R.id.save_code_tv);
        // The toast ends with the saved image's path, and that file must not be empty.
        assertTrue(new File(toast().substring("图片已保存至".length())).length() > 0);

        click(card, R.id.see_details);
        UserInvitationActivity invited = next();
        waitForText(invited.getWindow().getDecorView(), "钱七");
        assertTrue(texts(invited.getWindow().getDecorView()).contains("孙八"));
    }

    @Test
    public void switchIdentityAndCallCustomerService() {
        loggedIn("13911001001");
        click(main, R.id.ll_change);
        // ll_change stores identity 1 and shows the merchant layout; img_merchant_change switches
        // back to 2 and the user layout.
        assertEquals(1, LYSPUtils.getInt(Constant.KEY_APP_QILIU_IDENTITY_TAG));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_merchant_client).getVisibility());
        click(main, R.id.img_merchant_change);
        assertEquals(2, LYSPUtils.getInt(Constant.KEY_APP_QILIU_IDENTITY_TAG));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_user).getVisibility());

        click(main, R.id.line_about_us);
        View dialog = dialog();
        assertTrue(texts(dialog).contains("13000000000"));
        click(dialog.findViewById(R.id.dialog_sure_tv));
        // Confirming starts the dialer with the number, not a direct call.
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:13000000000", call.getDataString());
    }

    /** The launcher fetches the server's public key that password logins encrypt with. */
    private static void launch() {
        start(AppStartActivity.class);
        waitFor("public key", () -> !LYSPUtils.getString(Constant.KEY_APP_QILIU_PUBLIC_KEY).isEmpty());
        // Drops the activities the launcher started, so they are not taken for screens the test
        // opens later.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** MainActivity on the user center tab. */
    private void center() {
        launch();
        main = start(MainActivity.class);
        click(main, R.id.main_tab_user);
    }

    /** A logged-in user on the user center tab once it has loaded the user. */
    private JSONObject loggedIn(String tel) {
        JSONObject user = loginNew(tel);
        main = start(MainActivity.class);
        click(main, R.id.main_tab_user);
        // The user is loaded once mine_number has text.
        waitFor("user center", () -> !text(main, R.id.mine_number).isEmpty());
        return user;
    }

    /** The header opens the profile. */
    private JBaseInfoActivity profile() {
        click(main, R.id.liner_user_info);
        JBaseInfoActivity info = next();
        // The profile is loaded once mine_id_number has text.
        waitFor("profile", () -> !text(info, R.id.mine_id_number).isEmpty());
        return info;
    }

    /** Adds an address from the address list (the first region of the picker). */
    private static void address(JAddressSelectActivity list, String name, String phone, String street, boolean company) {
        click(list, R.id.btn_add_addr);
        JAddressAddActivity add = next();
        click(add, R.id.btn_commit);
        assertEquals("请输入收货人姓名", toast());
        type(add, R.id.et_name, name);
        type(add, R.id.et_phone, phone);
        type(add, R.id.et_address, street);
        // The region picker needs city_json to be loaded, that is non-null and not an empty
        // string.
        waitFor("regions", () -> field(add, "city_json") != null && !field(add, "city_json").equals(""));
        click(add, R.id.ll_add_addr);
        clickText(dialog(), "确定");
        click(add, company ? R.id.check_company : R.id.check_home);
        // The first commit is refused for the missing name; this one must succeed and close the
        // form.
        click(add, R.id.btn_commit);
        waitFor("added", add::isFinishing);
        assertEquals("添加成功", toast());
        result(list, add);
    }

    /** The rows of the address list (EasyRecyclerView holds its RecyclerView in a refresh layout). */
    private static ViewGroup rows(Activity list) {
        ViewGroup easy = list.findViewById(R.id.recyclerView);
        // Both levels take child 0; if EasyRecyclerView's inner layout changed, these casts would
        // fail.
        return (ViewGroup) ((ViewGroup) easy.getChildAt(0)).getChildAt(0);
    }
}
