package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Shows an error text over a fragment.
 */
public final class ErrorNotifier {
    private ErrorNotifier() {
    }

    public static void showError(Fragment fragment, String message) {
        ToastHelper.showToast(fragment, message);
    }
}
