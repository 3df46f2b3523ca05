// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer) ScrollHandle: the page-scroll handle of a PDFView.
package com.github.barteksc.pdfviewer.scroll;

public interface ScrollHandle {
}
