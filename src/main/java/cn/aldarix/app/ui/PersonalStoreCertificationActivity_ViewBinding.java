/*
 * Binds PersonalStoreCertificationActivity's views: the constructor finds each required view in
 * source, casts it into the activity's package-private fields, and gives the two photo views, the
 * date view and the submit button debouncing listeners that all call onClicked. onClicked tells
 * them apart by view id. unbind clears the fields and detaches every listener.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.widget.ClearEditText;

import com.makeramen.roundedimageview.RoundedImageView;

public class PersonalStoreCertificationActivity_ViewBinding implements Unbinder {
    private PersonalStoreCertificationActivity target;
    /**
     * The four clickable views are kept here so unbind can remove their listeners after the
     * activity's fields are nulled.
     */
    private View mPositiveView;
    private View mBackView;

    /**
     * The submit button has no field in the activity; this reference is its only handle, used to
     * detach its listener.
     */
    private View mSubmitView;

    private View dataview;

    public PersonalStoreCertificationActivity_ViewBinding(PersonalStoreCertificationActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public PersonalStoreCertificationActivity_ViewBinding(final PersonalStoreCertificationActivity target, View source) {
        this.target = target;
        // One lookup serves both the field and the click binding; the description string names
        // both in the error raised when the view is missing.
        View positive = Utils.findRequiredView(source, R.id.identity_card_positive, "field 'mIdentityCardPositiveRiv' and method 'onClicked'");

        target.mIdentityCardPositiveRiv = Utils.castView(positive, R.id.identity_card_positive, "field 'mIdentityCardPositiveRiv'", RoundedImageView.class);
        mPositiveView = positive;
        positive.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        View back = Utils.findRequiredView(source, R.id.identity_card_back, "field 'mIdentityCardBackRiv' and method 'onClicked'");

        target.mIdentityCardBackRiv = Utils.castView(back, R.id.identity_card_back, "field 'mIdentityCardBackRiv'", RoundedImageView.class);
        mBackView = back;
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        target.mIdCardUserNameTv = Utils.findRequiredViewAsType(source, R.id.idcard_username, "field 'mIdCardUserNameTv'", ClearEditText.class);
        target.mIdCardNumTv = Utils.findRequiredViewAsType(source, R.id.idcard_num, "field 'mIdCardNumTv'", ClearEditText.class);

        View dataView = Utils.findRequiredView(source, R.id.idcard_date, "field 'mIdCardDateTv' and method 'onClicked'");
        target.mIdCardDateTv = Utils.castView(dataView, R.id.idcard_date, "field 'mIdCardDateTv'", TextView.class);
        dataview = dataView;
        dataView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", ClearEditText.class);
        target.mStoreNameTv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'mStoreNameTv'", ClearEditText.class);

        // Bound only for its click, so it is looked up without any cast.
        View view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onClicked'");
        mSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PersonalStoreCertificationActivity target = this.target;
        // Unbinding twice throws, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIdentityCardPositiveRiv = null;
        target.mIdentityCardBackRiv = null;
        target.mIdCardUserNameTv = null;
        target.mIdCardNumTv = null;
        target.mIdCardDateTv = null;
        target.mPhoneTv = null;
        target.mStoreNameTv = null;

        // Listeners are detached after the fields are cleared, using the locally kept view
        // references.
        mPositiveView.setOnClickListener(null);
        mPositiveView = null;
        mBackView.setOnClickListener(null);
        mBackView = null;
        dataview.setOnClickListener(null);
        dataview = null;
        mSubmitView.setOnClickListener(null);
        mSubmitView = null;

    }
}
