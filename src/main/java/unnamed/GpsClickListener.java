package unnamed;

import android.Manifest;
import android.view.View;

import ru.albevio.rolly.ui.activities.main.mapaddress.MapAddressFragment;

/**
 * The location button: asks for the location permission; once granted the map follows the device.
 */
public final class GpsClickListener implements View.OnClickListener {
    public final MapAddressFragment fragment;

    public GpsClickListener(MapAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION);
    }
}
