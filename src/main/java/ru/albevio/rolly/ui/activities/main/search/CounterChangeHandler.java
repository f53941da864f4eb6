/*
 * Handles each Counter emitted to a SearchFragment as a bound function reference whose receiver is
 * that fragment. It skips a counter whose request id matches the MenuViewModel's pending request
 * id, unless forceUpdate is TRUE. Otherwise, when the list holds a FavoritesAdapter with items, it
 * runs OnCountersChangeCoroutine over those items. The result flows back to the fragment through
 * ReceiverFunction.
 */
package ru.albevio.rolly.ui.activities.main.search;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.Counter;
import unnamed.FavoriteItem;
import unnamed.FavoritesAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.Dispatchers;
import unnamed.MenuViewModel;
import unnamed.OnCountersChangeCoroutine;
import unnamed.ReceiverFunction;
import unnamed.SearchBinding;
import kotlin.Unit;

public final class CounterChangeHandler extends FunctionReference implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Counter counter = (Counter) obj;
        // The bound receiver must be a SearchFragment, and getClass makes a null receiver fail
        // here with NullPointerException.
        SearchFragment searchFragment = (SearchFragment) this.receiver;
        searchFragment.getClass();
        Long requestId = counter.requestId;
        MenuViewModel menuViewModel = searchFragment.viewModel;
        if (menuViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        long pendingRequestId = menuViewModel.pendingRequestId;
        // Example: requestId 7 with pendingRequestId 7 and forceUpdate null is skipped. The same
        // ids with forceUpdate TRUE proceed, as does a requestId of 8 or a null requestId.
        if (requestId == null || requestId.longValue() != pendingRequestId || Intrinsics.areEqual(counter.forceUpdate, Boolean.TRUE)) {
            SearchBinding searchBinding = searchFragment.binding;
            RecyclerView.Adapter adapter;
            if (searchBinding != null) {
                adapter = searchBinding.list.getAdapter();
            } else {
                adapter = null;
            }
            FavoritesAdapter favoritesAdapter;
            if (adapter instanceof FavoritesAdapter) {
                favoritesAdapter = (FavoritesAdapter) adapter;
            } else {
                favoritesAdapter = null;
            }
            // An empty item list or any other adapter type ends the call without work.
            if (favoritesAdapter != null) {
                ArrayList<FavoriteItem> arrayList = favoritesAdapter.items;
                if (!arrayList.isEmpty()) {
                    MenuViewModel menuViewModel2 = searchFragment.viewModel;
                    if (menuViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }

                    // Each qualifying counter gets a fresh LiveData whose block runs on the main
                    // dispatcher. The block keeps running for 5000 ms after losing its last
                    // observer.
                    LiveData liveData = CoroutineLiveDataKt.liveData(Dispatchers.getMain(), 5000L, new OnCountersChangeCoroutine(menuViewModel2, arrayList, counter, null));
                    LifecycleOwner viewLifecycleOwner = searchFragment.getViewLifecycleOwner();
                    SearchCallbackObserver observer = new SearchCallbackObserver(new ReceiverFunction(searchFragment, 2));
                    liveData.observe(viewLifecycleOwner, observer);
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Passes the arity, bound receiver, owner class, name, signature and flags unchanged to
     * FunctionReference, which uses them for equality and naming.
     */
    public CounterChangeHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
