package com.shockwave.pdfium;

import android.graphics.RectF;

import com.shockwave.pdfium.util.Size;

import java.util.List;

/**
 * Stand-in for pdfium-android's PdfDocument: an opened document as PdfiumCore hands it to the PDF
 * viewer. Here it holds the page sizes read from the file; the viewer only passes it back.
 */
public class PdfDocument {
    /** Page sizes in points (1/72 inch), in the order the page objects stand in the file. */
    final List<Size> pageSizes;

    PdfDocument(List<Size> pageSizes) {
        this.pageSizes = pageSizes;
    }

    /** A table-of-contents entry; this stand-in reads no outline, so none is made. */
    public static class Bookmark {
    }

    /** A link on a page; this stand-in reads no annotations, so none is made. */
    public static class Link {
        private final RectF bounds;
        private final Integer destPageIdx;
        private final String uri;

        Link(RectF bounds, Integer destPageIdx, String uri) {
            this.bounds = bounds;
            this.destPageIdx = destPageIdx;
            this.uri = uri;
        }

        public RectF getBounds() {
            return bounds;
        }

        public Integer getDestPageIdx() {
            return destPageIdx;
        }

        public String getUri() {
            return uri;
        }
    }

    /** The document's info fields; this stand-in reads none. */
    public static class Meta {
    }
}
