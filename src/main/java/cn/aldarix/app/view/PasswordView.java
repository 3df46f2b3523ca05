/*
 * The EditText keeps the typed digits, while onDraw paints cells and dots instead of the text. The
 * input type and a length filter limit input to six digits, so length() stays between 0 and 6 and
 * decides how many dots appear. onTextChanged and onKeyDown pass events to the single listener,
 * which hears nothing until it is set.
 */
package cn.aldarix.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

/**
 * Six-digit payment password input drawn as six cells with a dot per typed digit. The listener
 * hears every change, the completion of all six digits, and the enter key.
 */
public class PasswordView extends EditText {

    private static final int PASSWORD_LENGTH = 6;

    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PasswordListener passwordListener;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Characters beyond the sixth are dropped, so the text never grows past PASSWORD_LENGTH.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        setCursorVisible(false);
        setBackground(null);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.parseColor("#dddddd"));
        mBorderPaint.setStrokeWidth(2f);
        mDotPaint.setColor(Color.BLACK);
    }

    public String getPassword() {
        return getText().toString();
    }

    public void setPasswordListener(PasswordListener passwordListener) {
        this.passwordListener = passwordListener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // This also covers text changes made before any listener is set, including those during
        // construction.
        if (passwordListener == null) {
            return;
        }
        passwordListener.passwordChange(text.toString());
        // Completion fires only when a change grows the text to six, e.g. typing the sixth digit
        // (lengthBefore 0, lengthAfter 1). Deleting from six digits, or replacing one digit in
        // place, does not fire it.
        if (text.length() == PASSWORD_LENGTH && lengthAfter > lengthBefore) {
            passwordListener.passwordComplete();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER && passwordListener != null) {
            // Enter is consumed when a listener exists, with isComplete true only at six digits.
            // Without a listener, the key falls through to normal handling.
            passwordListener.keyEnterPress(getPassword(), length() == PASSWORD_LENGTH);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is never called, so the digits themselves are not painted. A width of 600
        // gives cells 100 wide, each outlined 4px inside its bounds, with a dot of radius 12.5 at
        // the centre of the cell.
        float cell = getWidth() / (float) PASSWORD_LENGTH;
        float height = getHeight();
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            float left = i * cell;
            canvas.drawRect(left + 4, 4, left + cell - 4, height - 4, mBorderPaint);
            // One dot per typed digit, filled from the left.
            if (i < length()) {
                canvas.drawCircle(left + cell / 2, height / 2, cell / 8, mDotPaint);
            }
        }
    }

    public interface PasswordListener {
        void passwordChange(String password);

        void passwordComplete();

        void keyEnterPress(String password, boolean isComplete);
    }
}
