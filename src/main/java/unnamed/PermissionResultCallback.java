package unnamed;

import androidx.activity.result.ActivityResultCallback;

import ru.albevio.rolly.ui.activities.main.mapaddress.MapAddressFragment;

/**
 * The location permission was answered: when granted the map shows the device's location.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final MapAddressFragment fragment;

    public PermissionResultCallback(MapAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        if (Boolean.TRUE.equals(granted)) {
            fragment.enableLocation();
        }
    }
}
