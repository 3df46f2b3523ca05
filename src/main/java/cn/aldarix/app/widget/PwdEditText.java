/*
 * Draws the field itself in onDraw, which never calls super.onDraw, so the normal text and cursor
 * are not painted. The width is split into six equal cells, and each cell gets a border box. Each
 * of the first text.length() cells also gets a centered character or a filled dot. A length filter
 * caps the text at six characters, and onTextChanged forwards every change as a String to the
 * optional listener.
 */
package cn.aldarix.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Code box: a row of six cells that each show one typed character (a dot when the field is a
 * password field). Every change of the text is reported to the listener.
 */
public class PwdEditText extends EditText {

    /**
     * Fixes both the number of cells drawn and the input limit, so changing it changes both.
     */
    private static final int TEXT_LENGTH = 6;

    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTextChangeListener onTextChangeListener;

    public PwdEditText(Context context) {
        this(context, null);
    }

    public PwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setFilters replaces any filters set from XML, so this length limit is the only one
        // applied.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(TEXT_LENGTH)});
        setCursorVisible(false);
        setBackground(null);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.parseColor("#dddddd"));
        mBorderPaint.setStrokeWidth(2f);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public int getTextLength() {
        return TEXT_LENGTH;
    }

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Fires for every change, including setText and deletions. For example, typing a fourth
        // digit after "123" reports "1234".
        if (onTextChangeListener != null) {
            onTextChangeListener.onTextChange(text.toString());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Cell width is computed as a float. A 600px-wide view gives 100px cells, and box i spans
        // from i*100+4 to i*100+96 because of the 4px inset.
        float cell = getWidth() / (float) TEXT_LENGTH;
        float height = getHeight();
        mTextPaint.setColor(getCurrentTextColor());
        mTextPaint.setTextSize(getTextSize());
        // Dots are chosen from the transformation method, so switching it (for example through
        // inputType) changes how cells look.
        boolean password = getTransformationMethod() instanceof PasswordTransformationMethod;
        CharSequence text = getText();
        for (int i = 0; i < TEXT_LENGTH; i++) {
            float left = i * cell;
            canvas.drawRect(left + 4, 4, left + cell - 4, height - 4, mBorderPaint);
            if (i < text.length()) {
                float cx = left + cell / 2;
                if (password) {
                    // The dot radius is an eighth of the cell width, which is 12.5px for 100px
                    // cells.
                    canvas.drawCircle(cx, height / 2, cell / 8, mTextPaint);
                } else {
                    // Subtracting half of descent plus ascent centers the glyph vertically. Ascent
                    // is negative, so the baseline lands below the midpoint.
                    canvas.drawText(String.valueOf(text.charAt(i)), cx,
                            height / 2 - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
                }
            }
        }
    }

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }
}
