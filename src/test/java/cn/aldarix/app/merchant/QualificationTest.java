/*
 * Drives a merchant's paper screens through the merchant view of the user centre. Each test seeds
 * a reviewed merchant and related records with add, opens a screen by tapping an option row, then
 * fills and submits forms. It checks the toasts and the stored records. The objects that add
 * returned are read again after each submit, so the checks expect the backend's writes to land on
 * those same records. Records created by the app are fetched with mine by the merchant's userid.
 * Each test logs in with its own phone number.
 */
package cn.aldarix.app.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.aldarix.app.MainActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.adapters.ProfessionalCertificationListAdapter;
import cn.aldarix.app.entity.CertificationInfo;
import cn.aldarix.app.ui.BusinessIDCardAuthActivity;
import cn.aldarix.app.ui.BusinessLicenseAuthActivity;
import cn.aldarix.app.ui.BusinessQualificationAuthGuideActivity;
import cn.aldarix.app.ui.BusinessQualificationCertificateDetailstActivity;
import cn.aldarix.app.ui.BusinessQualificationCertificateInputActivity;
import cn.aldarix.app.ui.BusinessQualificationCertificateListActivity;
import cn.aldarix.app.ui.ProfessionalCertificationDetailsActivity;
import cn.aldarix.app.ui.ProfessionalCertificationListActivity;
import cn.aldarix.app.ui.SendProfessionalCertificationActivity;
import cn.aldarix.app.ui.SetVocationalSkillsActivity;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * A merchant's papers: 商家认证 (ID card of a company merchant), 资质证书 and 职业认证 with skill labels.
 */
public class QualificationTest extends MerchantAppTest {

    @Test
    public void companyMerchantUpdatesIdCard() {
        // merchantType 1 makes a company merchant. occupationImgurl is seeded here and checked
        // again after the licence update at the end.
        JSONObject merchant = merchant("13919000201", 1, "康宁理疗有限公司");
        merchant.put("occupationImgurl", "files/job.jpg");
        MainActivity main = merchantCentre("13919000201");
        clickRow(main.findViewById(R.id.option_list_rv), R.id.option_name_tv, "商家认证");
        // The guide shows the seeded merchant name and legal representative, the latter after its
        // label.
        BusinessQualificationAuthGuideActivity guide = next();
        assertEquals("康宁理疗有限公司", text(guide, R.id.merchant_name_tv));
        assertEquals("法人：赵六", text(guide, R.id.legal_representative));
        // Made again after a rotation, its merchant event gone, the screen still shows the merchant.
        guide = recreate(guide);
        assertEquals("康宁理疗有限公司", text(guide, R.id.merchant_name_tv));
        click(guide, R.id.idcard_auth_layout);
        BusinessIDCardAuthActivity idCard = next();
        assertEquals("赵六", text(idCard, R.id.idcard_username));
        // An empty ID card name is refused with the toast asserted below.
        type(idCard, R.id.idcard_username, "");
        click(idCard, R.id.submit_btn);
        assertEquals("请输入身份证名字", toast());

        type(idCard, R.id.idcard_username, "赵小六");
        // The date is typed without zero padding. It must come back as merchantUserBirth
        // formatting to 2035-06-30, while idcardNo keeps its seeded value.
        type(idCard, R.id.idcard_date, "2035-6-30");
        click(idCard, R.id.submit_btn);
        // The ID card screen finishing is the sign of a successful update that the checks wait on.
        waitFor("updated", idCard::isFinishing);
        assertEquals("赵小六", merchant.getString("idcardName"));
        assertEquals("330102198001011234", merchant.getString("idcardNo"));
        // SimpleDateFormat uses the default time zone, so the stored time has to fall on that day
        // in the zone the tests run in.
        assertEquals("2035-06-30", new SimpleDateFormat("yyyy-MM-dd").format(merchant.getLongValue("merchantUserBirth")));

        // The recreated guide, still open under the finished ID card screen, leads on to the
        // licence form.
        click(guide, R.id.business_license_layout);
        BusinessLicenseAuthActivity licence = next();
        type(licence, R.id.enterprise_legal_person, "孙八");
        click(licence, R.id.submit_btn);
        waitFor("licence updated", licence::isFinishing);
        assertEquals("孙八", merchant.getString("legalRepresentative"));
        // The licence update must leave the seeded occupationImgurl as it was.
        assertEquals("files/job.jpg", merchant.getString("occupationImgurl"));
    }

