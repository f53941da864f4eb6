package unnamed;

import android.view.View;
import androidx.viewbinding.ViewBindings;

/**
 * Finds a view of a binding by id below the given root, as ViewBindings does.
 */
public final class ViewBinder {
    private ViewBinder() {
    }

    public static <T extends View> T findChildViewById(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }
}
