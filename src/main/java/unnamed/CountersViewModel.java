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
    public final MutableLiveData<Boolean> appReady = new MutableLiveData<>(Boolean.FALSE);
}