    @Test
    public void certificatesShowReviewAndAnotherIsSent() {
        JSONObject merchant = merchant("13919000202", 1, "康宁理疗有限公司");
        // The two certificates differ only in authenticStatus, '1' first and '2' second, which
        // lets the list's order and state texts be told apart.
        add("qualification", "{qualificationName:'医疗器械经营许可证', qualificationCode:'YX-001', qualificationPublisher:'市场监督管理局', authenticStatus:'1', userid:" + merchant.get("userid") + "}");
        add("qualification", "{qualificationName:'卫生许可证', qualificationCode:'WS-002', qualificationPublisher:'卫生健康委员会', authenticStatus:'2', userid:" + merchant.get("userid") + "}");
        MainActivity main = merchantCentre("13919000202");
        clickRow(main.findViewById(R.id.option_list_rv), R.id.option_name_tv, "资质证书");
        BusinessQualificationCertificateListActivity list = next();
        View rows = list.findViewById(R.id.business_qualification_certificate_rv);
        waitFor("certificates", () -> texts(rows, R.id.qualification_title).size() == 2);
        // The list shows the records in reverse order of adding. The one with status '2' comes
        // first as 未通过, and status '1' shows as 已通过.
        assertEquals("[未通过, 已通过]", texts(rows, R.id.qualification_state).toString());
        // Tapping the passed certificate answers with a toast.
        clickRow(rows, R.id.qualification_title, "医疗器械经营许可证");
        assertEquals("该证书已通过审核", toast());

        clickRow(rows, R.id.qualification_title, "卫生许可证");
        BusinessQualificationCertificateDetailstActivity state = next();
        waitFor("state", () -> text(state, R.id.certificate_state_tv).equals("证件未通过"));
        // From the failed certificate's state screen, submit leads to the input form for sending a
        // new certificate.
        click(state, R.id.submit_btn);
        BusinessQualificationCertificateInputActivity input = next();
        // On an empty form the name check is the one that fires.
        click(input, R.id.submit_btn);
        assertEquals("请输入证件名称", toast());
        type(input, R.id.qualification_name, "卫生许可证");
        type(input, R.id.qualification_num, "WS-003");
        type(input, R.id.qualification_organ, "卫生健康委员会");
        type(input, R.id.qualification_date, "2030-12-31");
        click(input, R.id.submit_btn);
        // Sending adds a third record for the user instead of changing the failed one. mine keeps
        // the order of Store.table, so index 2 is taken as the new record, awaiting review with
        // authenticStatus '0'.
        waitFor("sent", () -> mine("qualification", merchant).size() == 3);
        JSONObject sent = mine("qualification", merchant).get(2);
        assertEquals("WS-003", sent.getString("qualificationCode"));
        assertEquals("0", sent.getString("authenticStatus"));
    }

