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
        // Items of any other type are ignored, and the click changes nothing.
        AddressSuggestion suggestion = item instanceof AddressSuggestion ? (AddressSuggestion) item : null;
        if (suggestion != null) {
            fragment.setAddressText(d6.b(suggestion, fragment.getViewModel().p));

            MapAddressViewModel vm = fragment.getViewModel();
            androidx.lifecycle.n pointInfo = vm.i;
            yr3 loadStreetTimeOutJob = vm.r;
            // Both pending jobs are cancelled before the new selection is published.
            if (loadStreetTimeOutJob != null) loadStreetTimeOutJob.c(null);
            yr3 job = vm.s;
            if (job != null) job.c(null);
            vm.f.k(d6.b(suggestion, vm.p));
            vm.h.k(suggestion);
            // Every other LiveData field except pointInfo is reset, so no state from an earlier
            // selection is left.
            vm.k.k(null);
            vm.m.k(Boolean.FALSE);
            vm.g.k(ma2.a);
            vm.j.k(null);
            // fromLngLat takes longitude first, so v is the longitude and u the latitude; if
            // either is missing, the point is cleared.
            if (suggestion.u != null && suggestion.v != null) {
                pointInfo.k(
                        Point.fromLngLat(
                                suggestion.v,
                                suggestion.u
                        )
                             );
            } else {
                pointInfo.k(null);
            }
        }
    }
}
