/*
 * Holds the views of the map address screen as final fields, set once by the constructor and read
 * directly by the screen's listeners and observers, such as GeocodedAddressObserver reading
 * addressInput through the fragment's binding. Nothing here looks views up or checks them: whoever
 * builds the binding passes every view in, and a null passed in stays null in its field.
 */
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
    public final MaterialButton confirmButton;
    public final ProgressBar loading;
    public final MapView map;
    public final MaterialButton closeButton;
    public final ProgressBar progressBar;
    public final AppCompatAutoCompleteTextView addressInput;
    public final TextInputLayout inputLayout;

    /**
     * Arguments go to fields in the same order. The two MaterialButton and the two ProgressBar
     * parameters share a type, so a call site that swaps them still compiles.
     */
    public FragmentMapAddressBinding(ConstraintLayout root, ImageButton gpsButton, MaterialButton confirmButton, ProgressBar loading,
            MapView map, MaterialButton closeButton, ProgressBar progressBar, AppCompatAutoCompleteTextView addressInput,
            TextInputLayout inputLayout) {
        this.root = root;
        this.gpsButton = gpsButton;
        this.confirmButton = confirmButton;
        this.loading = loading;
        this.map = map;
        this.closeButton = closeButton;
        this.progressBar = progressBar;
        this.addressInput = addressInput;
        this.inputLayout = inputLayout;
    }
}
