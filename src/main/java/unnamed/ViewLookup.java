package unnamed;

import android.view.View;

/**
 * Finds a view of a binding by id below the given root, as ViewBindings does.
 */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T find(int id, View root) {
        return ViewBindings.findChildViewById(id, root);
    }

    public static <T extends View> T findChildViewById(int id, View root) {
        return ViewBindings.findChildViewById(id, root);
    }

    public static <T extends View> T findById(int id, View root) {
        return ViewBindings.findChildViewById(id, root);
    }
}
