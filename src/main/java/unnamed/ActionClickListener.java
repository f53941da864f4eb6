package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import ru.albevio.rolly.ui.activities.main.inputphone.AuthStubFragment;

/**
 * The button of the screen that tells a phone cannot sign in: kind 0 closes the screen.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final AuthStubFragment fragment;
    public final int kind;

    public ActionClickListener(AuthStubFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
