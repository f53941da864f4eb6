package unnamed;

import android.widget.Toast;

import ru.albevio.rolly.ui.activities.main.favorites.FavoritesFragment;

/**
 * Shows on the favourites screen a result that carries no list: an error from the server or a
 * failed call is told in a short message, and the screen's empty state stays as the list has it.
 */
public final class StateRenderer {
    private StateRenderer() {
    }

    public static void render(FavoritesFragment fragment, Result<?> result) {
        fragment.onItemsChanged();
        String message = null;
        if (result instanceof Result.Error) {
            message = ((Result.Error) result).message;
        } else if (result instanceof Result.Failure) {
            message = fragment.getString(ru.albevio.rolly.R.string.favorites_loadError);
        }
        if (message != null && fragment.getContext() != null) {
            Toast.makeText(fragment.getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
