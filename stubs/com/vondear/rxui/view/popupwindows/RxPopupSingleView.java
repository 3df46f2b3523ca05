// Stand-in for RxUI's popup menu (com.github.vondear.RxTool:RxUI): only its item click listener, which the app's FilterPopupMenu takes, written from the app's calls.
package com.vondear.rxui.view.popupwindows;

import com.vondear.rxtool.model.ActionItem;

public class RxPopupSingleView {

    public interface OnItemOnClickListener {

        void onItemClick(ActionItem item, int position);
    }
}
