// Stand-in for RxTool's popup menu entry (com.github.vondear.RxTool:RxKit) under the obfuscated name the app uses, written from the app's calls.
package com.vondear.rxtool.e0;

public class a_2 {

    public CharSequence mTitle;

    public a_2(CharSequence title) {
        this.mTitle = title;
    }
}
