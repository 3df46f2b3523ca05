/*
 * First step of changing the account phone number: shows the current number masked, checks the new
 * number entered and opens JChanePhoneByCodeActivity with it under the "phone" extra. It sends no
 * requests itself, so setHandler returns null.
 */
package cn.aldarix.app.activity.mine;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.utils.CommonUtils;

import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.RxRegTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

public class JChangePhoneActivity extends JBaseActivity {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    @Override
    protected void initData2() {
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Eleven characters, counted without trimming, switch to the back_comitte_btn
                // background, and any other length uses back_comitte_btn2. Only the look changes,
                // because onViewClicked validates the number separately.
                if (s.toString().length() == 11) {
                    btnCommit.setBackground(getResources().getDrawable(R.drawable.back_comitte_btn));
                } else {
                    btnCommit.setBackground(getResources().getDrawable(R.drawable.back_comitte_btn2));
                }
            }
        });
    }

    @Override
    protected void initViews() {
        rxTitle.setTitle("修改手机号");
        rxTitle.setLeftFinish(activity);
        // The current number comes from the user bean held by MyApplication, which must be set
        // before this screen opens.
        String phone = MyApplication.getUsersBean().getTel();
        tvPhone.setText("您当前的手机号是"+RxDataTool.hideMobilePhone4(phone));
    }

    @OnClick(R.id.btn_commit)
    public void onViewClicked() {
        if (CommonUtils.isReClick(btnCommit)) {
            return;
        }
        // The number is trimmed so surrounding spaces do not fail the format check, and
        // RxRegTool.isMobile decides whether it is valid.
        String phone = etPhone.getText().toString().trim();
        //判断手机号格式
        if (!RxRegTool.isMobile(phone)) {
            RxToast.normal("手机号格式错误，请检查!");
            return;
        }
        // The key "phone" must match the one JChanePhoneByCodeActivity reads from its extras.
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        RxActivityTool.skipActivity(context, JChanePhoneByCodeActivity.class, bundle);
    }
    @Override
    public Handler setHandler() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jchange_phone;
    }
}
