package unnamed;

import android.view.View;
import androidx.viewbinding.ViewBindings;

/**
 * Finds a view of a binding by id below the given root, as ViewBindings does.
 */
public final class BindingViews {
    private BindingViews() {
    }

    public static <T extends View> T findById(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }
}
