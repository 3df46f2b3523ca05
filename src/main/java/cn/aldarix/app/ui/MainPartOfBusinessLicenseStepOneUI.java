package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;

import cn.aldarix.app.R;
import cn.aldarix.app.appbase.BaseActivity;
import cn.aldarix.app.view.CustomActionBar;

/**
 * Aggregate-payment application, subject information (business licence), step one. The form has no request behind it.
 */
public class MainPartOfBusinessLicenseStepOneUI extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, MainPartOfBusinessLicenseStepOneUI.class));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main_part_of_business_license_step_one_layout;
    }

    @Override
    protected void initViews() {
        ((CustomActionBar) findViewById(R.id.custom_bar)).setTitleText("主体信息");
    }

    @Override
    protected void initDatas() {

    }
}
