package unnamed;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Shows a view model's messages, given as string resource ids, in a snackbar over the view.
 */
public final class ViewMessageHandler {
    public final View view;

    public ViewMessageHandler(View view) {
        this.view = view;
    }

    public void show(int messageId) {
        Snackbar.make(view, messageId, Snackbar.LENGTH_LONG).show();
    }
}
