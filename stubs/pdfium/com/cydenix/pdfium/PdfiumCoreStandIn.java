package com.cydenix.pdfium;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.shockwave.pdfium.util.Size;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentInformation;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.interactive.action.PDAction;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionGoTo;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionURI;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the PDF viewer's native renderer (pdfium-android's {@link PdfiumCore}, whose
 * native libraries are built for Android and can't load on the host's JVM): under Robolectric,
 * the members that the PDF view calls read the document with PDFBox, a pure-Java PDF library.
 * Page count, page sizes, outline, links and metadata come from the document itself; what is no
 * PDF is refused with an IOException, as the real one does; each page is drawn by PDFBox into the
 * bitmap that the view hands over. Registered for every test in robolectric.properties.
 */
@Implements(value = PdfiumCore.class, isInAndroidSdk = false)
public class PdfiumCoreStandIn {

    @RealObject
    private PdfiumCore core;

    private final Map<PdfDocument, PDDocument> documents = new IdentityHashMap<>();

    @Implementation
    protected PdfDocument newDocument(byte[] data, String password) throws IOException {
        PDDocument pdf = Loader.loadPDF(data, password);
        PdfDocument document = ReflectionHelpers.callConstructor(PdfDocument.class);
        synchronized (documents) {
            documents.put(document, pdf);
        }
        return document;
    }

