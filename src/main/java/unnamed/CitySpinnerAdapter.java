package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import ru.albevio.rolly.data.City;

/**
 * The cities of the toolbar's city choice, shown by name.
 */
public final class CitySpinnerAdapter extends ArrayAdapter<City> {
    public CitySpinnerAdapter(FragmentActivity activity, List<City> cities) {
        super(activity, android.R.layout.simple_spinner_item, cities);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return named(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return named(super.getDropDownView(position, convertView, parent), position);
    }

    private View named(View view, int position) {
        // The rows are text views; ArrayAdapter would show City.toString otherwise.
        City city = getItem(position);
        ((TextView) view).setText(city != null ? city.getName() : null);
        return view;
    }
}
