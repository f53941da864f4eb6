package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Activity-wide state the screens share: the cart counters, the order just created, and whether
 * the splash is over.
 */
public final class CountersViewModel extends ViewModel {
    public final MutableLiveData<Counter> counter = new MutableLiveData<>();
    /** The same counters under the name the product screens observe. */
    public final MutableLiveData<Counter> counters = counter;
    public final MutableLiveData<CreateOrderData> orderCreated = new MutableLiveData<>();
    /** The order the ordering screen just placed (and whether it was paid), for the main screen. */
    public final MutableLiveData<OrderResultEvent> orderResult = new MutableLiveData<>();
    /** The bonus balance the server last reported with the basket. */
    public final MutableLiveData<Integer> bonusBalance = new MutableLiveData<>();
    public final MutableLiveData<Boolean> appReady = new MutableLiveData<>(Boolean.FALSE);
}
