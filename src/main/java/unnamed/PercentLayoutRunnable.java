package unnamed;

import ru.albevio.rolly.ui.activities.main.order.OrderFragment;

/**
 * Draws attention to the wheel discount badge of an order's details: it grows in from nothing.
 */
public final class PercentLayoutRunnable implements Runnable {
    public final OrderFragment fragment;

    public PercentLayoutRunnable(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        FragmentOrderBinding binding = fragment.binding;
        if (binding == null) {
            return;
        }
        binding.percentLayout.setScaleX(0f);
        binding.percentLayout.setScaleY(0f);
        binding.percentLayout.animate().scaleX(1f).scaleY(1f).setDuration(400L).start();
    }
}
