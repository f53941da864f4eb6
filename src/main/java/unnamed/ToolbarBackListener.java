package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import ru.albevio.rolly.ui.activities.main.inputphone.AuthStubFragment;

/**
 * The toolbar's back arrow of the screen that tells a phone cannot sign in: kind 0 goes back.
 */
public final class ToolbarBackListener implements View.OnClickListener {
    public final AuthStubFragment fragment;
    public final int kind;

    public ToolbarBackListener(AuthStubFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
