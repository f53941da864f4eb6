package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import ru.albevio.rolly.ui.activities.main.paymentbrowser.PaymentBrowserFragment;

/**
 * The payment browser's back arrow: the same as the back button, which steps back in the page
 * history first and leaves the payment without a result at its start.
 */
public final class PaymentNavigationClickListener implements View.OnClickListener {
    public final PaymentBrowserFragment fragment;

    public PaymentNavigationClickListener(PaymentBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
