// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer) DefaultScrollHandle: the stand-in PDFView shows one page, so the handle is an empty view.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;
import android.widget.RelativeLayout;

public class DefaultScrollHandle extends RelativeLayout implements ScrollHandle {

    public DefaultScrollHandle(Context context) {
        super(context);
    }
}
