// Stand-in for RxToast (com.github.vondear.RxTool:RxKit), written from the app's calls: a platform Toast on the context given to RxTool.init.
package com.vondear.rxtool.view;

import android.widget.Toast;

import com.vondear.rxtool.RxTool;

public class RxToast {

    public static void normal(String message) {
        Toast.makeText(RxTool.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(String str) {
        normal(str);
    }
}
