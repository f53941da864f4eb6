package unnamed;

import androidx.navigation.NavController;

/**
 * Starts a sign-in from the profile: a sign-in flow left unfinished earlier is dropped, so the new
 * one begins at its first screen and ends back on the profile.
 */
public final class ProfileRegistration {
    private ProfileRegistration() {
    }

    public static void prepare(AppStateContract storage, NavController navController, String source) {
        storage.clearAuthFlow();
    }
}
