package unnamed;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of fragment_payment_browser: the toolbar and the container the payment page's web
 * view goes in.
 */
public final class PaymentBrowserBinding {
    public final ConstraintLayout root;
    public final ToolbarBinding toolbar;
    public final FrameLayout container;

    public PaymentBrowserBinding(ConstraintLayout root, ToolbarBinding toolbar, FrameLayout container) {
        this.root = root;
        this.toolbar = toolbar;
        this.container = container;
    }
}
