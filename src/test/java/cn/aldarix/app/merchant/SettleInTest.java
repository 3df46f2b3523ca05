/*
 * Takes a plain user with userType 1 through the settle-in guide. Each test opens the user centre,
 * taps the settle-in entry and fills one application form. It checks the toasts of the field
 * checks and the merchant record that mine then finds for the user. Pictures come from a file that
 * picture writes to the Pictures folder, and upload waits for each upload to end. Once a merchant
 * record exists, the same entry opens the review state screen instead, its texts following
 * isApply.
 */
package cn.aldarix.app.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.aldarix.app.MainActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.ui.AgencylStoreCertificationActivity;
import cn.aldarix.app.ui.AuthenticationIDCardAuthActivity;
import cn.aldarix.app.ui.FinishAuthActivity;
import cn.aldarix.app.ui.MerchantSettleInGuideActivity;
import cn.aldarix.app.ui.OnJopLicenseAuthActivity;
import cn.aldarix.app.ui.PersonalStoreCertificationActivity;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

/**
 * 商家入驻: the guide, the personal, agency and technician applications, and the review state.
 */
public class SettleInTest extends MerchantAppTest {

    @Test
    public void personalStoreApplicationThenReviewState() throws Exception {
        JSONObject user = userOfType("13919000101", 1);
        MainActivity main = userCenter("13919000101");
        click(main, R.id.settle_in_supertv);
        MerchantSettleInGuideActivity guide = next();
        click(guide, R.id.personal_store_layout);
        PersonalStoreCertificationActivity form = next();
        click(form, R.id.submit_btn);
        // On an empty form the merchant name check is the one that fires.
        assertEquals("请输入商户名字", toast());

        picture("idcard.jpg");
        upload(form, R.id.identity_card_positive);
        type(form, R.id.store_name_tv, "张三推拿");
        type(form, R.id.phone_tv, "13919000101");
        type(form, R.id.idcard_username, "张三");
        type(form, R.id.idcard_num, "330102199001011234");
        type(form, R.id.idcard_date, "2030-3-5");
        click(form, R.id.submit_btn);
        waitFor("submitted", () -> "提交成功，等待审核~".equals(toast()));
        // The application becomes one merchant record: isApply '1' for under review, merchantType
        // 0 for personal, and an uploaded image path under files/.
        JSONObject merchant = mine("merchant", user).get(0);
        assertEquals("张三推拿", merchant.getString("merchantName"));
        assertEquals("1", merchant.getString("isApply"));
        assertEquals(0, merchant.getIntValue("merchantType"));
        assertEquals(true, merchant.getString("idcardJustImgurl").startsWith("files/"));

        // backToMain pauses and resumes the main screen so the user centre reloads. With the new
        // record, the settle-in entry opens the state screen, which shows 资料审核中… for isApply '1'.
        MainActivity back = backToMain();
        waitFor("merchant state", () -> text(back, R.id.store_name_tv).equals("张三推拿"));
        click(back, R.id.settle_in_supertv);
        FinishAuthActivity state = next();
        assertEquals("资料审核中…", text(state, R.id.progress_tips_tv));
    }

    @Test
    public void technicianIdCardThenOnJobCertificate() throws Exception {
        JSONObject user = userOfType("13919000102", 1);
        click(userCenter("13919000102"), R.id.settle_in_supertv);
        MerchantSettleInGuideActivity guide = next();
        click(guide, R.id.technician_layout);
        AuthenticationIDCardAuthActivity idCard = next();
        click(idCard, R.id.submit_btn);
        assertEquals("请上传身份证正面图片", toast());

        picture("idcard.jpg");
        upload(idCard, R.id.identity_card_positive);
        // Both sides are uploaded from the same picture file.
        upload(idCard, R.id.identity_card_back);
        type(idCard, R.id.idcard_username, "李四");
        type(idCard, R.id.idcard_num, "330102199202021234");
        click(idCard, R.id.submit_btn);
        // The ID card step leads on to the on-job certificate form. The record is checked only
        // after that form's submit.
        OnJopLicenseAuthActivity onJob = next();
        click(onJob, R.id.submit_btn);
        assertEquals("请上传在职证明图片", toast());
        upload(onJob, R.id.certificate_of_employment);
        click(onJob, R.id.submit_btn);
        waitFor("submitted", () -> "提交成功，等待审核~".equals(toast()));

        JSONObject merchant = mine("merchant", user).get(0);
        assertEquals("李四", merchant.getString("idcardName"));
        // The technician path stores merchantType 1, the value merchant() uses for a company.
        assertEquals(1, merchant.getIntValue("merchantType"));
        assertEquals("1", merchant.getString("isApply"));
        assertTrue(merchant.getString("occupationImgurl").startsWith("files/"));
        assertTrue(merchant.getString("idcardBackImgurl").startsWith("files/"));
    }

    /** The agency form checks its fields; the first commit sends it nowhere. */
    @Test
    public void agencyFormChecksItsFields() throws Exception {
        // Even with both ID card sides uploaded, the empty name is refused, and no merchant record
        // exists for the user afterwards.
        JSONObject user = userOfType("13919000103", 1);
        click(userCenter("13919000103"), R.id.settle_in_supertv);
        click(next(), R.id.agency_store_layout);
        AgencylStoreCertificationActivity agency = next();
        click(agency, R.id.submit_btn);
        assertEquals("请先上传身份证正面", toast());
        picture("idcard.jpg");
        upload(agency, R.id.identity_card_positive);
        upload(agency, R.id.identity_card_back);
        click(agency, R.id.submit_btn);
        assertEquals("请输入身份证名字", toast());
        assertTrue(mine("merchant", user).isEmpty());
    }

    @Test
    public void rejectedApplicationShowsReasonAndStartsAgain() {
        JSONObject user = userOfType("13919000104", 1);
        // isApply '-1' marks a rejected application, with its reason in examineReason.
        add("merchant", "{isApply:'-1', merchantType:0, merchantName:'王五足疗', examineReason:'身份证照片不清晰', userid:" + user.get("id") + "}");
        MainActivity main = userCenter("13919000104");
        waitFor("merchant state", () -> text(main, R.id.store_name_tv).equals("王五足疗"));
        click(main, R.id.settle_in_supertv);
        FinishAuthActivity state = next();
        assertEquals("未通过审核", text(state, R.id.progress_tips_tv));
        assertEquals("身份证照片不清晰", text(state, R.id.examine_reason_tv));
        assertEquals("您的个人认证未通过， 如有疑问，请联系客服！", text(state, R.id.reson));
        // Starting again opens the guide and finishes the state screen.
        click(state, R.id.submit_btn);
        assertTrue(next() instanceof MerchantSettleInGuideActivity);
        assertTrue(state.isFinishing());
    }
}
