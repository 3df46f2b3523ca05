// Stand-in for Material Components' BottomSheetBehavior (com.google.android.material:material), written from the app's calls.
package com.google.android.material.bottomsheet;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps a bottom sheet collapsed to its peek height: a sheet taller than that is moved down so
 * only the peek height of it shows.
 */
public class BottomSheetBehavior<V extends View> {
    private static final Map<View, BottomSheetBehavior<?>> BEHAVIORS = new WeakHashMap<>();

    private final View mView;
    private int mPeekHeight = -1;

    private BottomSheetBehavior(View view) {
        mView = view;
        view.addOnLayoutChangeListener((v, l, t, r, b, oldL, oldT, oldR, oldB) -> place());
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        return (BottomSheetBehavior<V>) BEHAVIORS.computeIfAbsent(view, BottomSheetBehavior::new);
    }

    public void setPeekHeight(int peekHeight) {
        mPeekHeight = peekHeight;
        place();
    }

    private void place() {
        if (mPeekHeight >= 0) {
            mView.setTranslationY(Math.max(0, mView.getHeight() - mPeekHeight));
        }
    }
}
