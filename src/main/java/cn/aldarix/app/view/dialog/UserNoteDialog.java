/*
 * Builds a non-cancelable consent dialog. Its message is a SpannableStringBuilder: plain text plus
 * two clickable titles appended by appendLink, each wired to a listener callback that receives its
 * page URL. LinkMovementMethod makes those spans respond to taps, and the two buttons report agree
 * or disagree. The listener is read at click time, so it can be set after getInstance and before
 * the user acts.
 */
package cn.aldarix.app.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import cn.aldarix.app.constants.Constant;

/**
 * First-run consent to the user agreement and the privacy policy. It cannot be dismissed without
 * a choice: agree and disagree each call the listener, and the two titles in the text open their
 * pages through onServerClick and onPolicyClick.
 */
public class UserNoteDialog extends AppCompatDialogFragment {

    /**
     * Both URLs are built from Constant.BASE_WEB_URL when the class loads. They are passed to the
     * listener, not opened here.
     */
    public static final String SERVER_URL = Constant.BASE_WEB_URL + "/others/agreement/userAgreement.html";
    public static final String POLICY_URL = Constant.BASE_WEB_URL + "/others/agreement/privacyPolicy.html";

    private OnUserNoteClickListener onClickListener;

    public static UserNoteDialog getInstance() {
        return new UserNoteDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // setCancelable(false) on the fragment blocks both back presses and outside taps, so only
        // the two buttons close the dialog.
        setCancelable(false);
        SpannableStringBuilder text = new SpannableStringBuilder("欢迎使用疗源！我们非常重视您的个人信息和隐私保护。在您使用前，请仔细阅读");
        // This lambda calls onClickListener without a null check. It runs only through the span's
        // onClick, which performs that check first.
        appendLink(text, "《用户服务协议》", () -> onClickListener.onServerClick(SERVER_URL));
        text.append("和");
        appendLink(text, "《隐私政策》", () -> onClickListener.onPolicyClick(POLICY_URL));
        text.append("，您同意并接受全部条款后方可开始使用我们的服务。");

        TextView content = new TextView(getActivity());
        // Converts 20dp to pixels by hand. At density 2 this gives 40px on the sides, 20px at the
        // top and no bottom padding.
        int padding = (int) (20 * getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding / 2, padding, 0);
        content.setText(text);
        // Without LinkMovementMethod, the ClickableSpans would render but ignore taps.
        content.setMovementMethod(LinkMovementMethod.getInstance());

        return new AlertDialog.Builder(getActivity())
                .setTitle("用户协议与隐私政策")
                .setView(content)
                .setNegativeButton("不同意", (dialog, which) -> {
                    if (onClickListener != null) {
                        onClickListener.onDisagree();
                    }
                })
                .setPositiveButton("同意", (dialog, which) -> {
                    if (onClickListener != null) {
                        onClickListener.onAgree();
                    }
                })
                .create();
    }

    /**
     * Records the builder's length before appending, so the span covers exactly the new title. For
     * example, if the text already holds 36 characters, the 8-character title is spanned from 36
     * to 44.
     */
    private void appendLink(SpannableStringBuilder text, String title, Runnable onClick) {
        int start = text.length();
        text.append(title);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (onClickListener != null) {
                    onClick.run();
                }
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void setOnClickListener(OnUserNoteClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnUserNoteClickListener {
        void onAgree();

        void onDisagree();

        void onPolicyClick(String url);

        void onServerClick(String url);
    }
}
