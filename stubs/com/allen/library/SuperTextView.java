// Stand-in for SuperTextView (com.github.lygttpod:SuperTextView), written from the app's calls: a row with left, centre and right texts.
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SuperTextView extends RelativeLayout {

    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private TextView leftView;
    private TextView centerView;
    private TextView rightView;

    public SuperTextView(Context context) {
        super(context);
        init(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /** Texts may come from the layout's sLeftTextString, sCenterTextString and sRightTextString. */
    private void init(Context context, AttributeSet attrs) {
        // Only these three texts are read; the library's other attributes, such as colours and
        // icons, do nothing here.
        leftView = text(context, attrs, "sLeftTextString", ALIGN_PARENT_START);
        centerView = text(context, attrs, "sCenterTextString", CENTER_HORIZONTAL);
        rightView = text(context, attrs, "sRightTextString", ALIGN_PARENT_END);
    }

    private TextView text(Context context, AttributeSet attrs, String attr, int rule) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER_VERTICAL);
        if (attrs != null) {
            // Read raw from the AttributeSet, so a style's text is missed.
            int res = attrs.getAttributeResourceValue(APP_NS, attr, 0);
            view.setText(res != 0 ? context.getText(res) : attrs.getAttributeValue(APP_NS, attr));
        }
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(rule);
        lp.addRule(CENTER_VERTICAL);
        addView(view, lp);
        return view;
    }

    public SuperTextView setRightString(CharSequence string) {
        rightView.setText(string);
        return this;
    }

    public String getRightString() {
        return rightView.getText().toString();
    }
}
