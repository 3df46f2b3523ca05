/*
 * Builds a toolbar-style RelativeLayout whose children are picked by a bit mask of FUNCTION_*
 * flags: left and right text labels, left, right and centre image buttons, a centred title and a
 * small progress spinner. Every child view is created once in createView, and setFunction then
 * clears the layout and re-adds only the views whose bits are set, each with fixed rules and
 * margins. Clicks go to onClick, which maps the view back to its flag and ignores it unless that
 * flag is in the current mask. An optional listener can then veto the default action. The
 * constructor must create the views before it applies XML attributes, because those setters write
 * straight into them.
 */
package cn.aldarix.app.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import cn.aldarix.app.R;
import cn.aldarix.app.utils.AppHelper;

public class CustomActionBar extends RelativeLayout implements View.OnClickListener {

    private TextView mTitleTextView;
    private ProgressBar mTitleProgressBar;
    private TextView mLeftTextView;
    private TextView mRightTextView;

    private View mTitleButton;
    private View mLeftButton;
    private View mRightButton;

    private ListView mListView;

    /**
     * Field initializers run after the superclass constructor and before createView, so these
     * defaults are already set when the child views are styled.
     */
    private int defaultTitleTextSize = 20;
    private int defaultTextSize = 16;
    private int defaultTextColor = Color.parseColor("#2CC299");
    private int defaultTitleTextColor = Color.parseColor("#ff000000");
    /**
     * Same green as defaultTextColor with an 0x80 alpha, about half opacity; MyTextView uses it
     * while pressed.
     */
    private int prsssTextColor = Color.parseColor("#802CC299");
    private Drawable defaultProgressBarBg = getResources().getDrawable(R.drawable.refresh_progress_draw);

    /**
     * Each flag is a distinct power of two so flags can be OR-ed into one mask, e.g.
     * FUNCTION_TEXT_TITLE | FUNCTION_BUTTON_LEFT = 4 | 8 = 12.
     */
    public static final int FUNCTION_TEXT_LEFT = 1;
    public static final int FUNCTION_TEXT_RIGHT = 2;
    public static final int FUNCTION_TEXT_TITLE = 4;
    public static final int FUNCTION_BUTTON_LEFT = 8;
    public static final int FUNCTION_BUTTON_RIGHT = 16;
    public static final int FUNCTION_BUTTON_TITLE = 32;
    public static final int FUNCTION_PROGRESSBAR_TITLE = 64;

    // Bit mask of the FUNCTION_* flags currently shown
    private int curremtFunction = 0;

    public CustomActionBar(Context context) {
        this(context, null, 0);
    }

