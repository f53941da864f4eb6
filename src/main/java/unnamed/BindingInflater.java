package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ru.albevio.rolly.R;

/**
 * Inflates a layout (not attached to the container) and returns its binding.
 */
public final class BindingInflater {
    private BindingInflater() {
    }

    public static Object inflate(int layout, LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(layout, container, false);
        if (layout == R.layout.fragment_address) {
            return AddressBinding.bind(root);
        }
        throw new IllegalArgumentException("No binding for layout " + layout);
    }
}
