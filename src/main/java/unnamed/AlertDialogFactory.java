package unnamed;

import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * The app's alert dialog builder for a context (the same as DialogFactory.create).
 */
public final class AlertDialogFactory {
    private AlertDialogFactory() {
    }

    public static MaterialAlertDialogBuilder create(Context context) {
        return DialogFactory.create(context);
    }
}
