/*
 * Holds the fragment_browser views that the browser screen and its listeners reach: the web view
 * for pages and back navigation, the progress bar hidden when a page finishes, and the included
 * toolbar.
 */
package unnamed;

import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of fragment_browser.
 */
public final class BrowserBinding {
    public final ConstraintLayout root;
    public final ProgressBar progressBar;
    public final ToolbarBinding toolbar;
    public final WebView webView;

    public BrowserBinding(ConstraintLayout root, ProgressBar progressBar, ToolbarBinding toolbar, WebView webView) {
        this.root = root;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
