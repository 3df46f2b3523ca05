// Stand-in for RxDialogLoading (com.github.vondear.RxTool:RxUI), written from the app's calls: a spinner with a text.
package com.vondear.rxui.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.vondear.rxui.view.progressing.SpinKitView;

public class RxDialogLoading extends RxDialog {

    private final SpinKitView loadingView;
    private final TextView textView;

    public RxDialogLoading(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(dp(24), dp(24), dp(24), dp(24));
        loadingView = new SpinKitView(context);
        root.addView(loadingView, new LinearLayout.LayoutParams(dp(48), dp(48)));
        textView = text(14, Color.WHITE);
        textView.setText("加载中...");
        root.addView(textView);
        setContentView(root);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void setLoadingText(CharSequence charSequence) {
        textView.setText(charSequence);
    }

    public SpinKitView getLoadingView() {
        return loadingView;
    }

    /** Shows str as a toast and closes the dialog. */
    public void cancel(String str) {
        Toast.makeText(getContext(), str, Toast.LENGTH_SHORT).show();
        cancel();
    }
}
