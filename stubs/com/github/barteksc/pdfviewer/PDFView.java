// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer) PDFView: opens the file with the platform's PdfRenderer and shows its first page (where the platform has no renderer, it only counts the pages).
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;
import com.shockwave.pdfium.PdfDocument;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends RelativeLayout {

    private final ImageView pageView;
    private PdfDocument.Meta meta;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pageView = new ImageView(context);
        pageView.setAdjustViewBounds(true);
        addView(pageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** Null until a document has loaded. */
    public PdfDocument.Meta getDocumentMeta() {
        return meta;
    }

    public class Configurator {

        private final File file;
        private OnPageChangeListener onPageChangeListener;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnPageErrorListener onPageErrorListener;

        Configurator(File file) {
            this.file = file;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            onPageChangeListener = listener;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoadCompleteListener = listener;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener listener) {
            onPageErrorListener = listener;
            return this;
        }

        /**
         * This option and the next two are ignored here; the library applies them to how the
         * document is drawn.
         */
        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        public Configurator scrollHandle(ScrollHandle scrollHandle) {
            return this;
        }

        public Configurator spacing(int spacing) {
            return this;
        }

        /**
         * Reports loadComplete with the page count, or onPageError(0, cause) when the file is not
         * a PDF.
         */
        public void load() {
            // Runs at once on the calling thread and shows only the first page; the library
            // decodes in the background, reports when done and shows every page.
            int pageCount;
            try {
                pageCount = renderFirstPage();
            } catch (Exception | LinkageError platformFailed) {
                // The platform renderer is missing here (a JVM host) or refused the file: the page
                // count is read from the file itself.
                try {
                    pageCount = countPages();
                } catch (IOException e) {
                    // A file that cannot be read goes to onPageError here; the library sends load
                    // failures to its OnErrorListener instead.
                    if (onPageErrorListener != null) {
                        onPageErrorListener.onPageError(0, e);
                    }
                    return;
                }
            }
            // Built without reading the document's information; the library fills the Meta from
            // the file.
            meta = new PdfDocument.Meta();
            if (onLoadCompleteListener != null) {
                onLoadCompleteListener.loadComplete(pageCount);
            }
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageChanged(0, pageCount);
            }
        }

        private int renderFirstPage() throws IOException {
            try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                 PdfRenderer renderer = new PdfRenderer(fd)) {
                int pageCount = renderer.getPageCount();
                if (pageCount > 0) {
                    try (PdfRenderer.Page page = renderer.openPage(0)) {
                        Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
                        bitmap.eraseColor(Color.WHITE);
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                        pageView.setImageBitmap(bitmap);
                    }
                }
                return pageCount;
            }
        }

        /** Counts the page objects ("/Type /Page") of a file that starts as a PDF does. */
        private int countPages() throws IOException {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
            if (!text.startsWith("%PDF-")) {
                throw new IOException(file + " is not a PDF");
            }
            Matcher page = Pattern.compile("/Type\\s*/Page(?![A-Za-z])").matcher(text);
            int count = 0;
            while (page.find()) {
                count++;
            }
            return count;
        }
    }
}
