/*
 * Manages the skill labels of one certification whose id arrives as an intent extra. initViews
 * asks the presenter for the existing labels. The presenter callbacks showCertificationLabels and
 * showAddAttestationSkill put labels into mLabelsLbl. mLabelsLbl holds both the shown labels and
 * the selection that the submit button reads. Adding sends a typed name with the certification id;
 * submitting sends the selected ids, and showSuccess closes the screen.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.controllers.ProfessionalCertificationController;
import cn.aldarix.app.entity.CertificationInfo;
import cn.aldarix.app.entity.CertificationLabelInfo;
import cn.aldarix.app.entity.ServiceCategoryInfo;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.ProfessionalCertificationPresenter;
import cn.aldarix.app.utils.ToastUtils;
import cn.aldarix.app.view.CertificationLabelLineBreak;
import cn.aldarix.app.view.CustomActionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 技能标签 of one professional certification: its labels (selected), new labels added by name,
 * and the selected ones saved as the certification's skills.
 */
public class SetVocationalSkillsActivity extends BasePresenterActivity<ProfessionalCertificationPresenter> implements ProfessionalCertificationController.View {

    private static final String KEY_TO_CERTIFICATION_ID = "_KEY_TO_CERTIFICATION_ID_";

    @BindView(R.id.custom_bar)
    CustomActionBar mActionBar;
    @BindView(R.id.skill_labels_lbl)
    CertificationLabelLineBreak mLabelsLbl;
    @BindView(R.id.skill_name_et)
    EditText mSkillNameEt;

    /**
     * Read once in initViews. A missing extra gives 0, and that 0 is still sent with every
     * presenter request.
     */
    private int mCertificationId;

    public static void start(Context context, Integer certificationId) {
        Intent intent = new Intent(context, SetVocationalSkillsActivity.class);
        intent.putExtra(KEY_TO_CERTIFICATION_ID, certificationId);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_set_vocational_skills_layout;
    }

    @Override
    protected void initViews() {
        mCertificationId = getIntent().getIntExtra(KEY_TO_CERTIFICATION_ID, 0);
        mActionBar.setTitleText("技能标签");
        presenter.getAttestationSkillLabels(mCertificationId);
    }

    @Override
    protected void initDatas() {

    }

    @OnClick({R.id.add_skill_btn, R.id.submit_btn})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.add_skill_btn:
                // Only an empty field is refused; a name made of spaces is sent as typed,
                // untrimmed.
                if (TextUtils.isEmpty(mSkillNameEt.getText().toString())) {
                    ToastUtils.showShort("请输入技能名称");
                    return;
                }
                // The field is not cleared here. showAddAttestationSkill clears it when the new
                // label comes back.
                presenter.addAttestationSkillLabel(mCertificationId, mSkillNameEt.getText().toString());
                break;
            case R.id.submit_btn:
                // Ids are copied in the order getSelectedLables returns them. With nothing
                // selected, an empty array is sent.
                List<CertificationLabelInfo> selected = mLabelsLbl.getSelectedLables();
                int[] ids = new int[selected.size()];
                for (int i = 0; i < ids.length; i++) {
                    ids[i] = selected.get(i).getId();
                }
                presenter.setAttestationSkillLabels(mCertificationId, ids);
                break;
        }
    }

    /**
     * The labels the certification already has start selected.
     */
    @Override
    public void showCertificationLabels(List<CertificationLabelInfo> infos) {
        // The labels are marked selected before setLables receives them, the same order
        // showAddAttestationSkill uses.
        mLabelsLbl.addSelects(infos);
        mLabelsLbl.setLables(infos, false);
    }

    @Override
    public void showAddAttestationSkill(CertificationLabelInfo info) {
        mSkillNameEt.setText("");
        // The single new label is wrapped in a list because addSelects and setLables take lists.
        List<CertificationLabelInfo> added = new ArrayList<>();
        added.add(info);
        mLabelsLbl.addSelects(added);
        mLabelsLbl.setLables(added, true);
    }

    @Override
    public void showSuccess() {
        ToastUtils.showShort("保存成功");
        // The screen closes only here, so it stays open until the presenter reports success.
        finish();
    }

    @Override
    protected ProfessionalCertificationPresenter setPresenter() {
        return new ProfessionalCertificationPresenter(this);
    }

    @Override
    public FragmentActivity context() {
        return this;
    }

    @Override
    public void showRecruitmentCategorys(List<ServiceCategoryInfo> infos) {

    }

    @Override
    public void showCertificationList(List<CertificationInfo> infos) {

    }

    @Override
    public void callbackFilesUrl(List<String> urls) {

    }
}
