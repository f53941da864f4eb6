package unnamed;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Shows a short message over a fragment, while it is attached.
 */
public final class ToastHelper {
    private ToastHelper() {
    }

    public static void showToast(Fragment fragment, String message) {
        if (fragment.getContext() != null) {
            Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show();
        }
    }
}
