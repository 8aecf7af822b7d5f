package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for pdfium-android's PdfiumCore, whose native renderer (libjniPdfium) has no JVM build.
 * It opens a document by reading the page objects of the file (/Type /Page and their /MediaBox,
 * inherited from the page tree when a page has none), so the PDF viewer learns the page count and
 * sizes; pages are not drawn but filled white. Documents whose pages sit in compressed object
 * streams are not read and fail to open like a broken file. No links, outline or info are read.
 */
public class PdfiumCore {
    private static final Pattern OBJECT = Pattern.compile("\\d+\\s+\\d+\\s+obj\\b(.*?)\\bendobj", Pattern.DOTALL);
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern PAGES = Pattern.compile("/Type\\s*/Pages(?![A-Za-z])");
    private static final Pattern MEDIA_BOX = Pattern.compile(
            "/MediaBox\\s*\\[\\s*(-?[\\d.]+)\\s+(-?[\\d.]+)\\s+(-?[\\d.]+)\\s+(-?[\\d.]+)\\s*\\]");
    /** A4 in points, for pages whose file names no size at all. */
    private static final Size DEFAULT_PAGE = new Size(595, 842);

    private final int densityDpi;

    public PdfiumCore(Context ctx) {
        densityDpi = ctx.getResources().getDisplayMetrics().densityDpi;
    }

    /** Reads the whole file; the descriptor is closed once read. */
    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        try (InputStream in = new ParcelFileDescriptor.AutoCloseInputStream(fd)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return newDocument(out.toByteArray(), password);
        }
    }

    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        String text = new String(data, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF")) {
            throw new IOException("File not in PDF format or corrupted.");
        }
        Size inherited = DEFAULT_PAGE;
        List<String> pages = new ArrayList<>();
        Matcher object = OBJECT.matcher(text);
        while (object.find()) {
            String body = object.group(1);
            if (PAGES.matcher(body).find()) {
                Size box = mediaBox(body);
                if (box != null && inherited == DEFAULT_PAGE) {
                    inherited = box;
                }
            } else if (PAGE.matcher(body).find()) {
                pages.add(body);
            }
        }
        if (pages.isEmpty()) {
            throw new IOException("File not in PDF format or corrupted.");
        }
        List<Size> sizes = new ArrayList<>();
        for (String page : pages) {
            Size box = mediaBox(page);
            sizes.add(box != null ? box : inherited);
        }
        return new PdfDocument(sizes);
    }

    private static Size mediaBox(String body) {
        Matcher m = MEDIA_BOX.matcher(body);
        if (!m.find()) {
            return null;
        }
        float width = Math.abs(Float.parseFloat(m.group(3)) - Float.parseFloat(m.group(1)));
        float height = Math.abs(Float.parseFloat(m.group(4)) - Float.parseFloat(m.group(2)));
        return new Size(Math.round(width), Math.round(height));
    }

    public int getPageCount(PdfDocument doc) {
        return doc.pageSizes.size();
    }

    /** The page's size in pixels at the screen's density, as the viewer lays pages out by. */
    public Size getPageSize(PdfDocument doc, int index) {
        Size points = doc.pageSizes.get(index);
        return new Size(points.getWidth() * densityDpi / 72, points.getHeight() * densityDpi / 72);
    }

    /** Nothing to load per page; the index is answered as the page's handle. */
    public long openPage(PdfDocument doc, int pageIndex) {
        return pageIndex;
    }

    /** Not drawn: the part of the page in the bitmap is plain white paper. */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int drawSizeX, int drawSizeY, boolean renderAnnot) {
        bitmap.eraseColor(Color.WHITE);
    }

    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        return Collections.emptyList();
    }

    /** Maps a rectangle in page points onto the page drawn at (startX, startY) with the size given. */
    public RectF mapRectToDevice(PdfDocument doc, int pageIndex, int startX, int startY, int sizeX, int sizeY,
                                 int rotate, RectF coords) {
        Size points = doc.pageSizes.get(pageIndex);
        float sx = (float) sizeX / points.getWidth();
        float sy = (float) sizeY / points.getHeight();
        // PDF space counts y upwards from the bottom of the page; the screen counts it downwards.
        return new RectF(startX + coords.left * sx, startY + (points.getHeight() - coords.top) * sy,
                startX + coords.right * sx, startY + (points.getHeight() - coords.bottom) * sy);
    }

    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        return Collections.emptyList();
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        return new PdfDocument.Meta();
    }

    public void closeDocument(PdfDocument doc) {
    }
}
