/*
 * Each test seeds users in BackendServer, walks the screens with the inherited helpers, and checks
 * toasts, on-screen text, MyApplication's current user and the backend's stored records. Users are
 * added with PASSWORD, and tests log in with it. Toasts that depend on a backend reply are awaited
 * with waitFor or read after waitForNext; the others are read right after the click.
 */
package cn.aldarix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import backend.BackendServer;
import backend.Store;

import cn.aldarix.app.activity.ly.JFirstNoticeActivity;
import cn.aldarix.app.activity.ly.JIdentificationActivity;
import cn.aldarix.app.activity.ly.WelcomeActivity;
import cn.aldarix.app.activity.mine.JAboutUsActivity;
import cn.aldarix.app.activity.mine.JAcountAndSafeaActivity;
import cn.aldarix.app.activity.mine.JChanePhoneByCodeActivity;
import cn.aldarix.app.activity.mine.JChangePhoneActivity;
import cn.aldarix.app.activity.mine.JCheckPwdActivity;
import cn.aldarix.app.activity.mine.JHealthCardActivity;
import cn.aldarix.app.activity.mine.JPersionInfoActivity;
import cn.aldarix.app.activity.mine.JSettingActivity;
import cn.aldarix.app.activity.userAbout.JArgementDescActivity;
import cn.aldarix.app.activity.userAbout.JChangePwdActivity;
import cn.aldarix.app.activity.userAbout.JFindPwdActivity;
import cn.aldarix.app.activity.userAbout.JRegisterActivity;
import cn.aldarix.app.activity.userAbout.JSettingPwdActivity;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.fragment.UserCenterFragment;
import cn.aldarix.app.utils.Md5Utils;

import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;

/**
 * Account jobs of the old half, from its 我的 tab (个人): log in by password or SMS code, register,
 * reset the password, the agreements, the real-name request, avatar and health card, the settings
 * with account safety (password, bound phone), about us and logout.
 */
public class AccountTest extends OldHalfTest {

