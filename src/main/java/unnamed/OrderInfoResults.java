package unnamed;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import ru.albevio.rolly.ui.activities.main.ordering.OrderInfoDialogFragment;

/**
 * The order info sheet's answer to its parent. Closing it in any way tells the parent "OrderInfo.Result"
 * false, as its button does.
 */
final class OrderInfoResults {
    private OrderInfoResults() {
    }

    static void sendClosed(OrderInfoDialogFragment fragment) {
        if (fragment.isAdded()) {
            fragment.getParentFragmentManager().setFragmentResult("OrderInfo.Result",
                    BundleKt.bundleOf(new Pair<>("OrderInfo.Result.Data", Boolean.FALSE)));
        }
    }
}
