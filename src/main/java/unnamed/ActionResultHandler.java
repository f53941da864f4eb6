/*
 * Handles each Result of the order's repeat check. On Success it opens the repeat-order
 * destination with the check's response and data in a Bundle, but only while the order screen is
 * still the current destination, so a late or second result does not navigate from another screen.
 * Loading is ignored, and any other result shows a short toast unless the fragment is detached.
 */
package unnamed;

import android.os.Bundle;
import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.albevio.rolly.R;
import ru.albevio.rolly.ui.activities.main.order.OrderFragment;

/**
 * Receives the server's repeat check of the order the details show: it opens the repeat dialog
 * with what can and cannot be ordered again, or tells that the check failed.
 */
public final class ActionResultHandler implements Function1<Result<RepeatCheck>, Unit> {
    public final OrderFragment fragment;

    public ActionResultHandler(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Result<RepeatCheck> result) {
        if (result instanceof Result.Success) {
            RepeatCheck check = ((Result.Success<RepeatCheck>) result).data;
            NavController controller = NavHostFragment.findNavController(fragment);
            NavDestination current = controller.getCurrentDestination();
            if (current != null && current.getId() == R.id.navigation_order) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("response", check.response);
                bundle.putParcelable("data", check.data);
                controller.navigate(R.id.navigation_repeat_order, bundle, null);
            }
        } else if (!(result instanceof Result.Loading) && fragment.getContext() != null) {
            // The application context outlives the fragment, so the toast holds no reference to
            // it.
            Toast.makeText(fragment.requireContext().getApplicationContext(), R.string.order_repeat_failed, Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