    @Test
    public void professionalCertificationWithSkillLabels() {
        JSONObject merchant = merchant("13919000203", 0, "钱七");
        // The label shares occupationCategoryId 3 with the attestation, and its id is the only
        // entry in skillIds. The skills screen therefore starts with one label.
        JSONObject tuina = add("skillLabel", "{skillName:'推拿', occupationCategoryId:3}");
        JSONObject held = add("attestation", "{occupationCategoryId:3, occupationName:'推拿师', occupationFullName:'保健按摩师（中级）', occupationNo:'ZY-100',"
                + " issur:'人社局', issurDate:1577836800000, isLongTerm:'0', entTime:1893470400000, imgs:'files/a.jpg,files/b.jpg', status:'1', skillIds:'" + tuina.get("id") + "', userid:" + merchant.get("userid") + "}");
        MainActivity main = merchantCentre("13919000203");
        clickRow(main.findViewById(R.id.option_list_rv), R.id.option_name_tv, "职业认证");
        ProfessionalCertificationListActivity list = next();
        View rows = list.findViewById(R.id.activity_rv);
        waitFor("certifications", () -> texts(rows, R.id.qualification_title).contains("推拿师"));
        // Attestation status '1' shows as 已认证.
        assertEquals("已认证", texts(rows, R.id.qualification_state).get(0));

        // The first row's own button opens the skills screen for that attestation.
        click(((ViewGroup) rows).getChildAt(0).findViewById(R.id.set_vocational_skills));
        SetVocationalSkillsActivity skills = next();
        View labels = skills.findViewById(R.id.skill_labels_lbl);
        waitFor("labels", () -> ((ViewGroup) labels).getChildCount() == 1);
        // Adding with an empty name is refused with a toast. The typed name then adds a second
        // label.
        click(skills, R.id.add_skill_btn);
        assertEquals("请输入技能名称", toast());
        type(skills, R.id.skill_name_et, "艾灸");
        click(skills, R.id.add_skill_btn);
        waitFor("added", () -> ((ViewGroup) labels).getChildCount() == 2);
        click(skills, R.id.submit_btn);
        waitFor("saved", skills::isFinishing);
        assertEquals("保存成功", toast());
        // Saving writes the label ids, comma separated, into the seeded attestation's skillIds.
        // One seeded plus one added gives 2 parts.
        assertEquals(2, held.getString("skillIds").split(",").length);

        click(((ViewGroup) rows).getChildAt(0).findViewById(R.id.item));
        ProfessionalCertificationDetailsActivity details = next();
        // Category 3 shows by its name. The two comma-separated paths in imgs make the two rows of
        // detail_rv.
        assertEquals("职业分类：推拿理疗", text(details, R.id.category_name_tv));
        assertEquals("证书编号：ZY-100", text(details, R.id.occupation_no_tv));
        assertEquals("有效截止日期：2030-01-01", text(details, R.id.end_date_tv));
        assertEquals(2, ((ViewGroup) details.findViewById(R.id.detail_rv)).getChildCount());

        // to_go_authentication on the list opens the form for a new attestation.
        click(list, R.id.to_go_authentication);
        SendProfessionalCertificationActivity send = next();
        click(send, R.id.occupation_type);
        // The category picker is a dialog. Confirming it as opened gives occupationCategoryId 1 in
        // the sent record.
        waitFor("categories", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        type(send, R.id.occupation_name_cet, "足疗师");
        type(send, R.id.certificate_name_cet, "足部按摩师");
        type(send, R.id.certificate_no_cet, "ZY-200");
        type(send, R.id.certificate_mechanism_cet, "人社局");
        type(send, R.id.licensing_time_tv, "2021-5-1");
        // An end date is picked instead of long term, and the sent record is expected to carry
        // isLongTerm 0.
        click(send, R.id.certificate_end_date);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        click(send, R.id.submit_authentication);
        waitFor("sent", send::isFinishing);
        // The new attestation is the user's second record in table order. It has status '0'
        // awaiting review, and the typed licensing date must have become a positive issurDate.
        JSONObject sent = mine("attestation", merchant).get(1);
        assertEquals("足疗师", sent.getString("occupationName"));
        assertEquals(1, sent.getIntValue("occupationCategoryId"));
        assertEquals("0", sent.getString("status"));
        assertTrue(sent.getLongValue("issurDate") > 0);
        assertEquals(0, sent.getIntValue("isLongTerm"));
    }

    /**
     * 25 attestations are seeded with numbers ZY-0 to ZY-24. The first page holds 20, pulling up
     * loads more, and a distinct count of 25 shows that the next page adds the 5 missing ones
     * rather than repeats.
     */
    @Test
    public void professionalCertificationsLoadMore() {
        JSONObject merchant = merchant("13919000204", 0, "钱七");
        for (int i = 0; i < 25; i++) {
            add("attestation", "{occupationCategoryId:3, occupationName:'推拿师', occupationNo:'ZY-" + i + "', issur:'人社局', issurDate:1577836800000, status:'1', userid:" + merchant.get("userid") + "}");
        }
        MainActivity main = merchantCentre("13919000204");
        clickRow(main.findViewById(R.id.option_list_rv), R.id.option_name_tv, "职业认证");
        ProfessionalCertificationListActivity list = next();
        RecyclerView rows = list.findViewById(R.id.activity_rv);
        ProfessionalCertificationListAdapter adapter = (ProfessionalCertificationListAdapter) rows.getAdapter();
        waitFor("certifications", () -> adapter.getData().size() == 20);
        // Pulling up on the refresh layout asks for the next page.
        pullUp(rows, list.findViewById(R.id.activity_list_srl));
        waitFor("more certifications", () -> adapter.getData().size() > 20);
        assertEquals(25, adapter.getData().stream().map(CertificationInfo::getOccupationNo).distinct().count());
    }
}
