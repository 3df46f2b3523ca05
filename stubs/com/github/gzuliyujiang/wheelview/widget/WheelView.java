// Stand-in for AndroidPicker WheelPicker 4.x (com.github.gzu-liyujiang.AndroidPicker), written from the app's calls.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import java.util.Collections;
import java.util.List;

/** A wheel of items built on the platform's NumberPicker. */
public class WheelView extends NumberPicker {

    private List<?> data = Collections.emptyList();

    public WheelView(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setData(data, 0);
    }

    public void setData(List<?> data, int defaultPosition) {
        this.data = data;
        // An empty list still leaves this wheel one blank row, as NumberPicker needs a displayed
        // value; getCurrentItem then gives null.
        String[] texts = new String[Math.max(1, data.size())];
        texts[0] = "";
        for (int i = 0; i < data.size(); i++) {
            Object item = data.get(i);
            texts[i] = item instanceof TextProvider ? ((TextProvider) item).provideText() : String.valueOf(item);
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
        setWrapSelectorWheel(false);
        setValue(defaultPosition);
    }

    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        return data.isEmpty() ? null : (T) data.get(getValue());
    }
}
