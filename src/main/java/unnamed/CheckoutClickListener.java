package unnamed;

import android.view.View;

/**
 * The cart's checkout button.
 */
public final class CheckoutClickListener implements View.OnClickListener {
    public final CartFragment fragment;

    public CheckoutClickListener(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onApply();
    }
}
