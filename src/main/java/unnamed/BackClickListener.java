package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import ru.albevio.rolly.ui.activities.main.inputphone.RegistrationFragment;
import androidx.fragment.app.Fragment;

/**
 * The registration screen's back arrow: leaves the sign-in.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public BackClickListener(RegistrationFragment fragment) {
        this.fragment = fragment;
    }

    /** Any other screen's toolbar arrow (the ordering screen passes kind 1): goes back the same way. */
    public BackClickListener(Fragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
