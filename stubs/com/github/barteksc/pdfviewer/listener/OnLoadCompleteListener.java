// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer) OnLoadCompleteListener, written from the app's calls.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
