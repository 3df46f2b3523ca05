/*
 * A single-field text editor that returns its trimmed text to the caller as an activity result.
 * The title, the prompt and the starting text come from the launching intent's extras. A counter
 * shows the text length as the user types.
 */
package cn.aldarix.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.constants.Utils;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.mvp.IPresenter;
import cn.aldarix.app.view.LyStatusBar;

public class InputMessageActivity extends BasePresenterActivity {


    @BindView(R.id.action_bar_status_bar)
    LyStatusBar actionBarStatusBar;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_show)
    TextView tvShow;
    @BindView(R.id.edit_input)
    EditText editInput;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_show_number)
    TextView tvShowNumber;
    @BindView(R.id.tv_count)
    TextView tvCount;

    @Override
    protected IPresenter setPresenter() {
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_input_message;
    }

    @Override
    protected void initViews() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The title and the prompt fall back to empty text when their keys are missing. The
            // nickname has no default, so it may be null.
            String name = bundle.getString(Utils.code, "");
            String message = bundle.getString(Utils.message, "");
            String nickname = bundle.getString("user_nickname");
            tvTitle.setText(name);
            tvShow.setText(message);
            editInput.setText(nickname);
        }

        // The watcher is attached after the starting text is set, so tvCount changes only once the
        // user edits the field.
        editInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvCount.setText(s.length() + "");
            }
        });

    }

    @Override
    protected void initDatas() {

    }

    @OnClick({R.id.btn_submit, R.id.img_back})
    public void onClick(View view) {
        switch (view.getId()) {
            // Submit and back share one path: both return the trimmed input under Utils.code with
            // Utils.RESULT_CODE_NAME, so leaving by back also hands the text back.
            case R.id.btn_submit:
            case R.id.img_back:
                Intent intent = new Intent();
                intent.putExtra(Utils.code, editInput.getText().toString().trim());
                setResult(Utils.RESULT_CODE_NAME, intent);
                finish();
                break;
        }
    }
}
