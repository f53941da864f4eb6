/*
 * Handles a pending refresh request for a MenuFragment, which is this function reference's bound
 * receiver. Unless the request repeats the one already pending, it takes the current favorites
 * list from the screen's RecyclerView and starts a LiveData that runs OnCountersChangeCoroutine on
 * the IO dispatcher. Results go back to the fragment through MenuFragmentFunction, observed for
 * the lifetime of the fragment's view.
 */
package ru.albevio.rolly.ui.activities.main.menu;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

import unnamed.FavoritesAdapter;
import androidx.lifecycle.CoroutineLiveDataKt;
import kotlinx.coroutines.Dispatchers;
import unnamed.MenuFragmentFunction;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ObserverAdapter;
import unnamed.OnCountersChangeCoroutine;
import unnamed.PendingRefresh;

/**
 * Обработчик запроса на обновление данных меню.
 */
public final class MenuFragmentUpdater extends FunctionReference implements Function1 {

    public MenuFragmentUpdater(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1) {
        var refresh = (PendingRefresh) p1;
        var receiver = (MenuFragment) this.receiver;

        var requestId = refresh.requestId;
        var currentRequestId = receiver.viewModel.pendingRequestId;

        // A request whose non-null id matches the id already pending in the view model is dropped
        // unless force is exactly TRUE; a null force counts as not forced.
        if (requestId != null && requestId == currentRequestId && !Intrinsics.areEqual(refresh.force, Boolean.TRUE)) {
            return Unit.INSTANCE;
        }

        RecyclerView.Adapter adapter = receiver.binding != null ? receiver.binding.recyclerView.getAdapter() : null;
        var adapterInstance = adapter instanceof FavoritesAdapter ? (FavoritesAdapter) adapter : null;
        // With no view or an adapter of another type there is nothing to count, so the call ends
        // quietly.
        if (adapterInstance == null) {
            return Unit.INSTANCE;
        }

        var immutableItems = adapterInstance.items;
        if (immutableItems.isEmpty()) {
            return Unit.INSTANCE;
        }

        var vm = receiver.viewModel;
        // The 5000 ms timeout keeps the block running that long after the last observer leaves
        // before it is cancelled.
        var counter = CoroutineLiveDataKt.liveData(
                Dispatchers.getIO(), 5000L,
                new OnCountersChangeCoroutine(vm, immutableItems, refresh, null)
        );
        var viewLifecycleOwner = receiver.getViewLifecycleOwner();

        counter.observe(viewLifecycleOwner, new ObserverAdapter(new MenuFragmentFunction(receiver)));
        return Unit.INSTANCE;
    }
}
