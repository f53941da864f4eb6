package unnamed;

import android.os.Bundle;
import android.widget.Toast;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ru.albevio.rolly.R;
import ru.albevio.rolly.data.Order;
import ru.albevio.rolly.ui.activities.main.ordering.OrderingFragment;

/**
 * The answer to "create the order". The progress bar goes. A created order is reported to
 * analytics; when the server gave a payment page (the order's mobilePaymentUrl, kept in
 * recipientName) the payment browser opens and its result comes back as "order_pay_result";
 * otherwise the ordering ends here (not paid online). A refused order shows the server's message,
 * a failed call the error dialog. callConfirm is the "call me to confirm" switch sent with it.
 */
public final class SubmitOrderCallback implements Function1<Result<?>, Unit> {
    public final OrderingFragment fragment;
    public final boolean callConfirm;

    public SubmitOrderCallback(OrderingFragment fragment, boolean callConfirm) {
        this.fragment = fragment;
        this.callConfirm = callConfirm;
    }

    @Override
    public Unit invoke(Result<?> result) {
        if (fragment.binding == null) {
            return Unit.INSTANCE;
        }
        fragment.binding.progress.setVisibility(android.view.View.GONE);
        if (result instanceof Result.Success && ((Result.Success<?>) result).data instanceof Order) {
            Order order = (Order) ((Result.Success<?>) result).data;
            fragment.viewModel.order = order;
            fragment.viewModel.reportPurchase(order);
            String paymentUrl = order.getRecipientName();
            if (paymentUrl != null && paymentUrl.length() != 0) {
                Bundle bundle = new Bundle();
                bundle.putString("title", null);
                bundle.putString("url", paymentUrl);
                NavHostFragment.findNavController(fragment).navigate(R.id.navigation_payment, bundle, null);
                return Unit.INSTANCE;
            }
            fragment.finishOrder(order, false);
            return Unit.INSTANCE;
        }
        if (result instanceof Result.Error && ((Result.Error) result).message != null && fragment.getContext() != null) {
            Toast.makeText(fragment.getContext(), ((Result.Error) result).message, Toast.LENGTH_LONG).show();
            return Unit.INSTANCE;
        }
        fragment.showErrorDialog();
        return Unit.INSTANCE;
    }
}
