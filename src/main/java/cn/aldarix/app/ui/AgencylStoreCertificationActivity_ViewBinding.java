/*
 * Connects an AgencylStoreCertificationActivity to its layout. Four image views are both stored as
 * fields and wired to onClicked, and ten text inputs are stored as fields only. The submit button
 * is wired to onClicked without being stored on the activity. unbind clears every field and
 * listener the constructor set, and it may run only once.
 */
package cn.aldarix.app.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.widget.ClearEditText;

import com.makeramen.roundedimageview.RoundedImageView;

public class AgencylStoreCertificationActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind, and unbind uses it being null to detect a repeat call.
     */
    private AgencylStoreCertificationActivity target;

    /**
     * The clickable views are kept here so unbind can remove their listeners, including the submit
     * button, which the activity itself does not hold.
     */
    private View view7f090106;
    private View view7f090295;
    private View view7f090294;
    private View view7f09013c;
    private View view7f09057d;

    /**
     * Searches the whole window through the decor view.
     */
    public AgencylStoreCertificationActivity_ViewBinding(AgencylStoreCertificationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if its id is absent from the layout, so a layout without any of these
     * views fails during binding, not on first use.
     */
    public AgencylStoreCertificationActivity_ViewBinding(final AgencylStoreCertificationActivity target, View source) {
        this.target = target;

        View view;
        // A view that is both a field and a click target is found once, cast to RoundedImageView,
        // and then given a listener. The error text names both uses.
        view = Utils.findRequiredView(source, R.id.business_license, "field 'mBusinessLicenseRiv' and method 'onClicked'");
        target.mBusinessLicenseRiv = Utils.castView(view, R.id.business_license, "field 'mBusinessLicenseRiv'", RoundedImageView.class);
        view7f090106 = view;
        // The DebouncingOnClickListener from ButterKnife drops a repeat tap that comes before the
        // previous one has been handled. This keeps one tap from opening the picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.identity_card_positive, "field 'mIdentityCardPositiveRiv' and method 'onClicked'");
        target.mIdentityCardPositiveRiv = Utils.castView(view, R.id.identity_card_positive, "field 'mIdentityCardPositiveRiv'", RoundedImageView.class);
        view7f090295 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.identity_card_back, "field 'mIdentityCardBackRiv' and method 'onClicked'");
        target.mIdentityCardBackRiv = Utils.castView(view, R.id.identity_card_back, "field 'mIdentityCardBackRiv'", RoundedImageView.class);
        view7f090294 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.certificate_of_employment, "field 'mCertificateOfEmploymentRiv' and method 'onClicked'");
        target.mCertificateOfEmploymentRiv = Utils.castView(view, R.id.certificate_of_employment, "field 'mCertificateOfEmploymentRiv'", RoundedImageView.class);
        view7f09013c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        // These inputs are only read by the activity, so they get no listener.
        target.mIdCardUserNameTv = Utils.findRequiredViewAsType(source, R.id.idcard_username, "field 'mIdCardUserNameTv'", ClearEditText.class);
        target.mIdCardNumTv = Utils.findRequiredViewAsType(source, R.id.idcard_num, "field 'mIdCardNumTv'", ClearEditText.class);
        target.mIdCardDateTv = Utils.findRequiredViewAsType(source, R.id.idcard_date, "field 'mIdCardDateTv'", ClearEditText.class);
        target.mEnterpriseNumTv = Utils.findRequiredViewAsType(source, R.id.enterprise_num, "field 'mEnterpriseNumTv'", ClearEditText.class);
        target.mEnterpriseNameTv = Utils.findRequiredViewAsType(source, R.id.enterprise_name, "field 'mEnterpriseNameTv'", ClearEditText.class);
        target.mEnterpriseTypeTv = Utils.findRequiredViewAsType(source, R.id.enterprise_type, "field 'mEnterpriseTypeTv'", ClearEditText.class);
        target.mEnterpriseLetalPersonTv = Utils.findRequiredViewAsType(source, R.id.enterprise_legal_person, "field 'mEnterpriseLetalPersonTv'", ClearEditText.class);
        target.mEnterpriseAddressTv = Utils.findRequiredViewAsType(source, R.id.enterprise_address, "field 'mEnterpriseAddressTv'", ClearEditText.class);
        target.mEnterpriseDateTv = Utils.findRequiredViewAsType(source, R.id.enterprise_date, "field 'mEnterpriseDateTv'", ClearEditText.class);
        target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_cet, "field 'mPhoneTv'", ClearEditText.class);
        // The submit button reaches the same onClicked as the image slots, which then branches on
        // R.id.submit_btn.
        view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onClicked'");
        view7f09057d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AgencylStoreCertificationActivity target = this.target;
        // Calling unbind twice throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the view references, so the activity's reads after this
        // point would hit null.
        target.mBusinessLicenseRiv = null;
        target.mIdentityCardPositiveRiv = null;
        target.mIdentityCardBackRiv = null;
        target.mCertificateOfEmploymentRiv = null;
        target.mIdCardUserNameTv = null;
        target.mIdCardNumTv = null;
        target.mIdCardDateTv = null;
        target.mEnterpriseNumTv = null;
        target.mEnterpriseNameTv = null;
        target.mEnterpriseTypeTv = null;
        target.mEnterpriseLetalPersonTv = null;
        target.mEnterpriseAddressTv = null;
        target.mEnterpriseDateTv = null;
        target.mPhoneTv = null;

        // The listeners are removed as well, because each one holds the activity and could
        // otherwise still call onClicked.
        view7f090106.setOnClickListener(null);
        view7f090106 = null;
        view7f090295.setOnClickListener(null);
        view7f090295 = null;
        view7f090294.setOnClickListener(null);
        view7f090294 = null;
        view7f09013c.setOnClickListener(null);
        view7f09013c = null;
        view7f09057d.setOnClickListener(null);
        view7f09057d = null;
    }
}
