package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import ru.albevio.rolly.ui.activities.main.inputphone.AuthStubFragment;
import ru.albevio.rolly.ui.activities.main.wheel.WheelFragment;

/**
 * The button of the screen that tells a phone cannot sign in: kind 0 closes the screen. On the
 * wheel screen, kind 0 is the spin: one play is sent and its answer is handled by ActionHandler.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final AuthStubFragment fragment;
    public final int kind;
    public final WheelFragment wheel;

    public ActionClickListener(AuthStubFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
        this.wheel = null;
    }

    public ActionClickListener(int kind, WheelFragment wheel) {
        this.fragment = null;
        this.kind = kind;
        this.wheel = wheel;
    }

    @Override
    public final void onClick(View view) {
        if (wheel != null) {
            wheel.viewModel.play().observe(wheel.getViewLifecycleOwner(), new ru.albevio.rolly.ui.activities.main.wheel.FunctionObserver(new ActionHandler(0, wheel)));
            return;
        }
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
