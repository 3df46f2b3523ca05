// Stand-in for AndroidPicker WheelPicker 4.x (com.github.gzu-liyujiang.AndroidPicker), written from the app's calls.
package com.github.gzuliyujiang.wheelpicker.annotation;

public @interface DateMode {

    int YEAR_MONTH_DAY = 0;
}
