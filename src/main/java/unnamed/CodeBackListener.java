/*
 * Handles the back arrow on the MAX code screen by navigating up from the navigation controller
 * that hosts the held fragment.
 */
package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import ru.albevio.rolly.ui.activities.main.inputphone.MaxCodeFragment;

/**
 * The MAX code screen's back arrow.
 */
public final class CodeBackListener implements View.OnClickListener {
    public final MaxCodeFragment fragment;

    public CodeBackListener(MaxCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // findNavController looks for a navigation host in the fragment's parents and throws if
        // there is none, so a click only works while the fragment is attached.
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
