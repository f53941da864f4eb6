package unnamed;

import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.mapbox.maps.MapView;

/**
 * The views of fragment_map_address: the map with its center mark, the address field with its
 * suggestions, and the buttons.
 */
public final class FragmentMapAddressBinding {
    public final ConstraintLayout root;
    public final ImageButton gpsButton;
    public final MaterialButton cancelButton;
    public final ProgressBar loading;
    public final MapView map;
    public final MaterialButton submitButton;
    public final ProgressBar progressBar;
    public final AppCompatAutoCompleteTextView addressInput;
    public final TextInputLayout inputLayout;

    public FragmentMapAddressBinding(ConstraintLayout root, ImageButton gpsButton, MaterialButton cancelButton, ProgressBar loading,
            MapView map, MaterialButton submitButton, ProgressBar progressBar, AppCompatAutoCompleteTextView addressInput,
            TextInputLayout inputLayout) {
        this.root = root;
        this.gpsButton = gpsButton;
        this.cancelButton = cancelButton;
        this.loading = loading;
        this.map = map;
        this.submitButton = submitButton;
        this.progressBar = progressBar;
        this.addressInput = addressInput;
        this.inputLayout = inputLayout;
    }
}
