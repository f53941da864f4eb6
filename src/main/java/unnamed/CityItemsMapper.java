package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ru.albevio.rolly.data.City;

/**
 * Turns the loading state into the list the screen shows: the view model's filtered city list.
 */
public final class CityItemsMapper extends Lambda<LiveData<List<City>>> implements Function1<Boolean, LiveData<List<City>>> {
    public final SelectCityViewModel viewModel;

    public CityItemsMapper(SelectCityViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<List<City>> invoke(Boolean loading) {
        return viewModel.getCityList();
    }
}
