package unnamed;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import ru.albevio.rolly.R;

/**
 * Leaves the sign-in screens once the user is signed in: the saved sign-in flow ends, and the app
 * goes back to the screen before the registration screen, or before the phone screen when the
 * sign-in began there, or one screen up when neither is on the back stack.
 */
public final class SignInNavigation {
    private SignInNavigation() {
    }

    public static void leave(Fragment fragment, AppStateContract storage) {
        storage.clearAuthFlow();
        NavController navController = NavHostFragment.findNavController(fragment);
        if (!navController.popBackStack(R.id.registration, true) && !navController.popBackStack(R.id.input_phone, true)) {
            navController.navigateUp();
        }
    }
}
