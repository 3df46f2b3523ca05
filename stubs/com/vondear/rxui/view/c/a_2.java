// Stand-in for RxUI's popup item click listener (com.github.vondear.RxTool:RxUI) under the obfuscated name the app uses, written from the app's calls.
package com.vondear.rxui.view.c;

public interface a_2 {

    void onItemClick(com.vondear.rxtool.e0.a_2 item, int position);
}
