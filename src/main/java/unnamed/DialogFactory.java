/*
 * Creates a new Material alert dialog builder on the given context, and DialogUtils and
 * DialogHelper build their alerts through it.
 */
package unnamed;

import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Builds the app's alert dialogs.
 */
public final class DialogFactory {
    private DialogFactory() {
    }

    public static MaterialAlertDialogBuilder create(Context context) {
        return new MaterialAlertDialogBuilder(context);
    }
}
