/*
 * Holds the PDF viewer's views in final fields that the constructor sets once: the renderer, the
 * download progress bar and the toolbar binding, with root as the layout they sit in.
 */
package unnamed;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rajat.pdfviewer.PdfRendererView;

/**
 * The views of fragment_pdf_view: the document, the progress while it downloads, the toolbar.
 */
public final class PdfViewBinding {
    public final ConstraintLayout root;
    public final PdfRendererView pdfView;
    public final ProgressBar progressBar;
    public final ToolbarBinding toolbar;

    public PdfViewBinding(ConstraintLayout root, PdfRendererView pdfView, ProgressBar progressBar, ToolbarBinding toolbar) {
        this.root = root;
        this.pdfView = pdfView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }
}
