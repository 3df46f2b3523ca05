// Stand-in for RxTool's popup menu entry, model.ActionItem (com.github.vondear.RxTool:RxKit), written from the app's calls.
package com.vondear.rxtool.model;

public class ActionItem {

    public CharSequence mTitle;

    public ActionItem(CharSequence title) {
        this.mTitle = title;
    }
}
