package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import ru.albevio.rolly.ui.activities.main.inputphone.RegistrationFragment;

/**
 * The registration screen's back arrow: leaves the sign-in.
 */
public final class BackClickListener implements View.OnClickListener {
    public final RegistrationFragment fragment;

    public BackClickListener(RegistrationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
