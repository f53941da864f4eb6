package unnamed;

import android.content.DialogInterface;

/**
 * Clearing the cart was confirmed: every item leaves the cart and the server's basket.
 */
public final class ClearCartListener implements DialogInterface.OnClickListener {
    public final CartFragment fragment;

    public ClearCartListener(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ConfirmRemoveListener.remove(fragment, null);
    }
}
