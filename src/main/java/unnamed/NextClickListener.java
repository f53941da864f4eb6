package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import ru.albevio.rolly.R;
import ru.albevio.rolly.ui.activities.main.inputphone.RegistrationFragment;

/**
 * The registration screen's VK ID button: opens the VK ID screen, which starts the authorization
 * at once.
 */
public final class NextClickListener implements View.OnClickListener {
    public final RegistrationFragment fragment;

    public NextClickListener(RegistrationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("autoStart", true);
        NavHostFragment.findNavController(fragment).navigate(R.id.vk_auth, bundle, null);
    }
}
