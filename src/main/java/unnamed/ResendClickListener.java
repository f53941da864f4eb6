package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import ru.albevio.rolly.ui.activities.main.inputcode.InputCodeFragment;
import ru.albevio.rolly.ui.activities.main.inputphone.MaxCodeFragment;

/**
 * The resend link of a code screen. The code screen asks for a new captcha, after which a new code
 * can be requested; the MAX code screen goes back to the number entry, which sends the code.
 */
public final class ResendClickListener implements View.OnClickListener {
    public final InputCodeFragment inputCodeFragment;
    public final MaxCodeFragment maxCodeFragment;

    public ResendClickListener(InputCodeFragment fragment) {
        this.inputCodeFragment = fragment;
        this.maxCodeFragment = null;
    }

    public ResendClickListener(MaxCodeFragment fragment) {
        this.inputCodeFragment = null;
        this.maxCodeFragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (inputCodeFragment != null) {
            inputCodeFragment.sendCode();
            return;
        }
        NavHostFragment.findNavController(maxCodeFragment).navigateUp();
    }
}
