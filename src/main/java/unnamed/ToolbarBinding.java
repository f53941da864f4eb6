package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.appbar.MaterialToolbar;

import ru.albevio.rolly.R;

/**
 * The views of view_toolbar, the toolbar the sign-in screens include. Its only view is the root,
 * the toolbar itself, so root and toolbar are the same view.
 */
public final class ToolbarBinding {
    public final MaterialToolbar root;
    public final MaterialToolbar toolbar;

    public ToolbarBinding(MaterialToolbar root, MaterialToolbar toolbar) {
        this.root = root;
        this.toolbar = toolbar;
    }

    public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.view_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ToolbarBinding bind(View view) {
        MaterialToolbar toolbar = (MaterialToolbar) view;
        return new ToolbarBinding(toolbar, toolbar);
    }

    public MaterialToolbar getRoot() {
        return root;
    }
}
