package ru.albevio.rolly.ui.activities.main.mapaddress;

import com.mapbox.maps.Style;

import unnamed.FragmentMapAddressBinding;
import unnamed.MapGestures;

/**
 * The map's style has loaded: the camera's moves start reaching the screen and the map goes to the
 * address to show.
 */
public final class StyleLoadedListener implements Style.OnStyleLoaded {
    public final FragmentMapAddressBinding binding;
    public final MapAddressFragment fragment;

    public StyleLoadedListener(FragmentMapAddressBinding binding, MapAddressFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onStyleLoaded(Style style) {
        MapGestures.of(binding.map).addMoveListener(fragment.moveListener);
        fragment.showInitialAddress();
    }
}
