// Stand-in for AndroidPicker WheelPicker 4.x (com.github.gzu-liyujiang.AndroidPicker), written from the app's calls.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

/** Three wheels whose items come from a LinkageProvider; turning one refills the wheels after it. */
public class LinkageWheelLayout extends LinearLayout {

    private final WheelView firstWheel;
    private final WheelView secondWheel;
    private final WheelView thirdWheel;
    private LinkageProvider provider;
    private OnLinkageSelectedListener onLinkageSelectedListener;

    public LinkageWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        firstWheel = new WheelView(context);
        secondWheel = new WheelView(context);
        thirdWheel = new WheelView(context);
        for (WheelView wheel : new WheelView[]{firstWheel, secondWheel, thirdWheel}) {
            addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        firstWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            fillSecond(0);
            fillThird(0);
            notifySelected();
        });
        secondWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            fillThird(0);
            notifySelected();
        });
        thirdWheel.setOnValueChangedListener((picker, oldVal, newVal) -> notifySelected());
    }

    public void setData(LinkageProvider provider) {
        this.provider = provider;
        firstWheel.setVisibility(provider.firstLevelVisible() ? VISIBLE : GONE);
        thirdWheel.setVisibility(provider.thirdLevelVisible() ? VISIBLE : GONE);
        firstWheel.setData(provider.provideFirstData(), provider.findFirstIndex(null));
        fillSecond(provider.findSecondIndex(firstWheel.getValue(), null));
        fillThird(provider.findThirdIndex(firstWheel.getValue(), secondWheel.getValue(), null));
    }

    public void setOnLinkageSelectedListener(OnLinkageSelectedListener listener) {
        onLinkageSelectedListener = listener;
    }

    public WheelView getFirstWheelView() {
        return firstWheel;
    }

    public WheelView getSecondWheelView() {
        return secondWheel;
    }

    public WheelView getThirdWheelView() {
        return thirdWheel;
    }

    private void fillSecond(int position) {
        secondWheel.setData(provider.linkageSecondData(firstWheel.getValue()), position);
    }

    private void fillThird(int position) {
        if (provider.thirdLevelVisible()) {
            thirdWheel.setData(provider.linkageThirdData(firstWheel.getValue(),
                    secondWheel.getValue()), position);
        }
    }

    private void notifySelected() {
        if (onLinkageSelectedListener != null) {
            onLinkageSelectedListener.onLinkageSelected(firstWheel.getCurrentItem(),
                    secondWheel.getCurrentItem(), thirdWheel.getCurrentItem());
        }
    }
}
