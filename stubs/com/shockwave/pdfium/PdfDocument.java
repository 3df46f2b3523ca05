// Stand-in for PdfiumAndroid (com.shockwave.pdfium) PdfDocument, written from the app's calls.
package com.shockwave.pdfium;

public class PdfDocument {

    /** The document's information; the platform renderer reads none, so the title is null. */
    public static class Meta {

        public String getTitle() {
            return null;
        }
    }
}
