package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import ru.albevio.rolly.ui.activities.main.inputcode.InputCodeFragment;
import ru.albevio.rolly.ui.activities.main.inputphone.InputPhoneFragment;

/**
 * The toolbar's back arrow of the phone and code screens. The phone screen forgets the typed phone
 * and goes up; the code screen goes back the way it saved.
 */
public final class NavigateBackListener implements View.OnClickListener {
    public final InputPhoneFragment inputPhoneFragment;
    public final InputCodeFragment inputCodeFragment;

    public NavigateBackListener(InputPhoneFragment fragment) {
        this.inputPhoneFragment = fragment;
        this.inputCodeFragment = null;
    }

    public NavigateBackListener(InputCodeFragment fragment) {
        this.inputPhoneFragment = null;
        this.inputCodeFragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (inputCodeFragment != null) {
            inputCodeFragment.navigateBack();
            return;
        }
        inputPhoneFragment.getViewModel().reset();
        NavHostFragment.findNavController(inputPhoneFragment).navigateUp();
    }
}
