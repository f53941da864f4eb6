package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ru.albevio.rolly.ui.activities.main.browser.BrowserFragment;

/**
 * Keeps the browser's pages in its own view and hides the progress bar once a page has loaded.
 */
public final class PdfWebViewClient extends WebViewClient {
    public final BrowserFragment fragment;

    public PdfWebViewClient(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        BrowserBinding binding = fragment.binding;
        if (binding != null) {
            binding.progressBar.setVisibility(View.GONE);
        }
    }
}
