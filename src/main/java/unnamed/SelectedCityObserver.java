package unnamed;

import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ru.albevio.rolly.R;
import ru.albevio.rolly.data.City;
import ru.albevio.rolly.ui.activities.main.selectcity.SelectCityFragment;

/**
 * Goes on to the menu once a city is chosen. The city screen is taken off the back stack, so back
 * from the menu leaves the app instead of returning here.
 */
public final class SelectedCityObserver extends Lambda<Unit> implements Function1<Event<City>, Unit> {
    public final SelectCityFragment fragment;

    public SelectedCityObserver(SelectCityFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Event<City> event) {
        // The event is taken once, so a view recreated later does not navigate again.
        City city = event.getContentIfNotHandled();
        if (city != null) {
            NavOptions options = new NavOptions.Builder().setPopUpTo(R.id.navigation_select_city, true).build();
            NavHostFragment.findNavController(fragment).navigate(R.id.navigation_menu, null, options);
        }
        return Unit.INSTANCE;
    }
}
