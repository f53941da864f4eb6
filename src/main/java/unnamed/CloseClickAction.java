package unnamed;

import android.view.View;

/**
 * The product card's close button (kind 1): closes the card.
 */
public final class CloseClickAction implements View.OnClickListener {
    public final ProductDetailFragment fragment;
    public final int kind;

    public CloseClickAction(ProductDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        fragment.navigateBack();
    }
}
