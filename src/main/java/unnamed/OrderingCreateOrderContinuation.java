/*
 * Holds the state of the suspending order creation in OrderingViewModel across its three
 * suspension points. Each field keeps a local value alive while the coroutine is suspended.
 * invokeSuspend re-enters submitOrder with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import ru.albevio.rolly.data.Address;
import ru.albevio.rolly.data.Partner;
import ru.albevio.rolly.data.PickPoint;

@DebugMetadata(c = "ru.albevio.rolly.ui.activities.main.ordering.OrderingViewModel", f = "OrderingViewModel.kt", l = {491, 494, 540}, m = "doCreateOrder", v = 2)
public final class OrderingCreateOrderContinuation extends ContinuationImpl {
  public Address address;
  public boolean hasCertificate;
  public Boolean useBonus;
  public Result cart;
  public DeliveryType paymentStep;
  public String promoCode;
  public Partner partner;
  public String customerComment;
  public PickPoint pickPoint;
  public int deliveryType;
  public Integer quantity;
  // Holds the value or failure delivered when the coroutine resumes.
  public Object result;
  // Records which suspension point to resume at; submitOrder reads and updates it.
  public int label;
  public final OrderingViewModel viewModel;
  public String comment;
  public Double totalPrice;
  public int pickPointIndex;

  public OrderingCreateOrderContinuation(OrderingViewModel orderingViewModel, Continuation continuation) {
    super(continuation);

    this.viewModel = orderingViewModel;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Setting the sign bit marks this as a resumption, so submitOrder takes its state from this
    // object. The null and zero arguments below are then placeholders it does not read.
    this.label |= Integer.MIN_VALUE;

    return OrderingViewModel.submitOrder(this.viewModel, null, 0, 0, null, null, null, null, null, null, null, false, null, null, null, null, this);
  }
}
