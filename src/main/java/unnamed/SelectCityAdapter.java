package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.albevio.rolly.R;
import ru.albevio.rolly.data.City;

/**
 * Lists the cities by name; a tap on a row chooses that city through the view model.
 */
public final class SelectCityAdapter extends RecyclerView.Adapter<SelectCityAdapter.CityViewHolder> {
    public final SelectCityViewModel viewModel;
    public List<City> items = new ArrayList<>();

    public SelectCityAdapter(SelectCityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Replaces the shown cities. The list is copied, so later changes to the given list do not
     * reach the adapter.
     */
    public void setItems(List<City> items) {
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.city_item, parent, false);
        return new CityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CityViewHolder holder, int position) {
        City city = items.get(position);
        holder.name.setText(city.getName());
        holder.itemView.setOnClickListener(v -> viewModel.selectCity(city));
    }

    /**
     * One row: the layout's root is the text view with the city's name.
     */
    public static final class CityViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public CityViewHolder(View itemView) {
            super(itemView);
            this.name = (TextView) itemView;
        }
    }
}
