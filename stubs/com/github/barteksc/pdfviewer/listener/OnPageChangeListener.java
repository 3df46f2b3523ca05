// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer) OnPageChangeListener, written from the app's calls.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
