// Stand-in for AndroidPicker WheelPicker 4.x (com.github.gzu-liyujiang.AndroidPicker), written from the app's calls.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {

    void onDatePicked(int year, int month, int day);
}
