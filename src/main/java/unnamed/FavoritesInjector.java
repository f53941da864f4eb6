/*
 * Declares a single inject method that takes a FavoritesFragment instance.
 */
package unnamed;

import ru.albevio.rolly.ui.activities.main.favorites.FavoritesFragment;

public interface FavoritesInjector {
    void inject(FavoritesFragment instance);
}