    public CustomActionBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * curremtFunction starts at 0 and is also the attribute default, so without a function
     * attribute setFunction(0) returns early and the bar shows no children.
     */
    public CustomActionBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The views must exist before the setters below run, since each setter writes into one of
        // them.
        createView(context);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomActionBar);
        Drawable backgroundDrawable = a.getDrawable(R.styleable.CustomActionBar_barBackground);
        // Falls back to a solid ly_green colour when no barBackground is given.
        setBackground(backgroundDrawable != null ? backgroundDrawable : new ColorDrawable(getResources().getColor(R.color.ly_green)));

        setFunction(a.getInt(R.styleable.CustomActionBar_function, curremtFunction));
        setTitleText(a.getString(R.styleable.CustomActionBar_titleText));
        setTitleTextColor(a.getInt(R.styleable.CustomActionBar_barTitleColor, Color.BLACK));
        setLeftText(a.getString(R.styleable.CustomActionBar_leftText));
        setRightText(a.getString(R.styleable.CustomActionBar_rightText));

        setLeftBackground(a.getDrawable(R.styleable.CustomActionBar_actionLeftBackground));
        setRightBackground(a.getDrawable(R.styleable.CustomActionBar_actionRightBackground));
        setTitleBackground(a.getDrawable(R.styleable.CustomActionBar_actionTitleBackground));

        // Releases the TypedArray; no attribute may be read from it after this.
        a.recycle();
    }

    /**
     * Only used so that a title tap can scroll this list back to the top.
     */
    public void setListView(ListView listView) {
        mListView = listView;
    }

    /**
     * Creates every possible child once but attaches none; setFunction adds them later. Each image
     * button and text view gets this bar as its click listener.
     */
    private void createView(Context mContext) {

        mTitleButton = new ImageView(mContext);
        mTitleButton.setOnClickListener(this);

        mLeftButton = new ImageView(mContext);
        mLeftButton.setOnClickListener(this);

        mRightButton = new ImageView(mContext);
        mRightButton.setOnClickListener(this);

        mTitleTextView = new TextView(mContext);
        mTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, defaultTitleTextSize);
        mTitleTextView.setTextColor(defaultTitleTextColor);
        mTitleTextView.setGravity(Gravity.CENTER);
        mTitleTextView.setMaxLines(1);
        mTitleTextView.setEllipsize(TextUtils.TruncateAt.END);
        mTitleTextView.setOnClickListener(this);

        mLeftTextView = new MyTextView(mContext);
        mLeftTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, defaultTextSize);
        mLeftTextView.setTextColor(defaultTextColor);
        mLeftTextView.setGravity(Gravity.CENTER);
        mLeftTextView.setOnClickListener(this);

        mRightTextView = new MyTextView(mContext);
        mRightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, defaultTextSize);
        mRightTextView.setTextColor(defaultTextColor);
        mRightTextView.setGravity(Gravity.CENTER);
        mRightTextView.setOnClickListener(this);

        mTitleProgressBar = new ProgressBar(mContext);
        mTitleProgressBar.setIndeterminate(false);
        mTitleProgressBar.setIndeterminateDrawable(defaultProgressBarBg);
        mTitleProgressBar.setMinimumHeight(20);

    }

    public void setOnActionBarClickListerner(OnActionBarClickListerner onActionBarClickListerner) {
        this.onActionBarClickListerner = onActionBarClickListerner;
    }

    private OnActionBarClickListerner onActionBarClickListerner;

    /**
     * Sets extra bits and keeps existing ones, e.g. a mask of 4 plus 8 gives 12 and rebuilds the
     * bar with the title and the left button.
     */
    public void addFunction(int addFunction) {
        setFunction(curremtFunction | addFunction);
    }

    /**
     * Clears only the given bits, e.g. 12 with 8 removed leaves 4.
     */
    public void removeFunction(int removeFunction) {
        setFunction(curremtFunction & (~removeFunction));
    }

    /**
     * Only toggles visibility; the label is seen only if FUNCTION_TEXT_RIGHT has put it into the
     * layout.
     */
    public void showRightTextView() {
        this.mRightTextView.setVisibility(VISIBLE);
        invalidate();
    }

    public void hideRightTextView() {
        this.mRightTextView.setVisibility(GONE);
        invalidate();
    }

    /**
     * Only toggles visibility; the spinner is seen only if FUNCTION_PROGRESSBAR_TITLE has put it
     * into the layout.
     */
    public void showTitleProgressBar() {
        this.mTitleProgressBar.setVisibility(VISIBLE);
        invalidate();
    }

    public void hideTitleProgressBar() {
        this.mTitleProgressBar.setVisibility(GONE);
        invalidate();
    }


    /**
     * True only when every bit of incomeFunction is set, so a combined mask needs all of its
     * parts. A value of 0 always passes, which is why onClick also checks for 0.
     */
    public boolean isAddFunction(int incomeFunction) {
        return (curremtFunction & incomeFunction) == incomeFunction;
    }

    /**
     * Returns early on an unchanged mask. Otherwise it detaches all children and re-adds them in a
     * fixed order.
     */
    public void setFunction(int incomeFunction) {
        if (curremtFunction == incomeFunction) {
            return;
        }
        curremtFunction = incomeFunction;
        removeAllViews();
        if (isAddFunction(FUNCTION_TEXT_TITLE)) {
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            // -1 is RelativeLayout.TRUE, the value these parent-relative rules expect.
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            // With the spinner shown, the title gets 25 dp of left padding so the 20 dp spinner,
            // aligned to the title's left edge, sits in that gap instead of over the text. Both
            // branches keep 72 dp side margins so a long title stops short of the side items and
            // ellipsizes.
            if (isAddFunction(FUNCTION_PROGRESSBAR_TITLE)) {
                mTitleTextView.setPadding(AppHelper.dipTopx(getContext(), 25), 0, 0, 0);
                layoutParams.setMargins(AppHelper.dipTopx(getContext(), 72), 0, AppHelper.dipTopx(getContext(), 72), 0);
            } else {
                mTitleTextView.setPadding(0, 0, 0, 0);
                layoutParams.setMargins(AppHelper.dipTopx(getContext(), 72), 0, AppHelper.dipTopx(getContext(), 72), 0);
            }
            // Id 1 lets the progress bar below align to the title through ALIGN_LEFT.
            mTitleTextView.setId(1);
            addView(mTitleTextView, layoutParams);
        }
        if (isAddFunction(FUNCTION_TEXT_LEFT)) {
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
            layoutParams.leftMargin = AppHelper.dipTopx(getContext(), 16);
            addView(mLeftTextView, layoutParams);
        }
        if (isAddFunction(FUNCTION_TEXT_RIGHT)) {
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            layoutParams.rightMargin = AppHelper.dipTopx(getContext(), 16);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
            addView(mRightTextView, layoutParams);
        }

        if (isAddFunction(FUNCTION_BUTTON_TITLE)) {
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            addView(mTitleButton, layoutParams);
        }
        if (isAddFunction(FUNCTION_BUTTON_LEFT)) {

            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = AppHelper.dipTopx(getContext(), 8);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
            mLeftButton.setId(2);
            addView(mLeftButton, layoutParams);
        }
        if (isAddFunction(FUNCTION_BUTTON_RIGHT)) {
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = AppHelper.dipTopx(getContext(), 16);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
            addView(mRightButton, layoutParams);
        }
        if (isAddFunction(FUNCTION_PROGRESSBAR_TITLE)) {
            LayoutParams layoutParams = new LayoutParams(AppHelper.dipTopx(getContext(), 20), AppHelper.dipTopx(getContext(), 20));
            // Without a title there is nothing to align to, so the spinner is centred
            // horizontally.
            if (isAddFunction(FUNCTION_TEXT_TITLE)) {
                layoutParams.addRule(RelativeLayout.ALIGN_LEFT, 1);
            } else {
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
            }
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
            addView(mTitleProgressBar, layoutParams);
        }
    }

    /**
     * Routes through setBackgroundDrawable; the constructor calls this with the barBackground
     * drawable or the green fallback.
     */
    @Override
    public void setBackground(Drawable mBgImage) {
        super.setBackgroundDrawable(mBgImage);
    }

    public void setLeftBackground(Drawable mLeftImage) {
        mLeftButton.setBackgroundDrawable(mLeftImage);
    }

    public void setTitleBackground(Drawable titleButton) {
        mTitleButton.setBackgroundDrawable(titleButton);
    }

    public void setRightBackground(Drawable rightImage) {
        mRightButton.setBackgroundDrawable(rightImage);
    }

    public void setTitleText(CharSequence titleString) {
        mTitleTextView.setText(titleString);
    }

    /**
     * Replaces the barTitleColor colour until setTitleTextColor is called again.
     */
    public void setTitleWhiteTextColor() {
        mTitleTextView.setTextColor(getResources().getColor(R.color.white));
    }

    public void setTitleTextColor(int color) {
        mTitleTextView.setTextColor(color);
    }

    /**
     * Resolves a string resource id; an unknown id makes getString throw
     * Resources.NotFoundException.
     */
    public void setTitleText(int titleString) {
        setTitleText(getResources().getString(titleString));
    }

    public void setLeftText(String leftString) {
        mLeftTextView.setText(leftString);
    }

    public void setLeftText(int leftString) {
        setLeftText(getResources().getString(leftString));
    }

    public void setRightText(String rightString) {
        mRightTextView.setText(rightString);
    }

    public void setRightText(int rightString) {
        setRightText(getResources().getString(rightString));
    }

    /**
     * Identifies the source view by reference and maps it to its flag; clickId stays 0 for any
     * other view.
     */
    @Override
    public void onClick(View v) {
        int clickId = 0;
        if (v == mLeftButton) {
            clickId = FUNCTION_BUTTON_LEFT;
        } else if (v == mLeftTextView) {
            clickId = FUNCTION_TEXT_LEFT;
        } else if (v == mRightButton) {
            clickId = FUNCTION_BUTTON_RIGHT;
        } else if (v == mRightTextView) {
            clickId = FUNCTION_TEXT_RIGHT;
        } else if (v == mTitleButton) {
            clickId = FUNCTION_BUTTON_TITLE;
        } else if (v == mTitleTextView) {
            clickId = FUNCTION_TEXT_TITLE;
        } else if (v == mTitleProgressBar) {
            clickId = FUNCTION_PROGRESSBAR_TITLE;
        }

        // A click is handled only if its flag is in the current mask. The listener's return value
        // decides whether the default action follows, and with no listener it always follows.
        if (isAddFunction(clickId) && clickId != 0) {
            boolean flag = true;
            if (onActionBarClickListerner != null) {
                flag = onActionBarClickListerner.onActionBarClickListener(clickId);
            }
            // Default actions need an Activity context; with any other context nothing more
            // happens.
            if (flag && getContext() instanceof Activity) {
                switch (clickId) {
                    case FUNCTION_BUTTON_LEFT:
                        // Hides the soft keyboard first, then finishes the hosting Activity.
                        AppHelper.hideSoftPad((Activity) getContext());
                        ((Activity) getContext()).finish();
                        break;
                    case FUNCTION_TEXT_TITLE:
                        // Scrolls the attached list back to its first item; without setListView
                        // nothing happens.
                        if (mListView != null) {
                            mListView.smoothScrollToPosition(0);
                        }
                        break;

                    default:
                        break;
                }

            }

        }

    }

    /**
     * Label that tints itself with the pressed colour while touched and goes back to
     * defaultTextColor on release or cancel, whatever colour it had before. Calling super keeps
     * normal click handling, so onClick still fires.
     */
    private class MyTextView extends AppCompatTextView {

        public MyTextView(Context context) {
            super(context);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    setTextColor(prsssTextColor);
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    setTextColor(defaultTextColor);
                    break;
                default:
                    break;
            }
            return super.onTouchEvent(event);
        }
    }

    /**
     * Receives a FUNCTION_* flag; return true to let the bar run its default action for it, or
     * false to consume the click.
     */
    public interface OnActionBarClickListerner {
        boolean onActionBarClickListener(int actionId);
    }

}
