// Stand-in for Material Components' BottomSheetDialog (com.google.android.material:material), written from the app's calls.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * A full-screen dialog whose content sits in a sheet (id design_bottom_sheet) at the bottom;
 * touching above the sheet cancels it when it is cancelable.
 */
public class BottomSheetDialog extends Dialog {
    private boolean mCancelable = true;

    public BottomSheetDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(wrap(getLayoutInflater().inflate(layoutResID, null, false), null));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(wrap(view, null));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(wrap(view, params));
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        mCancelable = cancelable;
    }

    private View wrap(View view, ViewGroup.LayoutParams params) {
        Context context = getContext();
        FrameLayout container = new FrameLayout(context);
        // A tap above the sheet cancels whenever cancelable; the library also checks
        // setCanceledOnTouchOutside, which this stub ignores.
        container.setOnClickListener(v -> {
            if (mCancelable && isShowing()) {
                cancel();
            }
        });
        // A plain frame that cannot be dragged or swiped away, unlike the library's sheet driven
        // by BottomSheetBehavior.
        FrameLayout sheet = new FrameLayout(context);
        sheet.setId(context.getResources().getIdentifier("design_bottom_sheet", "id", context.getPackageName()));
        sheet.setClickable(true);
        if (params == null) {
            sheet.addView(view);
        } else {
            sheet.addView(view, params);
        }
        container.addView(sheet, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        return container;
    }
}
