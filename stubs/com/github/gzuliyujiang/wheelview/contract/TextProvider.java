// Stand-in for AndroidPicker WheelPicker 4.x (com.github.gzu-liyujiang.AndroidPicker), written from the app's calls.
package com.github.gzuliyujiang.wheelview.contract;

/** An item that gives its own wheel text instead of toString(). */
public interface TextProvider {

    String provideText();
}
