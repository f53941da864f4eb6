package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

/**
 * Bound function reference to CartFragment.onChangeCounter; the receiver must be a CartFragment.
 */
public final class CounterObserver extends FunctionReference implements Function1 {

    // Reloads the cart unless the counter change came from this cart and was not forced.
    @Override
    public final Object invoke(Object value) {
        Counter counter = (Counter) value;
        CartFragment fragment = (CartFragment) this.receiver;
        Long sourceId = counter.requestId;
        long currentId = fragment.getViewModel().sourceId;
        // A null sourceId always reloads. A forced change reloads even when it came from this
        // cart's own source.
        if (sourceId == null || sourceId.longValue() != currentId || Intrinsics.areEqual(counter.forceUpdate, Boolean.TRUE)) {
            CartBinding bind = fragment.binding;
            RecyclerView.Adapter adapter = bind != null ? bind.recyclerView.getAdapter() : null;
            CartAdapter cartAdapter = adapter instanceof CartAdapter ? (CartAdapter) adapter : null;

            if (cartAdapter != null) {
                ArrayList<CartRow> items = cartAdapter.items;
                CartViewModel model = fragment.getViewModel();
                // The current rows list is handed to the coroutine, and the result is observed on
                // the view lifecycle.
                LiveData updateData = CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L, new CartCounterUpdateCoroutine(model, items, null));
                LifecycleOwner owner = fragment.getViewLifecycleOwner();
                CounterRefreshCallback callback = new CounterRefreshCallback(0, fragment);
                updateData.observe(owner, new ConsumerDelegate(callback));
            }
        }
        return Unit.INSTANCE;
    }

    public CounterObserver(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
