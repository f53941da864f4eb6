package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ru.albevio.rolly.R;
import ru.albevio.rolly.ui.activities.main.paymentbrowser.PaymentBrowserFragment;

/**
 * Follows the payment page: the progress shows while a page loads, and once the bank sends the
 * user to the payment's success or fail address the payment browser closes with that result (1
 * paid, 2 not paid).
 */
public final class PaymentWebViewClient extends WebViewClient {
    public static final int RESULT_PAID = 1;
    public static final int RESULT_FAILED = 2;

    public final PaymentBrowserFragment fragment;

    public PaymentWebViewClient(PaymentBrowserFragment fragment) {
        this.fragment = fragment;
    }

    /** The payment's result for a page address, or -1 while the payment goes on. */
    public static int resultOf(String url) {
        if (url == null) {
            return -1;
        }
        String path = Uri.parse(url).getPath();
        if (path != null && path.contains("/payment/success")) {
            return RESULT_PAID;
        }
        if (path != null && path.contains("/payment/fail")) {
            return RESULT_FAILED;
        }
        return -1;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return finishOn(request.getUrl().toString());
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (!finishOn(url)) {
            progress(View.VISIBLE);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        progress(View.GONE);
    }

    /** Closes the browser with the result of url, when it has one; true then. */
    public boolean finishOn(String url) {
        int result = resultOf(url);
        if (result < 0 || fragment.resultDelivered) {
            return false;
        }
        fragment.finishWithResult(result);
        return true;
    }

    private void progress(int visibility) {
        View root = fragment.getView();
        View bar = root != null ? root.findViewById(R.id.pb_loading) : null;
        if (bar != null) {
            bar.setVisibility(visibility);
        }
    }
}