    /** MainActivity's user center is one fragment kept in a static; each test starts with a new one. */
    @Before
    public void newUserCenter() throws Exception {
        // The field is static, so it is written with a null target; setAccessible lets the write
        // through whatever its access modifier is.
        Field instance = UserCenterFragment.class.getDeclaredField("mUserCenterFg");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void logInWithPasswordFromTheMineTab() throws Exception {
        // With identification "2", this user's login ends at MainActivity; users added without it
        // go from WelcomeActivity to JFirstNoticeActivity instead, as the register and real-name
        // tests show.
        BackendServer.addUser("13910000001", PASSWORD).fluentPut("name", "王一").put("identification", "2");
        // A first-time visitor's request (the address list) leads through the old guide to login.
        click(tab("个人").getView().findViewById(R.id.ll_address));
        next();
        GlideActivity guide = waitForNext(GlideActivity.class);
        click(guide, R.id.guide_view_page4_enter);
        LoginActivity login = next();
        type(login, R.id.edit_username, "13910000001");
        type(login, R.id.edit_passwd, "ab#cd");
        assertEquals("abcd", text(login, R.id.edit_passwd));
        // Five characters fail the 6-12 length check, and the toast is already there right after
        // the click, with no wait.
        type(login, R.id.edit_passwd, "12345");
        click(login, R.id.login_button);
        assertEquals("请输入6-12位密码", toast());
        type(login, R.id.edit_passwd, "654321");
        tick(1100);
        click(login, R.id.login_button);
        // A six-digit wrong password passes the screen's checks, so the refusal arrives later and
        // has to be awaited.
        waitFor("refused", () -> "账号或密码错误".equals(toast()));
        type(login, R.id.edit_passwd, PASSWORD);
        tick(1100);
        click(login, R.id.login_button);
        waitForNext(WelcomeActivity.class);
        waitForNext(MainActivity.class);
        assertEquals("王一", MyApplication.getUsersBean().getName());
        View mine = tab("个人").getView();
        assertEquals("13910000001", ((TextView) mine.findViewById(R.id.mine_number)).getText().toString());
    }

    @Test
    public void logInWithSmsCode() throws Exception {
        BackendServer.addUser("13910000101", PASSWORD).put("identification", "2");
        // Tapping the top of the tab while logged out opens login directly, without the guide seen
        // in the first test.
        click(tab("个人").getView().findViewById(R.id.mine_top));
        LoginActivity login = next();
        click(login, R.id.change);
        // 13910000109 was never added, so asking for a code for it is refused.
        type(login, R.id.edit_username, "13910000109");
        click(login, R.id.log_get_code);
        waitFor("refused", () -> "该手机号未注册".equals(toast()));
        type(login, R.id.edit_username, "13910000101");
        login.findViewById(R.id.log_get_code).setTag(null);
        click(login, R.id.log_get_code);
        waitFor("code", () -> "验证码已发送".equals(toast()));
        // This picks a code sure to differ from the one sent: "111111" if the sent code is
        // "000000", otherwise "000000".
        type(login, R.id.log_code, "000000".equals(BackendServer.smsCode("13910000101")) ? "111111" : "000000");
        click(login, R.id.login_button);
        waitFor("wrong code", () -> "验证码错误".equals(toast()));
        type(login, R.id.log_code, BackendServer.smsCode("13910000101"));
        tick(1100);
        click(login, R.id.login_button);
        waitForNext(WelcomeActivity.class);
        assertEquals("13910000101", MyApplication.getUsersBean().getTel());
    }

    @Test
    public void registerWithInvitationCodeThenLogIn() throws Exception {
        // The existing user's recommendCode serves as the invitation code, and the new user's
        // recommend field must end up equal to it.
        String code = BackendServer.addUser("13910000201", PASSWORD).getString("recommendCode");
        // start opens LoginActivity directly, skipping the tab and the guide.
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.login_regedit);
        JRegisterActivity register = next();
        // A seven-digit number is refused before any request, so the toast is read at once.
        type(register, R.id.et_phone, "1391000");
        click(register, R.id.tv_getCode);
        assertEquals("电话号码格式错误!", toast());
        type(register, R.id.et_phone, "13910000201");
        // Committing a typed code before asking for one is refused.
        type(register, R.id.et_code, "123456");
        click(register, R.id.btn_commit);
        assertEquals("请选获取验证码!", toast());
        click(register, R.id.tv_getCode);
        // 13910000201 already exists, so a code is refused for it and the test moves on to an
        // unused number.
        waitFor("taken", () -> "该手机号已注册".equals(toast()));
        type(register, R.id.et_phone, "13910000202");
        click(register, R.id.tv_getCode);
        waitFor("code", () -> "短信发送成功!".equals(toast()));
        type(register, R.id.et_code, BackendServer.smsCode("13910000202"));
        tick(1100);
        click(register, R.id.btn_commit);
        // A correct code moves on to setting the password, which is where the invitation code is
        // entered.
        JSettingPwdActivity password = waitForNext(JSettingPwdActivity.class);
        type(password, R.id.et_code, code);
        type(password, R.id.et_pwd, "abc123");
        type(password, R.id.et_rightpwd, "abc124");
        click(password, R.id.btn_commit);
        assertEquals("两次密码不一致，请检查!", toast());
        type(password, R.id.et_rightpwd, "abc123");
        tick(1100);
        click(password, R.id.btn_commit);
        LoginActivity again = waitForNext(LoginActivity.class);
        assertEquals("设置密码成功，请登录！", toast());
        JSONObject user = user("13910000202");
        // The backend keeps the password as the upper-case MD5 hex of the plain text.
        assertEquals(Md5Utils.encodeMD5("abc123").toUpperCase(), user.getString("password"));
        assertEquals(code, user.getString("recommend"));

        // A new user has no real name yet, so the welcome screen asks for it.
        type(again, R.id.edit_username, "13910000202");
        type(again, R.id.edit_passwd, "abc123");
        click(again, R.id.login_button);
        waitForNext(WelcomeActivity.class);
        waitForNext(JFirstNoticeActivity.class);
    }

