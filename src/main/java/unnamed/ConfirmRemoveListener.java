package unnamed;

import android.content.DialogInterface;

import androidx.lifecycle.CoroutineLiveDataKt;

import kotlinx.coroutines.Dispatchers;

import ru.albevio.rolly.data.CartItem;

/**
 * The removal of an item was confirmed: it leaves the cart and the server's basket, then the cart
 * shows its rows again.
 */
public final class ConfirmRemoveListener implements DialogInterface.OnClickListener {
    public final CartFragment fragment;
    public final CartItem item;
    public final int position;

    public ConfirmRemoveListener(CartFragment fragment, CartItem item, int position) {
        this.fragment = fragment;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        remove(fragment, item);
    }

    /** Removes item, or the whole cart when null, and shows the cart again once done. */
    static void remove(CartFragment fragment, CartItem item) {
        if (fragment.binding == null) {
            return;
        }
        CountersViewModel counters = (CountersViewModel) fragment.viewModelStateEntry.getValue();
        CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L,
                        new RemoveFromCartCoroutine(fragment.getViewModel(), item, counters, null))
                .observe(fragment.getViewLifecycleOwner(), done -> {
                    if (fragment.binding != null) {
                        CartStateCallback.refresh(fragment);
                    }
                });
    }
}