    @Implementation
    protected PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        try (InputStream in = new ParcelFileDescriptor.AutoCloseInputStream(fd)) {
            return newDocument(in.readAllBytes(), password);
        }
    }

    private PDDocument pdf(PdfDocument document) {
        synchronized (documents) {
            return documents.get(document);
        }
    }

    @Implementation
    protected int getPageCount(PdfDocument document) {
        return pdf(document).getNumberOfPages();
    }

    /** The page's size in pixels at the screen's density, as the native renderer gives it. */
    @Implementation
    protected Size getPageSize(PdfDocument document, int index) {
        int dpi = ReflectionHelpers.getField(core, "mCurrentDpi");
        PDRectangle box = pdf(document).getPage(index).getCropBox();
        return new Size(Math.round(box.getWidth() * dpi / 72), Math.round(box.getHeight() * dpi / 72));
    }

    /** Opens the page; one that the document doesn't have is refused. */
    @Implementation
    protected long openPage(PdfDocument document, int pageIndex) {
        pdf(document).getPage(pageIndex);
        return pageIndex;
    }

    /** Draws the page (unless its document was closed meanwhile), scaled to drawSizeX by drawSizeY and placed at startX, startY, into the bitmap. */
    @Implementation
    protected void renderPageBitmap(PdfDocument document, Bitmap bitmap, int pageIndex, int startX, int startY,
                                    int drawSizeX, int drawSizeY, boolean renderAnnot) {
        synchronized (documents) {
            PDDocument pdf = documents.get(document);
            if (pdf != null) {
                render(pdf, bitmap, pageIndex, startX, startY, drawSizeX, drawSizeY, renderAnnot);
            }
        }
    }

    private static void render(PDDocument pdf, Bitmap bitmap, int pageIndex, int startX, int startY,
                               int drawSizeX, int drawSizeY, boolean renderAnnot) {
        PDRectangle box = pdf.getPage(pageIndex).getCropBox();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setBackground(Color.WHITE);
        graphics.translate(startX, startY);
        PDFRenderer renderer = new PDFRenderer(pdf);
        if (!renderAnnot) {
            renderer.setAnnotationsFilter(annotation -> false);
        }
        try {
            renderer.renderPageToGraphics(pageIndex, graphics, drawSizeX / box.getWidth(), drawSizeY / box.getHeight());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        } finally {
            graphics.dispose();
        }
        bitmap.setPixels(image.getRGB(0, 0, width, height, null, 0, width), 0, width, 0, 0, width, height);
    }

    @Implementation
    protected void closeDocument(PdfDocument document) {
        PDDocument pdf;
        synchronized (documents) {
            pdf = documents.remove(document);
        }
        try {
            pdf.close();
        } catch (IOException ignored) {
            // the document was read whole; nothing is left open
        }
    }

    @Implementation
    protected PdfDocument.Meta getDocumentMeta(PdfDocument document) {
        PDDocumentInformation info = pdf(document).getDocumentInformation();
        PdfDocument.Meta meta = new PdfDocument.Meta();
        ReflectionHelpers.setField(meta, "title", info.getTitle());
        ReflectionHelpers.setField(meta, "author", info.getAuthor());
        ReflectionHelpers.setField(meta, "subject", info.getSubject());
        ReflectionHelpers.setField(meta, "keywords", info.getKeywords());
        ReflectionHelpers.setField(meta, "creator", info.getCreator());
        ReflectionHelpers.setField(meta, "producer", info.getProducer());
        return meta;
    }

    /** The document's outline: each entry's title and page, with the entries below it. */
    @Implementation
    protected List<PdfDocument.Bookmark> getTableOfContents(PdfDocument document) throws IOException {
        PDDocument pdf = pdf(document);
        return bookmarks(pdf, pdf.getDocumentCatalog().getDocumentOutline());
    }

    private static List<PdfDocument.Bookmark> bookmarks(PDDocument pdf, PDOutlineNode node) throws IOException {
        List<PdfDocument.Bookmark> list = new ArrayList<>();
        for (PDOutlineItem item = node == null ? null : node.getFirstChild(); item != null; item = item.getNextSibling()) {
            PdfDocument.Bookmark bookmark = new PdfDocument.Bookmark();
            PDPage page = item.findDestinationPage(pdf);
            ReflectionHelpers.setField(bookmark, "title", item.getTitle());
            ReflectionHelpers.setField(bookmark, "pageIdx", page == null ? -1L : pdf.getPages().indexOf(page));
            bookmark.getChildren().addAll(bookmarks(pdf, item));
            list.add(bookmark);
        }
        return list;
    }

    /** The page's links, each with its area in page coordinates and its address or target page. */
    @Implementation
    protected List<PdfDocument.Link> getPageLinks(PdfDocument document, int pageIndex) throws IOException {
        PDDocument pdf = pdf(document);
        List<PdfDocument.Link> links = new ArrayList<>();
        for (PDAnnotation annotation : pdf.getPage(pageIndex).getAnnotations()) {
            if (annotation instanceof PDAnnotationLink) {
                PDAnnotationLink link = (PDAnnotationLink) annotation;
                PDAction action = link.getAction();
                PDDestination target = action instanceof PDActionGoTo ? ((PDActionGoTo) action).getDestination() : link.getDestination();
                Integer page = target instanceof PDPageDestination ? pdf.getPages().indexOf(((PDPageDestination) target).getPage()) : null;
                String uri = action instanceof PDActionURI ? ((PDActionURI) action).getURI() : null;
                PDRectangle area = link.getRectangle();
                links.add(new PdfDocument.Link(new RectF(area.getLowerLeftX(), area.getUpperRightY(),
                        area.getUpperRightX(), area.getLowerLeftY()), page, uri));
            }
        }
        return links;
    }

    /** Maps an area in page coordinates (origin bottom left) to the page drawn at startX, startY in sizeX by sizeY. */
    @Implementation
    protected RectF mapRectToDevice(PdfDocument document, int pageIndex, int startX, int startY, int sizeX, int sizeY,
                                    int rotate, RectF coords) {
        PDRectangle box = pdf(document).getPage(pageIndex).getCropBox();
        float scaleX = sizeX / box.getWidth();
        float scaleY = sizeY / box.getHeight();
        float left = startX + (coords.left - box.getLowerLeftX()) * scaleX;
        float right = startX + (coords.right - box.getLowerLeftX()) * scaleX;
        float top = startY + (box.getUpperRightY() - coords.top) * scaleY;
        float bottom = startY + (box.getUpperRightY() - coords.bottom) * scaleY;
        return new RectF(Math.min(left, right), Math.min(top, bottom), Math.max(left, right), Math.max(top, bottom));
    }
}
