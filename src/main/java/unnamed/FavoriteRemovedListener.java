package unnamed;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import ru.albevio.rolly.ui.activities.main.favorites.FavoritesFragment;

/**
 * Takes the product card's "favorite_removed_request" result: the product (its id) is no longer a
 * favourite, so its row leaves the favourites list.
 */
public final class FavoriteRemovedListener implements Function2<String, Bundle, Unit> {
    public final FavoritesFragment fragment;

    public FavoriteRemovedListener(FavoritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(String requestKey, Bundle result) {
        long id = result.getLong("id", 0L);
        if (id > 0 && fragment.getView() != null) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new FavoriteRemoveBlock(fragment, id));
        }
        return Unit.INSTANCE;
    }
}
