// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer) OnPageErrorListener, written from the app's calls.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
