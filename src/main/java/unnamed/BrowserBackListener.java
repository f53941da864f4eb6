package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import ru.albevio.rolly.ui.activities.main.browser.BrowserFragment;

/**
 * The browser's back arrow: back a page while the page has history, else back to the screen that
 * opened the browser.
 */
public final class BrowserBackListener implements View.OnClickListener {
    public final BrowserFragment fragment;

    public BrowserBackListener(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        BrowserBinding binding = fragment.binding;
        if (binding != null && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return;
        }
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
