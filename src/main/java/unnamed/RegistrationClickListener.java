/*
 * Click handler that makes the fragment's NavController navigate to one fixed destination id, with
 * no arguments, options or navigator extras.
 */
package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import ru.albevio.rolly.ui.activities.main.inputphone.RegistrationFragment;

public final class RegistrationClickListener implements View.OnClickListener {
    public final RegistrationFragment fragment;
    
    @Override
    public final void onClick(View it) {
        int destinationId = 2131361923;
        NavHostFragment.findNavController(this.fragment).navigate(destinationId, null, null);
    }
    
    public RegistrationClickListener(RegistrationFragment fragment) {
        this.fragment = fragment;
    }
}
