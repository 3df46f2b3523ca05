package cn.aldarix.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Password input of the account and security screens.
 */
public class SeniorEditText extends EditText {

    public SeniorEditText(Context context) {
        super(context);
    }

    public SeniorEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