    @Test
    public void resetForgottenPassword() throws Exception {
        BackendServer.addUser("13910000301", PASSWORD);
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.login_find_pwd);
        JFindPwdActivity find = next();
        type(find, R.id.et_phone, "13910000301");
        click(find, R.id.tv_getCode);
        waitFor("code", () -> "短信发送成功,请注意查收!".equals(toast()));
        type(find, R.id.et_code, BackendServer.smsCode("13910000301"));
        type(find, R.id.et_pwd, "new123");
        type(find, R.id.et_right_pwd, "new124");
        click(find, R.id.btn_commit);
        assertEquals("两次密码不一致，请检查！", toast());
        type(find, R.id.et_right_pwd, "new123");
        tick(1100);
        click(find, R.id.btn_commit);
        LoginActivity again = waitForNext(LoginActivity.class);
        assertEquals("找回密码成功，请重新登录!", toast());
        // After a reset, the login screen comes back with the phone number already filled in.
        assertEquals("13910000301", text(again, R.id.edit_username));
        assertEquals(Md5Utils.encodeMD5("new123").toUpperCase(), user("13910000301").getString("password"));
    }

    @Test
    public void readTheAgreements() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_argrement1);
        JArgementDescActivity terms = next();
        // Both agreements open the same activity, and the title shown tells them apart.
        waitForText(terms.getWindow().getDecorView(), "用户服务协议");
        click(login, R.id.tv_argrement2);
        JArgementDescActivity privacy = next();
        waitForText(privacy.getWindow().getDecorView(), "隐私政策");
        assertTrue(text(privacy, R.id.tv).startsWith("我们重视您的个人信息。"));
    }

    @Test
    public void requestRealNameVerification() throws Exception {
        BackendServer.addUser("13910000401", PASSWORD);
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.edit_username, "13910000401");
        type(login, R.id.edit_passwd, PASSWORD);
        click(login, R.id.login_button);
        waitForNext(WelcomeActivity.class);
        JFirstNoticeActivity notice = waitForNext(JFirstNoticeActivity.class);
        click(notice, R.id.btn_indentification);
        JIdentificationActivity identification = next();
        // The request is checked in order: the front photo first, then the agreement box.
        click(identification, R.id.btn_commit);
        assertEquals("请上传身份证正面照", toast());
        // One picture serves both sides, because the front and back image views are each clicked
        // after it is set up.
        picture("idcard.jpg");
        click(identification, R.id.iv_meet);
        click(identification, R.id.iv_back);
        click(identification, R.id.btn_commit);
        assertEquals("请阅读了解后勾选<<康途实名认证协议>>", toast());
        ((CheckBox) identification.findViewById(R.id.cb)).setChecked(true);
        click(identification, R.id.btn_commit);
        waitFor("submitted", identification::isFinishing);
        // After submitting, "1" is both the local user's identification and the stored request's
        // status, and both photos are stored as upload URLs.
        assertEquals("1", MyApplication.getUsersBean().getIdentification());
        JSONObject request = last("identity", "userid", user("13910000401").get("id"));
        assertEquals("1", request.getString("status"));
        assertTrue(request.getString("imgUrl").startsWith("http://upload.app.example/files/"));
        assertTrue(request.getString("imgBackUrl").startsWith("http://upload.app.example/files/"));
        result(notice, identification);
        waitFor("under review", () -> text(notice, R.id.tv_title).equals("审核中"));

        // The platform refuses it; the notice asks for a new request.
        synchronized (Store.class) {
            // request is the record the backend keeps, so changing it here under the Store.class
            // lock is what the next status fetch returns; status "4" with a remark reads back as a
            // refusal.
            request.fluentPut("status", "4").put("plyremark", "照片模糊");
        }
        // A new notice screen is started so that the changed status is fetched afresh.
        JFirstNoticeActivity refused = start(JFirstNoticeActivity.class);
        waitFor("refused", () -> text(refused, R.id.tv_title).equals("认证失败"));
        assertEquals("照片模糊", text(refused, R.id.tv_tip1));
        assertEquals("重新认证", text(refused, R.id.btn_indentification));
    }

    @Test
    public void changeAvatarAndShowHealthCard() throws Exception {
        loginOld("13910000501");
        picture("face.jpg");
        click(tab("个人").getView().findViewById(R.id.mine_top));
        JPersionInfoActivity info = next();
        click(info, R.id.rl_head);
        waitFor("saved", () -> "修改头像成功".equals(toast()));
        String avatar = user("13910000501").getString("headimgurl");
        assertTrue(avatar.startsWith("http://upload.app.example/files/"));
        assertEquals(avatar, MyApplication.getUsersBean().getHeadimgurl());

        tick(1100);
        click(info, R.id.rl_health_card);
        JHealthCardActivity card = next();
        assertEquals("13910000501", text(card, R.id.tv_ly));
        // The health card shows only the QR image, not the code text, and the QR address is built
        // from the user's recommendCode.
        assertEquals(View.GONE, card.findViewById(R.id.tv_code).getVisibility());
        // The QR image is not there at once, so its drawable is awaited.
        waitFor("QR image", () -> ((ImageView) card.findViewById(R.id.iv_code)).getDrawable() != null);
        assertEquals("http://m.clinic.example/qr/qrcode/" + user("13910000501").getString("recommendCode"),
                MyApplication.getUsersBean().getQrcode());
    }

    @Test
    public void changeLoginPassword() throws Exception {
        loginOld("13910000601");
        JAcountAndSafeaActivity safe = accountSafety();
        click(safe, R.id.tv_change_pwd);
        JChangePwdActivity change = next();
        // The checks run in order: the two new passwords must match first, and only then does the
        // backend check the old password.
        type(change, R.id.et_old_pwd, "000000");
        type(change, R.id.et_new_pwd, "pass88");
        type(change, R.id.et_right_pwd, "pass89");
        click(change, R.id.btn_commit);
        assertEquals("两次输入密码不一致！", toast());
        type(change, R.id.et_right_pwd, "pass88");
        click(change, R.id.btn_commit);
        waitFor("refused", () -> "原密码错误".equals(toast()));
        type(change, R.id.et_old_pwd, PASSWORD);
        click(change, R.id.btn_commit);
        // A password change logs the user out: the app returns to login and the current user bean
        // becomes null.
        waitForNext(LoginActivity.class);
        assertNull(MyApplication.getUsersBean());
        assertEquals(Md5Utils.encodeMD5("pass88").toUpperCase(), user("13910000601").getString("password"));
    }

    @Test
    public void changeBoundPhone() throws Exception {
        // The id is kept because the record can no longer be found by the old number once the
        // phone changes.
        Object id = loginOld("13910000701").getId();
        BackendServer.addUser("13910000702", PASSWORD);
        JAcountAndSafeaActivity safe = accountSafety();
        click(safe, R.id.tv_change_phone);
        JCheckPwdActivity check = next();
        // This screen accepts 6-16 characters, unlike the 6-12 of the login screen.
        type(check, R.id.et_pwd, "123");
        click(check, R.id.btn_commit);
        assertEquals("请输入6-16位密码！", toast());
        type(check, R.id.et_pwd, PASSWORD);
        tick(1100);
        click(check, R.id.btn_commit);
        JChangePhoneActivity phone = waitForNext(JChangePhoneActivity.class);
        // The current number is masked down to its first three and last four digits.
        assertEquals("您当前的手机号是139****0701", text(phone, R.id.tv_phone));
        type(phone, R.id.et_phone, "13910000702");
        click(phone, R.id.btn_commit);
        JChanePhoneByCodeActivity code = next();
        // A taken number passes the phone screen and is refused only when the code is requested;
        // the test then goes back to the phone screen, which is still open.
        click(code, R.id.tv_code);
        waitFor("taken", () -> "该手机号已注册".equals(toast()));

        type(phone, R.id.et_phone, "13910000703");
        tick(1100);
        click(phone, R.id.btn_commit);
        JChanePhoneByCodeActivity code2 = next();
        click(code2, R.id.tv_code);
        waitFor("code", () -> "短信已发送,请注意查收".equals(toast()));
        type(code2, R.id.et_code, BackendServer.smsCode("13910000703"));
        click(code2, R.id.btn_commit);
        waitForNext(LoginActivity.class);
        assertEquals("手机号修改成功，请重新登录", toast());
        assertNull(user("13910000701"));
        assertNull(MyApplication.getUsersBean());
        assertEquals("13910000703", BackendServer.record("user", id).getString("tel"));
    }

    @Test
    public void aboutUsAndLogOut() {
        loginOld("13910000801");
        click(tab("个人").getView().findViewById(R.id.ll_setting));
        JSettingActivity setting = next();
        click(setting, R.id.tv_about_us);
        JAboutUsActivity about = next();
        assertTrue(text(about, R.id.tv_version).startsWith("V "));
        // The exit row is clicked on the settings screen directly, while the about screen is still
        // above it.
        click(setting, R.id.tv_exit);
        View dialog = dialog();
        assertTrue(texts(dialog).contains("确认退出登录?"));
        // Confirming the dialog clears the current user and returns to login.
        clickText(dialog, "确定");
        waitForNext(LoginActivity.class);
        assertNull(MyApplication.getUsersBean());
    }

    /** 我的 → 设置 → 账号安全. */
    private static JAcountAndSafeaActivity accountSafety() {
        click(tab("个人").getView().findViewById(R.id.ll_setting));
        JSettingActivity setting = next();
        click(setting, R.id.tv_safe);
        return next();
    }
}
