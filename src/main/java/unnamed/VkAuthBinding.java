/*
 * Holds the views of fragment_vk_auth. inflate builds the layout and hands it to bind, which finds
 * each view by id below the root and wraps the included toolbar in its own binding. The root cast
 * assumes the layout's top view is a FrameLayout; any other root type fails with a
 * ClassCastException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import ru.albevio.rolly.R;
import androidx.viewbinding.ViewBindings;

/**
 * The views of fragment_vk_auth that the screen changes while VK ID works: the two buttons and the
 * progress cover.
 */
public final class VkAuthBinding {
    public final FrameLayout root;
    public final Button primaryButton;
    public final FrameLayout progressContainer;
    public final Button secondaryButton;
    public final ToolbarBinding toolbar;

    public VkAuthBinding(FrameLayout root, Button primaryButton, FrameLayout progressContainer, Button secondaryButton, ToolbarBinding toolbar) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.progressContainer = progressContainer;
        this.secondaryButton = secondaryButton;
        this.toolbar = toolbar;
    }

    public static VkAuthBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with false so that parent only supplies layout parameters; the view is added by
        // hand afterwards, and only when asked.
        View view = inflater.inflate(R.layout.fragment_vk_auth, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views below the given root. A missing view fails with a NullPointerException
     * that names it.
     */
    public static VkAuthBinding bind(View view) {
        Button primaryButton = require(ViewBindings.findChildViewById(view, R.id.primary_button), R.id.primary_button, view);
        FrameLayout progressContainer = require(ViewBindings.findChildViewById(view, R.id.progress_container), R.id.progress_container, view);
        Button secondaryButton = require(ViewBindings.findChildViewById(view, R.id.secondary_button), R.id.secondary_button, view);
        // tower_toolbar is the root of an included layout, so the view found there is handed to
        // ToolbarBinding.bind instead of being stored directly.
        ToolbarBinding toolbar = ToolbarBinding.bind(require(ViewBindings.findChildViewById(view, R.id.tower_toolbar), R.id.tower_toolbar, view));
        return new VkAuthBinding((FrameLayout) view, primaryButton, progressContainer, secondaryButton, toolbar);
    }

    /**
     * Reports a missing id by its full resource name, such as a name ending in
     * ":id/primary_button", and then returns found unchanged.
     */
    private static <T extends View> T require(T found, int id, View root) {
        if (found == null) {
            NullCheckReporter.report("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }

    public FrameLayout getRoot() {
        return root;
    }
}
