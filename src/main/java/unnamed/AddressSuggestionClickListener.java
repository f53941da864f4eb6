/*
 * Reacts to a tap on an address suggestion in a list by pushing the chosen suggestion into the
 * map-address fragment and its view model. The tap fills the fragment's address text, cancels the
 * view model's pending street and map jobs, stores the suggestion and its street text, and clears
 * the previous address result, loading flag, suggestion list and suggested point. It then moves
 * the center point to the suggestion's coordinates.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.mapbox.geojson.Point;

import ru.albevio.rolly.data.AddressSuggestion;
import ru.albevio.rolly.ui.activities.main.mapaddress.MapAddressFragment;

public final class AddressSuggestionClickListener implements AdapterView.OnItemClickListener {
    public final MapAddressFragment fragment;

    public AddressSuggestionClickListener(MapAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        // Items that are not AddressSuggestion instances, null included, make the click do
        // nothing.
        AddressSuggestion suggestion = item instanceof AddressSuggestion ? (AddressSuggestion) item : null;
        if (suggestion != null) {
            fragment.setAddressText(SuggestionTexts.of(suggestion, fragment.getViewModel().getCityName()));

            MapAddressViewModel vm = fragment.getViewModel();
            androidx.lifecycle.MutableLiveData pointInfo = vm.getCenterPoint();
            kotlinx.coroutines.Job loadStreetTimeOutJob = vm.streetJob();
            // Both pending jobs are cancelled before any value below is written.
            if (loadStreetTimeOutJob != null) loadStreetTimeOutJob.cancel(null);
            kotlinx.coroutines.Job job = vm.mapJob();
            if (job != null) job.cancel(null);
            vm.getStreetText().setValue(SuggestionTexts.of(suggestion, vm.getCityName()));
            vm.selectedSuggestion.setValue(suggestion);
            vm.getAddressResult().setValue(null);
            vm.suggestionsLoading.setValue(Boolean.FALSE);
            vm.suggestions.setValue(kotlin.collections.CollectionsKt.emptyList());
            vm.getSuggestedPoint().setValue(null);
            // Point.fromLngLat takes longitude first, so lon goes before lat; if either coordinate
            // is missing, the center point is cleared rather than left at its old value.
            if (suggestion.lat != null && suggestion.lon != null) {
                pointInfo.setValue(
                        Point.fromLngLat(
                                suggestion.lon,
                                suggestion.lat
                        )
                             );
            } else {
                pointInfo.setValue(null);
            }
        }
    }
}
