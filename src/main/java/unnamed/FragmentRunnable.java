package unnamed;

import android.widget.Toast;

import ru.albevio.rolly.R;
import ru.albevio.rolly.ui.activities.main.order.OrderFragment;

/**
 * Runs after an order's details are laid out. Kind 0: the wheel order is older than three days,
 * so its prize is in the archive and the user is told so.
 */
public final class FragmentRunnable implements Runnable {
    public final int kind;
    public final OrderFragment fragment;

    public FragmentRunnable(int kind, OrderFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (kind == 0 && fragment.getContext() != null) {
            Toast.makeText(fragment.requireContext().getApplicationContext(), R.string.order_wheel_archive, Toast.LENGTH_SHORT).show();
        }
    }
}
